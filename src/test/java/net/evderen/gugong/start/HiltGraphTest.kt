/*
 * Starts MainActivity and uses it to launch the exhibition detail for id 7. It then builds
 * BasicActivity from the intent that launch produced and checks the activity, the hosted fragment
 * and its two views in turn. Each generatedComponent() check shows that Hilt built an injector for
 * that object.
 */
package net.evderen.gugong.start

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import net.evderen.gugong.R
import net.evderen.gugong.testing.Screens
import net.evderen.gugong.testing.Server
import net.evderen.gugong.ui.base.BasicActivity
import net.evderen.gugong.ui.components.viewmodel.FavViewModel
import net.evderen.gugong.ui.components.viewmodel.LikeViewModel
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment_GeneratedInjector
import net.evderen.gugong.ui.main.MainActivity
import net.evderen.gugong.ui.main.MainActivity_GeneratedInjector
import net.evderen.gugong.ui.main.MainViewModel
import net.evderen.gugong.ui.widget.FavView
import net.evderen.gugong.ui.widget.FavView_GeneratedInjector
import net.evderen.gugong.ui.widget.LikeView
import net.evderen.gugong.ui.widget.LikeView_GeneratedInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Activity, fragment in BasicActivity and views inside it are injected and get their ViewModels from the Hilt graph. */
@RunWith(RobolectricTestRunner::class)
class HiltGraphTest {
    /**
     * Server.server runs the startup providers for this test's application before any activity
     * starts.
     */
    @Before fun server() { Server.server }

    /**
     * getDeclaredField looks only in the object's own class, so a field declared in a superclass
     * throws NoSuchFieldException.
     */
    private fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)

    @Test
    fun activityFragmentAndViewsComeFromTheGraph() {
        val main = Screens.start(MainActivity::class.java)
        assertTrue(main.generatedComponent() is MainActivity_GeneratedInjector)
        assertTrue(main.defaultViewModelProviderFactory is HiltViewModelFactory)
        ViewModelProvider(main)[MainViewModel::class.java] // built by the activity through Hilt (no no-arg constructor)

        // launch only asks Android to start a screen; started() takes that intent, so the id
        // reaches the fragment only through that intent.
        ExhibitionDetailFragment.launch(main, "7")
        val host = Screens.start(BasicActivity::class.java, started())
        val fragment = host.contentFragment as ExhibitionDetailFragment
        assertTrue(fragment.generatedComponent() is ExhibitionDetailFragment_GeneratedInjector)
        assertEquals("7", fragment.viewModel.exhibitionId)

        val fav = fragment.requireView().findViewById<FavView>(R.id.tv_fav)
        val like = fragment.requireView().findViewById<LikeView>(R.id.tv_like)
        assertTrue(fav.generatedComponent() is FavView_GeneratedInjector)
        assertTrue(like.generatedComponent() is LikeView_GeneratedInjector)
        // The fields are found by name, so renaming viewModel in FavView or LikeView breaks these
        // checks even when injection still works.
        assertTrue(field(fav, "viewModel") is FavViewModel)
        assertTrue(field(like, "viewModel") is LikeViewModel)
    }
}

/*
 * Robolectric test of the exhibition detail screen, plus two top-level helpers. signIn makes a
 * Server user and saves its token through UserManager. idle advances the main looper by a set
 * number of milliseconds. The test checks the adapter's section types and order, then scrolls to
 * each section's header to read its first text. It then checks that like raises the shown count by
 * one and is recorded for the user, that favourite is recorded, and that want-see opens
 * WantSeeDetailFragment.
 */
package net.evderen.gugong.exhibition

import android.os.Looper
import android.view.View
import net.evderen.gugong.R
import net.evderen.gugong.components.user.UserManager
import net.evderen.gugong.data.model.User
import net.evderen.gugong.testing.Screens
import net.evderen.gugong.testing.Server
import net.evderen.gugong.ui.base.BasicActivity
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment
import net.evderen.gugong.ui.want_see_detail.WantSeeDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Signs a new user in the way the login screen leaves it: the server's token saved by UserManager. */
fun signIn(tag: String): String {
    // nanoTime makes the email unique, so repeated calls with the same tag never clash on the
    // shared Server.
    val email = "$tag-${System.nanoTime()}@example.com"
    // The token saved is the one addUser returns, so the app's later requests authenticate as this
    // new user.
    UserManager.save(Screens.app, User("", email, tag, Server.server.addUser(email, "pw123456", tag)), UserManager.LoginPlatform.Email)
    return email
}

/**
 * Runs main-looper work posted within the next ms milliseconds, 600 by default.
 */
fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

@RunWith(RobolectricTestRunner::class)
class ExhibitionDetailTest {
    @Before
    fun server() { Server.server }

    /** Every section the adapter builds, then like, favourite and want-see. */
    @Test
    fun exhibitionDetail() {
        val email = signIn("detail")
        ExhibitionDetailFragment.launch(Screens.app, "1")
        val screen = Screens.follow(BasicActivity::class.java)
        val detail = screen.supportFragmentManager.fragments.filterIsInstance<ExhibitionDetailFragment>().single()
        val items = Server.await { detail.adapter.data.takeIf { it.isNotEmpty() } }
        // The section order is fixed: any change to the adapter's item order or item types breaks
        // this list.
        assertEquals(listOf("ExhibitionInfo", "Preface", "UnitListWrap", "ExhibitsListWrap", "ExhibitionVideoListWrap", "BeautyListWrap",
            "Conclusion", "InformationListWrap", "ScholarlyLiteratureListWrap", "RelatedExhibitionListWrap", "CommentLabel", "SimpleComment"),
            items.map { it::class.java.simpleName })
        val list = detail.recyclerView
        // Only items 0 to 10 are read. Each one is scrolled to first so its view holder exists
        // before its first text is taken.
        val firstTexts = (0..10).map { i ->
            list.scrollToPosition(i); idle(100)
            Screens.texts(list.findViewHolderForAdapterPosition(i)!!.itemView).first()
        }
        assertEquals(listOf("千里江山——历代青绿山水画特展", "前言", "展览单元", "展览文物", "展览视频", "展览图片", "结语", "展览资讯",
            "展览文章", "相关展览", "评论"), firstTexts)
        val bar = screen.findViewById<View>(R.id.tv_comments).parent as View
        // Once the bar has loaded, it shows three texts, and the middle one is the like count.
        val likes = Server.await { Screens.texts(bar).takeIf { it.size == 3 } }[1].toInt()
        // Idling before each click runs pending looper work first, so the click acts on the loaded
        // state.
        idle(); bar.findViewById<View>(R.id.tv_like).performClick()
        // A like must raise the shown count by exactly one and be stored on the Server for this
        // user.
        Server.await { Screens.texts(bar)[1].takeIf { it == "${likes + 1}" } }
        assertEquals(listOf("1"), Server.server.likes(email, 0))
        idle(); bar.findViewById<View>(R.id.tv_fav).performClick()
        Server.await { Server.server.favourites(email, 0).takeIf { it == listOf("1") } }
        idle(); bar.findViewById<View>(R.id.iv_want_see).performClick()
        // single() fails unless the want-see tap opened a BasicActivity holding exactly one
        // WantSeeDetailFragment.
        Screens.follow(BasicActivity::class.java).supportFragmentManager.fragments.filterIsInstance<WantSeeDetailFragment>().single()
    }
}

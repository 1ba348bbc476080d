/*
 * Robolectric tests of MainActivity's home shell. A push routed through SplashActivity, or
 * straight into a new MainActivity, opens an exhibition detail. Other tests check that rotation
 * keeps one set of tab fragments and that screens ignore the system font scale. The version check
 * opens the upgrade screen only for a newer version, and a show-once questionnaire appears once
 * and opens its page. The floating menu is tested from two places. Sub-pages are intents naming a
 * fragment class in "FRAGMENT_CLASS_NAME", with arguments in "FRAGMENT_ARGUMENTS". The version
 * tests reset the server in finally so later tests see "6.1.250704".
 */
package net.evderen.gugong.start

import android.content.Intent
import android.view.View
import net.evderen.gugong.R
import net.evderen.gugong.components.user.QuestionnairesManager
import net.evderen.gugong.testing.Screens
import net.evderen.gugong.testing.Server
import net.evderen.gugong.testing.tap
import net.evderen.gugong.ui.app_upgrade.AppUpgradeActivity
import net.evderen.gugong.ui.base.BasicActivity
import net.evderen.gugong.ui.browser.BrowserFragment
import net.evderen.gugong.ui.contactus.ContactUsFragment
import net.evderen.gugong.ui.exhibition.ExhibitionFeedsFragment
import net.evderen.gugong.ui.exhibition.ExhibitionFragment
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment
import net.evderen.gugong.ui.main.MainActivity
import net.evderen.gugong.ui.profile.ProfileFragment
import net.evderen.gugong.ui.questionnaire.QuestionnaireDialog
import net.evderen.gugong.ui.splash.SplashActivity
import net.evderen.gugong.ui.widget.FloatingMenuView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Home shell and push, upgrade, questionnaire, floating menu. */
@RunWith(RobolectricTestRunner::class)
class MainTest {
    @Before fun server() { Server.server }

    /**
     * Reads which fragment a page intent will show.
     */
    private fun fragmentName(i: Intent) = i.getStringExtra("FRAGMENT_CLASS_NAME")

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the splash animation plays only in a visible window
    fun pushOpeningTheAppShowsTheExhibition() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        assertTrue(main.findViewById<View>(R.id.tv_exhibition).isSelected)
        // Four tab fragments are kept, and only the first, the exhibition tab, is visible.
        assertEquals(listOf(true, false, false, false), main.fragments.map { it.isVisible })
        // the push opens the launcher; SplashActivity passes its extras on to the running MainActivity
        net.evderen.gugong.components.settings.AppGlobalSettings.saveFirstLaunchPrivacyShowed(main)
        Screens.start(SplashActivity::class.java, Intent().putExtra("type", "exhibition").putExtra("id", "7"))
        // Skips intents until one targets MainActivity, then hands it to the running instance as a
        // new intent.
        while (true) {
            val next = started()
            if (next.component?.className == MainActivity::class.java.name) { controller.newIntent(next); break }
        }
        // The next intent is the page that MainActivity opens from the push extras.
        val detail = started()
        assertEquals(ExhibitionDetailFragment::class.java.name, fragmentName(detail))
        assertEquals("7", detail.getBundleExtra("FRAGMENT_ARGUMENTS")?.getString("EXTRA_EXHIBITION_ID"))
        // a push that starts the app: MainActivity is created with the extras
        Screens.start(MainActivity::class.java, Intent().putExtra("type", "exhibition").putExtra("id", "8"))
        // Here the extras arrive in MainActivity's starting intent, and id "8" reaches the detail
        // page arguments.
        assertEquals("8", started().getBundleExtra("FRAGMENT_ARGUMENTS")?.getString("EXTRA_EXHIBITION_ID"))
    }

    @Test
    fun rotationKeepsOneSetOfTabs() {
        QuestionnairesManager.add(Screens.app, 1) // already answered: no dialog over the tabs
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Rebuilding restores the saved fragments, so any tabs added again on creation would show
        // up as duplicates in the counts below.
        controller.recreate()
        val main = controller.get()
        assertEquals(1, main.supportFragmentManager.fragments.count { it is ExhibitionFragment })
        assertEquals(1, main.fragments[0].childFragmentManager.fragments.count { it is ExhibitionFeedsFragment })
        assertEquals(listOf(true, false, false, false), main.fragments.map { it.isVisible })
    }

    @Test
    fun screensIgnoreTheSystemFontSize() {
        // A 1.3 system font scale is the input the screen must override.
        RuntimeEnvironment.setFontScale(1.3f)
        QuestionnairesManager.add(Screens.app, 1)
        val main = Screens.start(MainActivity::class.java)
        assertEquals(1f, main.resources.configuration.fontScale, 0f)
        // With fontScale 1, scaledDensity equals density, so text is sized like other dimensions.
        assertEquals(main.resources.displayMetrics.density, main.resources.displayMetrics.scaledDensity, 0f)
        // the screen changes a copy: the app's own configuration keeps the system's size
        assertEquals(1.3f, Screens.app.resources.configuration.fontScale, 0f)
    }

    @Test
    fun newerVersionOpensUpgradeFromCheckAndProfileRow() {
        // "9.0.0" is newer than the app, so the check should offer an upgrade.
        Server.server.setLatestVersion("9.0.0", 1)
        try {
            val main = Screens.start(MainActivity::class.java)
            // The startup check alone opens the upgrade screen.
            assertEquals(AppUpgradeActivity::class.java.name, started().component?.className)
            (main.fragments[3] as ProfileFragment).binding.llVersionName.tap()
            // The profile row's intent starts the upgrade screen, which is then checked directly.
            val upgrade = Screens.start(AppUpgradeActivity::class.java, started())
            val texts = Screens.texts(upgrade)
            assertTrue(texts.toString(), texts.any { it.contains("9.0.0") })
            upgrade.binding.tvSkip.tap()
            // Skip closes the upgrade screen.
            assertTrue(upgrade.isFinishing)
        } finally {
            Server.server.setLatestVersion("6.1.250704", 1)
        }
    }

    @Test
    fun olderVersionOpensNoUpgrade() {
        Server.server.setLatestVersion("6.0.3", 1)
        try {
            Screens.start(MainActivity::class.java)
            // First waits until the version check has been sent.
            Server.await { Server.server.requests().any { it.contains("lastVersion") }.takeIf { it } }
            val answered = System.currentTimeMillis() + 2000
            // Then waits 2000 ms more of wall-clock time, so the answer can arrive and be handled
            // before nothing-started is asserted.
            Server.await { (System.currentTimeMillis() > answered).takeIf { it } }
            assertEquals(null, org.robolectric.Shadows.shadowOf(Screens.app).nextStartedActivity)
        } finally {
            Server.server.setLatestVersion("6.1.250704", 1)
        }
    }

    @Test
    fun showOnceQuestionnaireShowsOnceAndOpensItsPage() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits for the first dialog before rotating, so the recreate happens with it showing.
        Server.await { controller.get().supportFragmentManager.fragments.firstOrNull { it is QuestionnaireDialog } }
        // a rotation keeps the one dialog
        controller.recreate()
        val main = controller.get()
        val dialog = Server.await { main.supportFragmentManager.fragments.firstOrNull { it is QuestionnaireDialog } as QuestionnaireDialog? }
        // Runs pending main-thread work so any second dialog would already be added before the
        // count.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, main.supportFragmentManager.fragments.count { it is QuestionnaireDialog })
        // Showing the dialog records questionnaire 1 as shown.
        assertTrue(QuestionnairesManager.isShowed(main, 1))
        dialog.requireView().findViewById<View>(R.id.questionnaireImage).tap()
        assertEquals(BrowserFragment::class.java.name, fragmentName(started()))
        val again = Screens.start(MainActivity::class.java)
        // A second launch fetches the questionnaire again, at least two requests in all.
        Server.await { Server.server.requests().count { it.contains("castQuestionnaire") }.takeIf { it >= 2 } }
        // Waits for at least four fragments, the tabs, so a dialog would have had its chance to
        // appear.
        Server.await { again.supportFragmentManager.fragments.size.takeIf { it >= 4 } }
        assertFalse(again.supportFragmentManager.fragments.any { it is QuestionnaireDialog })
    }

    @Test
    fun floatingMenuFromSearchBarAndTopBar() {
        val main = Screens.start(MainActivity::class.java)
        // The search bar's menu button in the exhibition tab opens the floating menu.
        main.fragments[0].requireView().findViewById<View>(R.id.iv_drawer_menu).tap()
        assertTrue(FloatingMenuView.isShowing(main))
        // Choosing contact closes the menu and starts a page for ContactUsFragment.
        main.view(R.id.tv_contact_us).tap()
        assertFalse(FloatingMenuView.isShowing(main))
        val page = started()
        assertEquals(ContactUsFragment::class.java.name, fragmentName(page))
        val contact = Screens.start(BasicActivity::class.java, page)
        // On that page the top bar's first action opens the menu, and a second tap closes it.
        contact.binding.includeTopBar.toiAction1.tap()
        assertTrue(FloatingMenuView.isShowing(contact))
        contact.binding.includeTopBar.toiAction1.tap()
        assertFalse(FloatingMenuView.isShowing(contact))
    }
}

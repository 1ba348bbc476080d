/*
 * Robolectric tests of the signed-in user's lists: favourites sorted into folders, likes,
 * footprints and the user's own comments. Each test logs in a new account with logIn and acts on
 * an exhibition's detail or post screen. It then launches the list screen, waits until the shown
 * texts include the expected names, and checks the stub server's record for that e-mail. Each
 * launch is followed at once by startedActivity, which builds the screen from the next started
 * intent.
 */
package net.evderen.gugong.social

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import net.evderen.gugong.R
import net.evderen.gugong.testing.Server
import net.evderen.gugong.testing.startedActivity
import net.evderen.gugong.testing.tap
import net.evderen.gugong.ui.favfeeds.FavFeedsFragment
import net.evderen.gugong.ui.footprint.FootprintFeedsFragment
import net.evderen.gugong.ui.like_feeds.LikeFeedsFragment
import net.evderen.gugong.ui.post_comment.PostCommentFragment
import net.evderen.gugong.ui.self_published_comments.SelfPublishedCommentsFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyListsTest {
    /**
     * Reading Server.server starts the stub server on first use and, for each new test
     * application, runs the manifest's startup provider before any screen opens.
     */
    @Before
    fun server() {
        Server.server
    }

    /**
     * Waits for the toggle to turn selected, so a list screen opened afterwards sees the change.
     */
    private fun tapOnDetail(exhibitionId: String, viewId: Int) {
        val view = openDetail(exhibitionId).findViewById<View>(viewId)
        view.tap()
        Server.await { view.takeIf { it.isSelected } }
    }

    /** The row of the nearest list around the label [text], once change animations have settled. */
    private fun Activity.row(text: String): View {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Matches the label exactly, so a search for 陶瓷 skips 陶瓷馆; of several shown matches, the
        // last one in depth-first order wins.
        var row: View = Server.await { window.decorView.find<TextView>().lastOrNull { it.isShown && it.text.toString() == text } }
        // Climbs to the RecyclerView's direct child, so taps and long presses go to the whole row;
        // with no RecyclerView above the label, the cast fails at the window's root.
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /**
     * Reads the popup the app showed most recently, so it must follow the tap that opens that
     * popup.
     */
    private fun popupItem(id: Int) = shadowOf(app).latestPopupWindow.contentView.findViewById<View>(id)

    @Test
    fun myFavouritesInFolders() {
        val email = logIn()
        // Favourites exhibitions 1 and 3; the later move shows that 陶瓷馆 is exhibition 3.
        tapOnDetail("1", R.id.tv_fav)
        tapOnDetail("3", R.id.tv_fav)
        FavFeedsFragment.launch(app)
        val favs = startedActivity()
        Server.await { favs.texts().takeIf { "陶瓷馆" in it && "千里江山——历代青绿山水画特展" in it } }

        // The create-folder item starts a screen that finishes once the new folder is saved, still
        // empty.
        favs.findViewById<View>(R.id.toi_action1).tap()
        popupItem(R.id.tv_create_folder).tap()
        val create = startedActivity()
        create.findViewById<EditText>(R.id.et_new_folder_name).setText("陶瓷")
        create.findViewById<View>(R.id.toi_action1).tap()
        Server.await { create.takeIf { it.isFinishing } }
        assertEquals(emptyList<String>(), Server.server.favouriteFolders(email, 0)["陶瓷"])

        favs.findViewById<View>(R.id.toi_action1).tap()
        // In manage mode, a row tap selects 陶瓷馆, and the move button opens a folder picker that
        // finishes once a folder is chosen.
        popupItem(R.id.tv_manage_folder).tap()
        favs.row("陶瓷馆").tap()
        favs.findViewById<View>(R.id.btn_move).tap()
        val move = startedActivity()
        move.row("陶瓷").tap()
        Server.await { move.takeIf { it.isFinishing } }
        assertEquals(listOf("3"), Server.server.favouriteFolders(email, 0)["陶瓷"])

        // A long press on the folder row opens a rename dialog; the waits first see the server
        // hold the new name, then the list show it.
        Server.await { favs.row("陶瓷") }.performLongClick()
        val sheet = Server.await { ShadowDialog.getLatestDialog() }
        sheet.findViewById<EditText>(R.id.rename_fav_collection_et).setText("瓷器")
        sheet.findViewById<View>(R.id.tv_confirm).tap()
        Server.await { Server.server.favouriteFolders(email, 0)["瓷器"] }
        Server.await { favs.texts().takeIf { "瓷器" in it } }
    }

    @Test
    fun myLikes() {
        val email = logIn()
        tapOnDetail("3", R.id.tv_like)
        LikeFeedsFragment.launch(app)
        val likes = startedActivity()
        assertEquals(4, likes.findViewById<TabLayout>(R.id.tl_indicator).tabCount)
        Server.await { likes.texts().takeIf { "陶瓷馆" in it } }
        // Only exhibition 3 was liked, so the server's list holds just its id.
        assertEquals(listOf("3"), Server.server.likes(email, 0))
    }

    @Test
    fun myFootprints() {
        val email = logIn()
        // Opening the detail is enough to record a footprint; nothing is tapped.
        openDetail("4")
        FootprintFeedsFragment.launch(app)
        val footprints = startedActivity()
        assertEquals(4, footprints.findViewById<TabLayout>(R.id.tl_indicator).tabCount)
        Server.await { footprints.texts().takeIf { "清代宫廷钟表展" in it } }
        assertEquals(listOf("4"), Server.server.footprints(email, 0))
    }

    @Test
    fun myComments() {
        val email = logIn()
        PostCommentFragment.launch(app, "3", exhibitionName = "陶瓷馆")
        val post = startedActivity()
        post.findViewById<EditText>(R.id.et_comment).setText("釉色很美")
        post.findViewById<View>(R.id.btn_submit).tap()
        // Waiting for the post screen to finish keeps the list screen and the server check from
        // racing the submission.
        Server.await { post.takeIf { it.isFinishing } }
        SelfPublishedCommentsFragment.launch(app)
        val mine = startedActivity()
        Server.await { mine.texts().takeIf { "釉色很美" in it } }
        assertEquals(listOf("釉色很美"), Server.server.comments(email))
    }
}

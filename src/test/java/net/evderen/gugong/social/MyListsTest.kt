package net.evderen.gugong.social

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import net.evderen.gugong.R
import net.evderen.gugong.testing.Server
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
    @Before
    fun server() {
        Server.server
    }

    private fun tapOnDetail(exhibitionId: String, viewId: Int) {
        val view = openDetail(exhibitionId).findViewById<View>(viewId)
        view.tap()
        Server.await { view.takeIf { it.isSelected } }
    }

    private fun Activity.row(text: String): View {
        val list = Server.await { window.decorView.find<RecyclerView>().lastOrNull { text in it.texts() } }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in it.texts() }
    }

    private fun popupItem(id: Int) = shadowOf(app).latestPopupWindow.contentView.findViewById<View>(id)


    @Test
    fun j48_myLikes() {
        val email = logIn()
        tapOnDetail("3", R.id.tv_like)
        LikeFeedsFragment.launch(app)
        val likes = started()
        assertEquals(4, likes.findViewById<TabLayout>(R.id.tl_indicator).tabCount)
        Server.await { likes.texts().takeIf { "陶瓷馆" in it } }
        assertEquals(listOf("3"), Server.server.likes(email, 0))
    }

    @Test
    fun j49_myFootprints() {
        val email = logIn()
        openDetail("4")
        FootprintFeedsFragment.launch(app)
        val footprints = started()
        assertEquals(4, footprints.findViewById<TabLayout>(R.id.tl_indicator).tabCount)
        Server.await { footprints.texts().takeIf { "清代宫廷钟表展" in it } }
        assertEquals(listOf("4"), Server.server.footprints(email, 0))
    }

    @Test
    fun j51_myComments() {
        val email = logIn()
        PostCommentFragment.launch(app, "3", exhibitionName = "陶瓷馆")
        val post = started()
        post.findViewById<EditText>(R.id.et_comment).setText("釉色很美")
        post.findViewById<View>(R.id.btn_submit).tap()
        Server.await { post.takeIf { it.isFinishing } }
        SelfPublishedCommentsFragment.launch(app)
        val mine = started()
        Server.await { mine.texts().takeIf { "釉色很美" in it } }
        assertEquals(listOf("釉色很美"), Server.server.comments(email))
    }
}

/*
 * Checks likes and favourites against the test server: the detail screen's buttons toggle and
 * update counts, and the server's records for the logged-in email change to match. A favourite's
 * snackbar leads to creating a collection folder, a guest is sent to log in without any like or
 * favourite request, and feed screens already open learn of changes. Waiting on isSelected before
 * reading the server assumes a button is selected only once its request is answered.
 */
package net.evderen.gugong.social

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R as MaterialR
import net.evderen.gugong.R
import net.evderen.gugong.testing.Server
import net.evderen.gugong.testing.startedActivity
import net.evderen.gugong.testing.startedController
import net.evderen.gugong.testing.tap
import net.evderen.gugong.ui.base.BasicActivity
import net.evderen.gugong.ui.favfeeds.FavFeedsFragment
import net.evderen.gugong.ui.like_feeds.LikeFeedsFragment
import net.evderen.gugong.ui.login.LoginFragment
import net.evderen.gugong.ui.main.MainActivity
import net.evderen.gugong.ui.widget.FavView
import net.evderen.gugong.ui.widget.LikeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LikeFavTest {
    private val qianli = "千里江山——历代青绿山水画特展"

    @Before
    fun server() {
        Server.server
    }

    @Test
    fun likeAndUnlikeAnExhibitionAndAComment() {
        val email = logIn()
        val detail = openDetail("1")
        val like = detail.findViewById<LikeView>(R.id.tv_like)
        // The count shown before the tap is the base: a like makes it count + 1, e.g. 12 becomes
        // 13, and undoing it brings back 12.
        val count = like.text.toString().toInt()
        like.tap()
        Server.await { like.takeIf { it.isSelected } }
        assertEquals("${count + 1}", like.text.toString())
        assertEquals(listOf("1"), Server.server.likes(email, 0))

        val list = detail.findViewById<RecyclerView>(R.id.rv_list)
        // Scrolling to the end lays out the comment rows so a LikeView in one of them exists to be
        // found.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val commentLike = Server.await { list.find<LikeView>().firstOrNull() }
        commentLike.tap()
        Server.await { commentLike.takeIf { it.isSelected } }
        assertEquals(1, Server.server.likes(email, 4).size)

        like.tap()
        Server.await { like.takeIf { !it.isSelected } }
        assertEquals("$count", like.text.toString())
        assertEquals(emptyList<String>(), Server.server.likes(email, 0))
    }

    @Test
    fun favouriteThenPutIntoANewCollection() {
        val email = logIn()
        val detail = openDetail("2")
        val fav = detail.findViewById<FavView>(R.id.tv_fav)
        fav.tap()
        Server.await { fav.takeIf { it.isSelected } }
        assertEquals(listOf("2"), Server.server.favourites(email, 0))
        // The snackbar's views exist only while it shows, so the await polls until its text view
        // is found.
        val bar = Server.await { detail.findViewById<TextView>(MaterialR.id.snackbar_text) }
        assertEquals(app.getString(R.string.exhibition_has_been_collected), bar.text.toString())

        detail.findViewById<View>(MaterialR.id.snackbar_action).performClick()
        val collection = startedActivity()
        // The collection screen's content loads first; the create-new text appearing marks it
        // ready for input.
        Server.await { collection.texts().takeIf { app.getString(R.string.topbar_text_create_new_collection) in it } }
        collection.findViewById<EditText>(R.id.et_new_collection_name).setText("紫禁城")
        collection.findViewById<View>(R.id.toi_action1).tap()
        Server.await { collection.takeIf { it.isFinishing } }
        assertEquals(listOf("2"), Server.server.favouriteFolders(email, 0)["紫禁城"])

        fav.tap()
        Server.await { fav.takeIf { !it.isSelected } }
        assertEquals(emptyList<String>(), Server.server.favourites(email, 0))
    }

    @Test
    fun aGuestIsSentToLogIn() {
        val detail = openDetail("1")
        val before = Server.server.requests().size // the server keeps the requests of this class's other tests
        for (id in listOf(R.id.tv_like, R.id.tv_fav, R.id.tv_comments)) {
            detail.findViewById<View>(id).tap()
            // Each tap must start the shared host activity with LoginFragment named as its
            // fragment.
            val next = shadowOf(app).nextStartedActivity
            assertEquals(LoginFragment::class.java.name, next.getStringExtra(BasicActivity.FRAGMENT_CLASS_NAME))
        }
        assertTrue(Server.server.requests().drop(before).none { "like/save" in it || "collect/save" in it })
    }

    @Test
    fun likeAndFavouriteStayInStepAcrossScreens() {
        val email = logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cards = Server.await { main.window.decorView.find<LikeView>().takeIf { it.isNotEmpty() } }
        // Each card's selection and count are kept before the like so the change can be measured
        // card by card.
        val before = cards.map { it.isSelected to it.text.toString() }
        LikeFeedsFragment.launch(app)
        val likes = startedController()
        FavFeedsFragment.launch(app)
        val favs = startedController()
        // Both feed screens are paused, so the changes happen while they are not in front; after
        // resuming, each must list the exhibition.
        likes.pause()
        favs.pause()

        val detail = openDetail("1")
        val like = detail.findViewById<LikeView>(R.id.tv_like)
        val fav = detail.findViewById<FavView>(R.id.tv_fav)
        like.tap()
        fav.tap()
        // The screens hear of both through the events that also select the detail's buttons.
        Server.await { fav.takeIf { it.isSelected && like.isSelected } }
        assertEquals(listOf("1"), Server.server.favourites(email, 0))
        // Only cards that were unselected before and are selected now count as liked, and each
        // must show one more than its earlier count, e.g. 7 becomes 8.
        val liked = Server.await { cards.filterIndexed { i, v -> v.isSelected && !before[i].first }.takeIf { it.isNotEmpty() } }
        liked.forEach { assertEquals("${before[cards.indexOf(it)].second.toInt() + 1}", it.text.toString()) }
        likes.resume()
        favs.resume()
        Server.await { likes.get().texts().takeIf { qianli in it } }
        Server.await { favs.get().texts().takeIf { qianli in it } }
    }
}

/*
 * Opens the ticketing and contact-us pages from the explore tab's floating menu and checks each
 * top bar title once the page's zoomable image has finished loading. The page helper takes a
 * lambda that casts the hosted fragment to its real type and picks out its image view, so one
 * helper serves both pages.
 */
package net.evderen.gugong.media

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import net.evderen.gugong.R
import net.evderen.gugong.testing.Server
import net.evderen.gugong.ui.contactus.ContactUsFragment
import net.evderen.gugong.ui.ticketing.TicketingFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuPagesTest {
    @Before
    fun server() { Server.server }

    /** Opens a menu page and waits until its zoomable image is ready; returns the top bar title. */
    private fun page(menuId: Int, image: (Any) -> SubsamplingScaleImageView): String {
        val a = menuEntry(menuId)
        val f = hostedFragment<Any>(a)
        drawUntilReady(image(f))
        return topBarTitle(a)
    }

    @Test
    fun ticketingShowsItsImage() {
        assertEquals("购票", page(R.id.tv_ticket) { (it as TicketingFragment).binding.ssivView })
    }

    @Test
    fun contactUsShowsItsImage() {
        assertEquals("联系我们", page(R.id.tv_contact_us) { (it as ContactUsFragment).binding.ssivView })
    }
}

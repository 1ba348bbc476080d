/*
 * Shows, hides and toggles a full-screen menu overlay placed on the current activity's decor view.
 * It keeps no state of its own: whether a view with id vgFloatingMenu is in the decor view decides
 * if the menu is showing, and every entry point looks that view up again. Each menu item opens its
 * screen and then closes the menu through toggle, and tapping the background closes it the same
 * way. If the context has no activity, or the decor view is not a FrameLayout, every call does
 * nothing and isShowing returns false.
 */
package net.evderen.gugong.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.LinearLayoutCompat

import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.components.analytics.AnalysisEventWrap
import net.evderen.gugong.databinding.ViewFloatingMenuBinding
import net.evderen.gugong.ui.art_feeds.ArtFeedsFragment
import net.evderen.gugong.ui.article_feeds.ArticleFeedsFragment
import net.evderen.gugong.ui.contactus.ContactUsFragment
import net.evderen.gugong.ui.panorama_feeds.PanoramaFeedsFragment
import net.evderen.gugong.ui.picture_feeds.PictureFeedsFragment
import net.evderen.gugong.ui.ticketing.TicketingFragment
import net.evderen.gugong.ui.video_feeds.VideoFeedsFragment

object FloatingMenuView {

    /**
     * Removes the overlay if it is found, otherwise builds a new one through show.
     */
    fun toggle(context: Context) {
        val decorView = getDecorView(context) ?: return
        val originView = decorView.findViewById<FrameLayout>(R.id.vgFloatingMenu)

        if (originView != null) {
            decorView.removeView(originView)
        } else {
            show(context)
        }
    }

    /**
     * Any existing overlay is removed first, so repeated calls replace the menu rather than
     * stacking it.
     */
    fun show(context: Context) {
        val decorView = getDecorView(context) ?: return
        val originView = decorView.findViewById<FrameLayout>(R.id.vgFloatingMenu)

        if (originView != null) {
            decorView.removeView(originView)
        }

        // Inflated without a parent; the lookups in this object find it later by
        // R.id.vgFloatingMenu.
        val binding = ViewFloatingMenuBinding.inflate(LayoutInflater.from(context))
        binding.run {
            initClickListener(binding)
        }
        decorView.addView(
            binding.root,
            LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT
            )
        )
    }

    private fun initClickListener(binding: ViewFloatingMenuBinding) {
        // The overlay is present at this point, so toggle removes it.
        binding.flFloatingMenu.setOnSafeClickListener { toggle(it.context) }
        binding.tvPanorama.setMenuItemClickListener {
            PanoramaFeedsFragment.launch(it.context)
        }
        binding.tvVideos.setMenuItemClickListener {
            VideoFeedsFragment.launch(it.context)
        }
        binding.tvArt.setMenuItemClickListener {
            ArtFeedsFragment.launch(it.context)
        }
        binding.tvPictures.setMenuItemClickListener {
            PictureFeedsFragment.launch(it.context)
        }
        binding.tvArticles.setMenuItemClickListener {
            ArticleFeedsFragment.launch(it.context)
        }
        binding.tvTicket.setMenuItemClickListener {
            TicketingFragment.launch(it.context)
        }

        binding.tvContactUs.setMenuItemClickListener {
            ContactUsFragment.launch(it.context)
        }
    }

    /**
     * Runs the item's action first, then toggles with the item's own context; the overlay is still
     * in the decor view, so this closes it.
     */
    private fun View.setMenuItemClickListener(onSafeClick: (View) -> Unit) {
        this.setOnSafeClickListener {
            onSafeClick.invoke(it)
            toggle(this.context)
        }
    }

    fun dismiss(context: Context) {
        val decorView = getDecorView(context) ?: return
        // Reports the page end whenever a decor view is found, even if no menu is showing.
        AnalysisEventWrap.onPageEnd(context, "menu_type_screen")
        val originView = decorView.findViewById<FrameLayout>(R.id.vgFloatingMenu)

        if (originView != null) {
            decorView.removeView(originView)
        }
    }

    fun isShowing(context: Context): Boolean {
        val decorView = getDecorView(context)
        return decorView?.findViewById<FrameLayout>(R.id.vgFloatingMenu) != null
    }

    /**
     * Returns null when the context has no activity or window, or when the decor view is not a
     * FrameLayout.
     */
    private fun getDecorView(context: Context): FrameLayout? {
        return context.findActivity()?.window?.decorView as? FrameLayout
    }
}

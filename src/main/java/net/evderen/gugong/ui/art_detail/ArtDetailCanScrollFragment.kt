/*
 * Runs a swipeable set of art detail pages as its own screen, opened through launch. When
 * onInitializeDone delivers a start index and a list of tabs, the pager is filled and set to that
 * index. The adapter exists only after that point, so the share action checks that it is
 * initialized before it reads the loaded detail of the current page. The first time the screen
 * opens, a guide overlay covers the whole window until the user taps it.
 */
package net.evderen.gugong.ui.art_detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.common.extensions.reduceDragSensitivity
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.components.settings.AppGlobalSettings
import net.evderen.gugong.ui.base.BaseLoadingFragment
import net.evderen.gugong.ui.base.BaseViewPager2Adapter
import net.evderen.gugong.ui.components.topbar.OnTopBarAction1SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.share.ShareActivity
import net.evderen.gugong.ui.widget.TextOrImageView

@AndroidEntryPoint
class ArtDetailCanScrollFragment : Hilt_ArtDetailCanScrollFragment<Pair<Int, List<ArtChildTab>>>(), OnTopBarTitleSetupListener,
    OnTopBarAction1SetupListener {
    companion object {
        /**
         * Works from any Context. When the context is not an Activity, FLAG_ACTIVITY_NEW_TASK is
         * added, because Android requires a new task to start an activity from a non-activity
         * context.
         */
        fun launch(context: Context, launchFrom: LaunchFrom) {
            val bundle = launchFrom.buildArgs()
            // The LaunchFrom itself goes in next to the arguments it builds, so it must be
            // Serializable.
            bundle.putSerializable("EXTRA_LAUNCH_FROM", launchFrom)
            val activity = context as? Activity
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(
                    ArtDetailCanScrollFragment::class.java,
                    bundle,
                    LaunchType.Basic,
                    LaunchMode.Standard
                ).addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                null
            )
        }
    }

    override val layoutResId: Int
        get() = R.layout.art_detail_can_scroll_fragment
    override val viewModel: ArtDetailCanScrollViewModel by viewModels()
    /**
     * Assigned only in onInitializeDone after a non-empty result. Reading it before then throws an
     * exception, which is why onAction1Click checks isInitialized first.
     */
    lateinit var pagerAdapter: BaseViewPager2Adapter

    private val commonTitle = OnTopBarTitleSetupListener.CommonTitle(R.string.art_detail_art_title_name)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        autoShowFirstLaunchGuide()
    }

    // Shows a one-time overlay over the whole window; tapping it dismisses it for good.
    private fun autoShowFirstLaunchGuide() {
        if (AppGlobalSettings.isArtDetailLaunchGuideShowed(requireContext())) return
        // The overlay is attached to the activity's decor view, not the fragment's view, so it
        // covers the whole window.
        val container = requireActivity().window?.decorView as? ViewGroup ?: return
        val guideView = FrameLayout(requireContext()).apply {
            setBackgroundResource(R.color.art_detail_launch_guide)
            // Maximum elevation draws the overlay above sibling views that have their own
            // elevation.
            elevation = Float.MAX_VALUE
            // The flag is saved only on tap. If the screen closes before the user taps, the guide
            // appears again the next time.
            setOnSafeClickListener {
                (requireActivity().window?.decorView as? ViewGroup)?.removeView(this)
                AppGlobalSettings.saveArtDetailLaunchGuideShowed(requireContext())
            }
            addView(AppCompatImageView(requireContext()).apply {
                // Width and height come from the guide dimension resources, and the image is
                // pinned to the top-end corner.
                layoutParams = FrameLayout.LayoutParams(
                    R.dimen.art_detail_launch_guide_right.toResDimenPx(requireContext()),
                    R.dimen.art_detail_launch_guide_top.toResDimenPx(requireContext())
                ).apply {
                    gravity = Gravity.END or Gravity.TOP
                    // Keeps the default left and bottom margins and sets only the top and right
                    // margins.
                    setMargins(leftMargin, R.dimen.margin_x2.toResDimenPx(requireContext()), R.dimen.margin_x3.toResDimenPx(requireContext()), bottomMargin)
                }
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setImageResource(R.drawable.art_detail_launch_guide)
            })
        }
        container.addView(guideView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    override fun onInitializeDone(data: Pair<Int, List<ArtChildTab>>?, error: Throwable?) {
        super.onInitializeDone(data, error)
        // An error, null data or an empty tab list returns early and leaves the pager with no
        // adapter.
        if(error != null || data == null) return
        // For example, data (2, [a, b, c, d]) creates four pages and opens on the third one, c.
        val currentIndex = data.first
        val allArtIds = data.second
        if(allArtIds.isNullOrEmpty())return

        val viewPager2 = requireView().findViewById<ViewPager2>(R.id.vpArtDetail)
        viewPager2.reduceDragSensitivity()
        pagerAdapter = BaseViewPager2Adapter(
            requireContext(),
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            allArtIds
        )
        viewPager2.adapter = pagerAdapter
        // false jumps straight to the page with no scroll animation.
        viewPager2.setCurrentItem(currentIndex, false)

    }

    override fun onTitleSetup(tvTitle: AppCompatTextView) {
        commonTitle.onTitleSetup(tvTitle)
    }

    override fun onAction1Setup(toiAction1: TextOrImageView) {
        toiAction1.setImage(R.drawable.art_detail_share)
    }

    override fun onAction1Click(toiAction1: TextOrImageView) {
        if (!::pagerAdapter.isInitialized) return
        val adapter = pagerAdapter
        val currentItem = requireView().findViewById<ViewPager2>(R.id.vpArtDetail).currentItem

        // Returns if the page at the current position is not an ArtDetailSingleFragment. The next
        // line returns if that page has not loaded its detail yet.
        val currentFragment = adapter.getFragmentWithPosition(currentItem) as? ArtDetailSingleFragment ?: return
        val artDetail = currentFragment.artDetail ?: return
        // Only the first image is shared. A missing share URL or image is sent as an empty string.
        ShareActivity.share(
            context = requireContext(),
            shareLink = artDetail.shareUrl ?: "",
            title = artDetail.name,
            imageUrl = artDetail.images?.firstOrNull()?.get() ?: "",
        )
    }

    override fun onTitleClick(tvTitle: AppCompatTextView) {
        commonTitle.onTitleClick(tvTitle)
    }
}

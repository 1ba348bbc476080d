/*
 * Builds the exhibition home screen: a search bar, a recommended-exhibition banner sized to fill
 * the screen between the status bar and bottom navigation, category tabs, sort and list-style
 * buttons, and a child feeds fragment below them. Tab and sort choices are written to the
 * activity-scoped ExhibitionViewModel through setFeedsParams, and then the feeds fragment is told
 * to reload from the start. As the app bar collapses, its offset fades the search bar and tab
 * strip from transparent with white content to an opaque light background with dark content. The
 * tab and app-bar listeners are removed when the view binding is destroyed.
 */
package net.evderen.gugong.ui.exhibition

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.garranor.viewbindingdelegate.viewBinding
import com.youth.banner.Banner

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.abs

import net.evderen.gugong.R
import net.evderen.gugong.authorly20250319.manager.submitDataAcquisition1
import net.evderen.gugong.common.extensions.collect
import net.evderen.gugong.common.extensions.getStatusBarHeight
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.srcTint
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.data.model.ExhibitionFeedsCategory
import net.evderen.gugong.databinding.FragmentExhibitionBinding
import net.evderen.gugong.components.analytics.EventParams
import net.evderen.gugong.components.analytics.OnEvent
import net.evderen.gugong.ui.base.BaseActivity
import net.evderen.gugong.ui.base.onSuccessful
import net.evderen.gugong.ui.components.fragment.FeedsSortSelectorFragment
import net.evderen.gugong.ui.components.fragment.FeedsSortType
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment
import net.evderen.gugong.ui.main.MainViewModel
import net.evderen.gugong.ui.search.SearchFragment
import net.evderen.gugong.ui.widget.FloatingMenuView

@AndroidEntryPoint
class ExhibitionFragment : Hilt_ExhibitionFragment(R.layout.fragment_exhibition),
    TabLayout.OnTabSelectedListener,
    AppBarLayout.OnOffsetChangedListener,
    FeedsSortSelectorFragment.OnSelectedSortStrategy, OnEvent {

    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to the activity, so the category and sortType survive view recreation;
     * setupExhibitionCategoryTabs restores the selected tab from category.
     */
    private val viewModel by activityViewModels<ExhibitionViewModel>()
    /**
     * The cleanup unregisters this fragment from the tab layout and the app bar, so those views
     * don't keep calling back into a fragment whose binding is gone.
     */
    private val binding: FragmentExhibitionBinding by viewBinding(onDestroyView = {
        tlExhibitionFeedsTabs.removeOnTabSelectedListener(this@ExhibitionFragment)
        appbar.removeOnOffsetChangedListener(this@ExhibitionFragment)
    })

    /**
     * Created lazily and kept for the fragment's life, so the same child instance is reused when
     * the view is recreated; after the activity is recreated, the restored child is reused.
     */
    private val exhibitionFeedsFragment = lazy {
        childFragmentManager.findFragmentById(R.id.fl_exhibition_feeds_container) as? ExhibitionFeedsFragment ?: ExhibitionFeedsFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSearchBar()
        setupRecommendExhibitionBanner()
        setupExhibitionCategoryTabs()
        setupChangeListStyle()
        // 添加Feeds Fragment
        if (!exhibitionFeedsFragment.value.isAdded) childFragmentManager.beginTransaction().add(R.id.fl_exhibition_feeds_container, exhibitionFeedsFragment.value).commitNowAllowingStateLoss()
    }

    private fun setupSearchBar() {
        viewLifecycleOwner.collect(mainViewModel.recommendSearchUiState) {
            it.onSuccessful { int ->
                binding.includeSearchBar.tvSearch.setText(int.name)
            }
        }
        binding.includeSearchBar.apply {
            llSearchContainer.setOnSafeClickListener {

            }
            ivDrawerMenu.setOnSafeClickListener {
                FloatingMenuView.toggle(requireContext())
            }
            // The current hint text in the search bar is passed on as the initial query.
            flSearchContainer.setOnSafeClickListener {
                SearchFragment.launch(requireContext(),binding.includeSearchBar.tvSearch.text.toString() )
            }
        }
    }

    private fun setupRecommendExhibitionBanner() {
        val contentView =
            requireActivity().window.decorView.findViewById(android.R.id.content) as FrameLayout
        // The content view's measured height is only known after layout, so the work waits for the
        // first global layout. The listener then removes itself so it runs once. For example, a
        // content height of 2200 px, a status bar of 80 px and a bottom navigation of 150 px give
        // a banner height of 1970 px.
        contentView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                resetBannerHeight(
                    contentView.measuredHeight - requireContext().getStatusBarHeight() - R.dimen.height_bottom_navigation.toResDimenPx(
                        requireContext()
                    )
                )
                // 获取推荐展览列表
                fetchRecommendBannerItems()
            }
        })
    }

    private fun fetchRecommendBannerItems() {
        // The collection is tied to the view lifecycle, so each emission binds to the current
        // binding. Every successful emission rebuilds the adapter, indicator and click handler,
        // and then sets the data.
        viewLifecycleOwner.collect(viewModel.recommendExhibitionUiState) {
            it.onSuccessful { data ->
                binding.bannerRecommend.setAdapter(RecommendExhibitionBannerAdapter())
                    .addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setIndicator(binding.bannerRecommendIndicator, false)
                    .setOnBannerListener { data, _ ->
                        (data as Exhibition).let {
                            // A click records the tapped exhibition's name with two tracking
                            // calls, then opens its detail page by id.
                            submitDataAcquisition1(0, "展览首页", "首页-轮播图", it.name)
                            onEvent(
                                "exhibit_enter_2024",
                                addEventParam("page_name", "展览首页")
                                    .addParam("module_name", "首页-轮播图")
                                    .addParam("exhibitn_type", it.name)
                            )
                            ExhibitionDetailFragment.launch(requireContext(), it.id)
                        }
                    }
                binding.bannerRecommend.setDatas(data)
            }
        }
        // This is called after the collector is registered, so the result of this fetch reaches
        // the banner.
        viewModel.fetchRecommendExhibition()
    }

    /**
     * Returns what view.post returns: null if the view is already gone, otherwise whether the
     * runnable was queued. Posting defers the resize to a later message-loop pass. The app bar,
     * banner container, banner and its ViewPager2 each get the same minimumHeight and height, so
     * none of them ends up shorter than the computed size. The offset listener is only registered
     * here, once the app bar's height has been set.
     */
    private fun resetBannerHeight(bannerHeight: Int): Boolean? {
        return view?.post {
            view?.findViewById<AppBarLayout>(R.id.appbar)?.apply {
                addOnOffsetChangedListener(this@ExhibitionFragment)
                minimumHeight = bannerHeight
                layoutParams = layoutParams.also {
                    it.height = bannerHeight
                }
            }
            view?.findViewById<FrameLayout>(R.id.fl_banner_container)?.apply {
                minimumHeight = bannerHeight
                layoutParams = layoutParams.also {
                    it.height = bannerHeight
                }
            }
            view?.findViewById<Banner<*, *>>(R.id.banner_recommend)?.apply {
                minimumHeight = bannerHeight
                layoutParams = layoutParams.also {
                    it.height = bannerHeight
                }
            }
            view?.findViewById<Banner<*, *>>(R.id.banner_recommend)?.apply {
                viewPager2?.let { viewPager2 ->
                    viewPager2.minimumHeight = bannerHeight
                    viewPager2.layoutParams = viewPager2.layoutParams.also {
                        it.height = bannerHeight
                    }
                }
            }

        }
    }

    /**
     * Tab positions 0 to 3 are used as indexes into ExhibitionFeedsCategory.entries, so the tab
     * order must match the enum order.
     */
    private fun setupExhibitionCategoryTabs() {
        binding.tlExhibitionFeedsTabs.apply {
            addTab(
                newTab().setText(R.string.label_all),
                0,
                true
            )
            addTab(
                newTab().setText(R.string.label_online),
                1,
                false
            )
            addTab(
                newTab().setText(R.string.label_offline),
                2,
                false
            )
            addTab(
                newTab().setText(R.string.label_edit_album),
                3,
                false
            )
            addOnTabSelectedListener(this@ExhibitionFragment)
            // The listener is added first, so restoring a non-default category runs onTabSelected
            // and reloads the feed. If the category is at position 0, that tab is already
            // selected, so only onTabReselected fires, which does nothing.
            selectTab(getTabAt(viewModel.category.ordinal), true)
        }
    }

    private fun setupChangeListStyle() {
        binding.ivSort.setOnSafeClickListener {
            FeedsSortSelectorFragment.show(childFragmentManager, viewModel.sortType)
        }
        binding.ivListStyle.setOnSafeClickListener {
            // switchListStyle returns the new style, and the button shows as selected while cards
            // use BigImage.
            exhibitionFeedsFragment.value.switchListStyle().let { cardStyle ->
                it.isSelected = cardStyle == ExhibitionFeedsAdapter.CardStyle.BigImage
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Only the category changes here, and the current sort type is kept.
        viewModel.setFeedsParams(viewModel.sortType, ExhibitionFeedsCategory.entries[tab.position])
        exhibitionFeedsFragment.value.resetFeedsToNew()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onOffsetChanged(appbar: AppBarLayout, verticalOffset: Int) {
        // The value reaches 1 once the app bar has scrolled half its height and stays clamped
        // there. For example, a height of 1000 and an offset of -250 give 0.5.
        val offsetPercent =
            (abs(verticalOffset.toFloat()) / (appbar.height / 2F)).coerceIn(0F, 1F)
        val bgColor = ColorUtils.blendARGB(
            0x00000000,
            android.graphics.Color.parseColor("#FFFAFAFA"),
            offsetPercent
        )
        binding.includeSearchBar.llSearchContainer.setBackgroundColor(bgColor)
        binding.llCategoryTabsContainer.setBackgroundColor(bgColor)
        binding.llCategoryTabsContainer.alpha = offsetPercent
        val iconColor = ColorUtils.blendARGB(
            0xFFFFFFFF.toInt(),
            android.graphics.Color.parseColor("#FF282828"),
            offsetPercent
        )
        binding.includeSearchBar.ivSearch.srcTint(iconColor)
        binding.includeSearchBar.ivDrawerMenu.srcTint(iconColor)
        val textColor = ColorUtils.blendARGB(
            0xFFFFFFFF.toInt(),
            android.graphics.Color.parseColor("#FFBFBFBF"),
            offsetPercent
        )
        binding.includeSearchBar.tvSearch.setTextColor(textColor)
        // Above 70 percent collapse, the search field switches to its selected background shape.
        if (offsetPercent > 0.7f) {
            binding.includeSearchBar.flSearchContainer.setBackgroundResource(R.drawable.shape_search_bar_selected)
        } else {
            binding.includeSearchBar.flSearchContainer.setBackgroundResource(R.drawable.shape_search_bar_normal)
        }
    }

    /**
     * Events are forwarded to the host activity and are dropped if that activity is not a
     * BaseActivity.
     */
    override fun onEvent(eventName: String, params: EventParams?) {
        (requireActivity() as? BaseActivity)?.onEvent(eventName, params)
    }

    override fun onSelectedSortStrategy(sortType: FeedsSortType) {
        // The sort changes while the category comes from the currently selected tab position.
        viewModel.setFeedsParams(sortType, ExhibitionFeedsCategory.entries[binding.tlExhibitionFeedsTabs.selectedTabPosition])
        exhibitionFeedsFragment.value.resetFeedsToNew()
    }
}

/*
 * Builds the explore screen: a search bar and four paged sections (information, online, video and
 * hot arts), each a pager with a tab strip as its page indicator. onViewCreated first wires the
 * views and attaches the adapters. It then collects two states on the view lifecycle: the
 * recommended search from the activity-wide view model sets the search text, and a successful
 * explore result replaces the data of all four adapters. fetchExplore runs last, once both
 * collectors are registered.
 */
package net.evderen.gugong.ui.explore

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.garranor.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.collect
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setPreviewBothSide
import net.evderen.gugong.data.model.ExploreCulturalRelicHouse
import net.evderen.gugong.data.model.HotExhibition
import net.evderen.gugong.data.model.ImmerseExhibition
import net.evderen.gugong.data.model.VideoViewExhibition
import net.evderen.gugong.databinding.FragmentExploreBinding
import net.evderen.gugong.ui.art_feeds.ArtFeedsFragment
import net.evderen.gugong.ui.base.onSuccessful
import net.evderen.gugong.ui.main.MainViewModel
import net.evderen.gugong.ui.panorama_feeds.PanoramaFeedsFragment
import net.evderen.gugong.ui.search.SearchFragment
import net.evderen.gugong.ui.video_feeds.VideoFeedsFragment
import net.evderen.gugong.ui.widget.FloatingMenuView

@AndroidEntryPoint
class ExploreFragment : Hilt_ExploreFragment(R.layout.fragment_explore) {
    /**
     * Scoped to the hosting activity, so the recommended search state comes from the activity's
     * MainViewModel rather than one owned by this fragment.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    val viewModel by viewModels<ExploreViewModel>()
    val binding by viewBinding<FragmentExploreBinding>()

    /**
     * Each adapter is created lazily once per fragment instance and kept for its lifetime, so it
     * outlives any single view; setupViews attaches it to the pager of the current view.
     */
    val informationExhibitionAdapter by lazy { InformationExhibitionAdapter() }
    val onlineExhibitionAdapter by lazy { OnlineExhibitionAdapter() }
    val videoExhibitionAdapter by lazy { VideoExhibitionAdapter() }
    val hotArtsAdapter by lazy { HotArtsAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        viewLifecycleOwner.collect(mainViewModel.recommendSearchUiState) {
            // The recommended exhibition's name becomes the search text, which the search
            // container's click handler then passes to SearchFragment.launch.
            it.onSuccessful { exhibition -> binding.includeSearchBar.tvSearch.setText(exhibition.name) }
        }

        viewLifecycleOwner.collect(viewModel.exploreUiState) {
            // A single explore result feeds all four sections, so they are replaced together from
            // the same data.
            it.onSuccessful { explore ->
                setupInformationExhibition(explore.hotExhibition)
                setupOnlineExhibition(explore.immerseExhibition)
                setupVideoExhibition(explore.videoViewExhibition)
                setupHotArts(explore.exploreCulturalRelicHouse)
            }
        }

        // Called after both collectors are set up, so the fetched result reaches the adapters
        // through exploreUiState.
        viewModel.fetchExplore()
    }

    private fun setupViews(): Unit = with(binding) {
        includeSearchBar.apply {
            ivDrawerMenu.setOnSafeClickListener { FloatingMenuView.toggle(requireContext()) }

            // Reads tvSearch at click time, so the launch gets the latest recommended name or an
            // empty string if none has arrived yet.
            flSearchContainer.setOnSafeClickListener {
                SearchFragment.launch(requireContext(), tvSearch.text.toString())
            }
        }

        includeExploreInformationExhibition.apply {
            vpPager.adapter = informationExhibitionAdapter

            // Tabs act only as page indicators, so no tab configuration is needed
            TabLayoutMediator(tlIndicator, vpPager) { _, _ -> }.attach()
        }

        includeExploreOnlineExhibition.apply {
            tvMore.setOnSafeClickListener { PanoramaFeedsFragment.launch(requireContext()) }

            // The online and video pagers differ here only in the final boolean passed to
            // setPreviewBothSide.
            vpPager.setPreviewBothSide(
                R.dimen.spacing_c,
                R.dimen.size_g,
                false
            )

            vpPager.adapter = onlineExhibitionAdapter

            // An empty tab configuration, as in the information section, because the tabs only
            // mark the current page.
            TabLayoutMediator(tlIndicator, vpPager) { _, _ -> }.attach()
        }

        includeExploreVideoExhibition.apply {
            tvMore.setOnSafeClickListener { VideoFeedsFragment.launch(requireContext()) }

            vpPager.setPreviewBothSide(
                R.dimen.spacing_c,
                R.dimen.size_g,
                true
            )

            vpPager.adapter = videoExhibitionAdapter

            TabLayoutMediator(tlIndicator, vpPager) { _, _ -> }.attach()
        }

        includeExploreHotArts.apply {
            tvMore.setOnSafeClickListener { ArtFeedsFragment.launch(requireContext()) }

            vpPager.adapter = hotArtsAdapter

            TabLayoutMediator(tlIndicator, vpPager) { _, _ -> }.attach()
        }
    }

    fun setupInformationExhibition(items: List<HotExhibition>) {
        // toMutableList copies the items, so the adapter gets its own mutable list instead of the
        // list held in the UI state.
        informationExhibitionAdapter.setNewInstance(items.toMutableList())
    }

    fun setupOnlineExhibition(items: List<ImmerseExhibition>) {
        onlineExhibitionAdapter.setNewInstance(items.toMutableList())
    }

    fun setupVideoExhibition(items: List<VideoViewExhibition>) {
        videoExhibitionAdapter.setNewInstance(items.toMutableList())
    }

    /**
     * Each adapter item here is itself a list of relics rather than a single relic.
     */
    fun setupHotArts(items: List<List<ExploreCulturalRelicHouse>>) {
        hotArtsAdapter.setNewInstance(items.toMutableList())
    }
}

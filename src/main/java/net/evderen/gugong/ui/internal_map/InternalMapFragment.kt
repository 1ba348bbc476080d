/*
 * Shows a flat museum map with tags for either current or past exhibitions, switched by two tabs,
 * and has a search bar above it. Two lazily created tag delegates hold the data, and the map is
 * pointed at one of them at a time. Each successful result from the location view model fills both
 * delegates at once, so switching tabs redraws from data already held. Tapping a tag opens a feed
 * screen for that location or for that past exhibition's list.
 */
package net.evderen.gugong.ui.internal_map

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.davemorrissey.labs.subscaleview.ImageSource
import com.garranor.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.collect
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.data.model.PastExhibition
import net.evderen.gugong.data.model.ShowingExhibition
import net.evderen.gugong.databinding.FragmentInternalMapBinding
import net.evderen.gugong.ui.base.onSuccessful
import net.evderen.gugong.ui.internal_map_passed_exhibition_feeds.InternalMapPassedExhibitionFeedsFragment
import net.evderen.gugong.ui.internal_map_showing_exhibition_feeds.InternalMapShowingExhibitionFeedsActivity
import net.evderen.gugong.ui.main.MainViewModel
import net.evderen.gugong.ui.search.SearchFragment
import net.evderen.gugong.ui.widget.FloatingMenuView
import net.evderen.gugong.ui.widget.MuseumFlatMapView

@AndroidEntryPoint
class InternalMapFragment : Hilt_InternalMapFragment(R.layout.fragment_internal_map) {

    private val mainViewModel: MainViewModel by activityViewModels()
    val viewModel : LocationViewModel by viewModels()

    val binding by viewBinding<FragmentInternalMapBinding>()

    /**
     * Lazy, so requireContext runs only once the fragment is in use. The click lambda reads
     * showingDelegate.data when the tag is tapped, so it gets the latest data set.
     */
    val showingDelegate : MuseumFlatMapView.AddTagDelegate<ShowingExhibition> by lazy {
        ShowingDelegate(requireContext(),
            { loc ->
                InternalMapShowingExhibitionFeedsActivity.launch(requireActivity(), showingDelegate.data, loc)
            })
    }

    val passedDelegate : MuseumFlatMapView.AddTagDelegate<PastExhibition> by lazy {
        PassedDelegate(requireContext()) { pastExhibition ->
            InternalMapPassedExhibitionFeedsFragment.launch(requireContext(), pastExhibition.exhibitions)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSearchBar()
        with(binding) {
            // The screen starts on the showing tab, with selection, tips and delegate set the same
            // way as the tvShowing click handler sets them.
            tvShowing.isSelected = true
            mfmvMap.setImage(ImageSource.resource(R.raw.museum_flat_map_has_name))
            mfmvMap.setAddTagDelegate(showingDelegate)
            llShowingTips.isVisible = true
            // The two handlers keep exactly one tab selected. Tips are shown only on the showing
            // tab, and the map uses the delegate that matches the selected tab.
            tvShowing.setOnSafeClickListener {
                it.isSelected = true
                tvPassed.isSelected = false
                llShowingTips.isVisible = true
                mfmvMap.setAddTagDelegate(showingDelegate)
            }
            tvPassed.setOnSafeClickListener {
                it.isSelected = true
                tvShowing.isSelected = false
                llShowingTips.isVisible = false
                mfmvMap.setAddTagDelegate(passedDelegate)
            }
        }
        // Collection is tied to viewLifecycleOwner, and only successful results are used. Both
        // delegates are updated even when hidden, then postInvalidate asks the map to redraw.
        viewLifecycleOwner.collect(viewModel.data) { res ->
            res.onSuccessful { wrap ->
                showingDelegate.setNewData(wrap.showing)
                passedDelegate.setNewData(wrap.passed)
                binding.mfmvMap.postInvalidate()
            }
        }
    }

    private fun setupSearchBar() {
        with(binding.includeSearchBar) {
            viewLifecycleOwner.collect(mainViewModel.recommendSearchUiState) { res ->
                res.onSuccessful {
                    tvSearch.setText(it.name)
                }
            }
            ivDrawerMenu.setOnSafeClickListener {
                FloatingMenuView.toggle(requireContext())
            }
            flSearchContainer.setOnSafeClickListener {
                // Passes the current tvSearch text, which may be the recommended name set above.
                SearchFragment.launch(requireContext(), tvSearch.text.toString())
            }
        }
    }

}

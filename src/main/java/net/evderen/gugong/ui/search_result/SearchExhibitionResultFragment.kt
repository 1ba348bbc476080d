/*
 * Shows exhibition search results as a list, driven by a search key that arrives as a sticky bus
 * event. Each received key is stored on the view model and followed by a refresh, which reloads
 * the list from its first page. Item spacing comes from a vertical decoration, and the card style
 * toggle is handed to the adapter.
 */
package net.evderen.gugong.ui.search_result

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import net.evderen.gugong.R
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.data.model.SearchKey
import net.evderen.gugong.ui.exhibition.ExhibitionFeedsAdapter
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration

import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class SearchExhibitionResultFragment :
    Hilt_SearchExhibitionResultFragment<Exhibition>() {
    /**
     * Created lazily and scoped to this fragment, so it survives configuration changes along with
     * the stored search key.
     */
    override val viewModel: SearchExhibitionResultViewModel by viewModels()

    override val adapter: ExhibitionFeedsAdapter =
        ExhibitionFeedsAdapter()

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return VerticalSpaceItemDecoration(
            requireContext(),
            R.dimen.dimen_x42,
            R.dimen.dimen_x16,
            lastBottomSpaceDimenResId = R.dimen.dimen_x16
        )
    }

    /**
     * Because the subscription is sticky, the last posted SearchKey is also delivered on
     * registration, so a key posted before this fragment existed still starts a search.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: SearchKey) {
        // The key must be set before refresh, because the refresh callbacks read searchKey when
        // they build the repository request.
        viewModel.searchKey = event
        viewModel.refresh()
    }


    /**
     * Returns the adapter's new card style so the caller can update its toggle to match.
     */
    fun switchListStyle(): ExhibitionFeedsAdapter.CardStyle {
        return adapter.switchListStyle()
    }
}

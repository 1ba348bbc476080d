/*
 * Supplies the footer for an adapter's load-more feature from a custom layout, mapping each of the
 * four library states to one child view. getRootView inflates the footer, and the four getters
 * look up its children by id. convert receives the current status and shows at most one child
 * while hiding the rest.
 */
package net.evderen.gugong.ui.widget

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.evderen.gugong.R

class ArtDetailLoadMoreView : BaseLoadMoreView() {
    /**
     * The getters below look up ids inside this layout, so each of the four ids has to exist in
     * it.
     */
    override fun getRootView(parent: ViewGroup): View = parent.getItemView(R.layout.load_more)

    override fun getLoadingView(holder: BaseViewHolder): View =
            holder.getView(R.id.load_more_load_view)

    override fun getLoadComplete(holder: BaseViewHolder): View =
            holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View =
            holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View =
            holder.getView(R.id.load_more_load_fail_view)

    /**
     * Every branch sets all four children, because a reused holder may still carry the visibility
     * left by an earlier status.
     */
    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        when (loadMoreStatus) {
            // Complete hides every child, the load-complete view included, so the footer is blank
            // between loads.
            LoadMoreStatus.Complete -> {
                getLoadingView(holder).visibility = View.GONE
                getLoadComplete(holder).visibility = View.GONE
                getLoadFailView(holder).visibility = View.GONE
                getLoadEndView(holder).visibility = View.GONE
            }
            // While a page is loading, only the loading child is visible.
            LoadMoreStatus.Loading -> {
                getLoadingView(holder).visibility = View.VISIBLE
                getLoadComplete(holder).visibility = View.GONE
                getLoadFailView(holder).visibility = View.GONE
                getLoadEndView(holder).visibility = View.GONE
            }
            // Only the fail view stays visible after a failed load.
            LoadMoreStatus.Fail -> {
                getLoadingView(holder).visibility = View.GONE
                getLoadComplete(holder).visibility = View.GONE
                getLoadFailView(holder).visibility = View.VISIBLE
                getLoadEndView(holder).visibility = View.GONE
            }
            // End shows only the end view, marking that no further pages will load.
            LoadMoreStatus.End -> {
                getLoadingView(holder).visibility = View.GONE
                getLoadComplete(holder).visibility = View.GONE
                getLoadFailView(holder).visibility = View.GONE
                getLoadEndView(holder).visibility = View.VISIBLE
            }
        }

    }
}

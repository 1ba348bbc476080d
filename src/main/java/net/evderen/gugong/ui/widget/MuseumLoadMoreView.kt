/*
 * Supplies the load-more footer for a paging list adapter: it inflates layout_museum_load_more and
 * maps each load state to one child view in it. convert is called with the current status and
 * shows the matching child while hiding the other three. The four getters only look up views by
 * id, so all four ids must exist in that layout.
 */
package net.evderen.gugong.ui.widget

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.evderen.gugong.R

/**
 * description：通用分页视图
 */
class MuseumLoadMoreView : BaseLoadMoreView() {

    /**
     * The lookups rely on these ids being present in the layout returned by getRootView.
     */
    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun getRootView(parent: ViewGroup): View {
        // The footer root is inflated against the list's parent.
        return parent.getItemView(R.layout.layout_museum_load_more)
    }

    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        // Each branch sets all four views because the holder is reused across states; for example,
        // moving from Loading to Fail must hide the spinner, or both would show.
        when (loadMoreStatus) {
            // Complete means a page has loaded and more may follow.
            LoadMoreStatus.Complete -> {
                getLoadingView(holder).isVisible = false
                getLoadComplete(holder).isVisible = true
                getLoadFailView(holder).isVisible = false
                getLoadEndView(holder).isVisible = false
            }
            LoadMoreStatus.Loading -> {
                getLoadingView(holder).isVisible = true
                getLoadComplete(holder).isVisible = false
                getLoadFailView(holder).isVisible = false
                getLoadEndView(holder).isVisible = false
            }
            LoadMoreStatus.Fail -> {
                getLoadingView(holder).isVisible = false
                getLoadComplete(holder).isVisible = false
                getLoadFailView(holder).isVisible = true
                getLoadEndView(holder).isVisible = false
            }
            // End means there are no more pages to load.
            LoadMoreStatus.End -> {
                getLoadingView(holder).isVisible = false
                getLoadComplete(holder).isVisible = false
                getLoadFailView(holder).isVisible = false
                getLoadEndView(holder).isVisible = true
            }
        }
    }
}

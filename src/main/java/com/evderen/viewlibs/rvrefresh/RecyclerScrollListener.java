/*
 * On each onScrolled call it forwards dx and dy to any ScrollViewCallbacks. It then writes the
 * item count and the first and last visible positions into the owning PullRecyclerView's fields.
 * Once it asks for a page it sets loadMoreRequested, which blocks further requests until
 * AdapterDataObserver clears the flag on new data.
 */
package com.evderen.viewlibs.rvrefresh;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Asks for the next page when the list is scrolled down to within loadMoreThreshold rows of its
 * end, while loading more is enabled and no request is pending.
 */
class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    private final PullRecyclerView view;

    RecyclerScrollListener(PullRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (view.scrollViewCallbacks != null) {
            view.scrollViewCallbacks.onScrollChanged(dx, dy);
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm == null) {
            return;
        }
        // The count comes from the layout manager, so it includes any footer row the adapter adds.
        view.totalItemCount = lm.getItemCount();
        if (lm instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sg = (StaggeredGridLayoutManager) lm;
            // A staggered grid reports one position per span; the largest last position stands for
            // how far down the list is shown.
            int[] last = sg.findLastVisibleItemPositions(null);
            int[] first = sg.findFirstVisibleItemPositions(null);
            int max = RecyclerView.NO_POSITION;
            for (int p : last) {
                max = Math.max(max, p);
            }
            view.lastVisibleItem = max;
            view.firstVisibleItem = view.findMin(first);
        } else if (lm instanceof LinearLayoutManager) {
            view.lastVisibleItem = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
            view.firstVisibleItem = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
        } else if (lm instanceof GridLayoutManager) {
            view.lastVisibleItem = ((GridLayoutManager) lm).findLastVisibleItemPosition();
        }
        if (dy > 0 && view.isLoadingMore && !view.loadMoreRequested && view.onLoadMoreListener != null
                && view.lastVisibleItem >= view.totalItemCount - view.loadMoreThreshold) {
            view.loadMoreRequested = true;
            view.onLoadMoreListener.onLoadMore();
        }
    }
}

/*
 * Clears the owning list's loadMoreRequested flag when the adapter reports a full change or
 * inserted rows, so the scroll listener may ask for another page. Removals, moves and range
 * updates leave the flag set.
 */
package com.evderen.viewlibs.rvrefresh;

import androidx.recyclerview.widget.RecyclerView;

/**
 * New data ends a pending load-more request.
 */
class AdapterDataObserver extends RecyclerView.AdapterDataObserver {
    private final PullRecyclerView view;

    AdapterDataObserver(PullRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onChanged() {
        view.loadMoreRequested = false;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        view.loadMoreRequested = false;
    }
}

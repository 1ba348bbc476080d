/*
 * Handles a tap on the footer by showing its container and switching the tip to its loading text.
 * It marks a request pending and calls onLoadMore only when a listener exists and isLoadingMore is
 * true.
 */
package com.evderen.viewlibs.rvrefresh;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A tap on the footer's tip asks for the next page again.
 */
class LoadMoreClickListener implements View.OnClickListener {
    private final PullRecyclerView view;
    private final RelativeLayout container;
    private final TextView tip;

    LoadMoreClickListener(PullRecyclerView view, RelativeLayout container, TextView tip) {
        this.view = view;
        this.container = container;
        this.tip = tip;
    }

    @Override
    public void onClick(View v) {
        container.setVisibility(View.VISIBLE);
        tip.setText("加载中…");
        if (view.onLoadMoreListener != null && view.isLoadingMore) {
            // Set before the call, so a scroll during the request does not ask for the same page
            // again.
            view.loadMoreRequested = true;
            view.onLoadMoreListener.onLoadMore();
        }
    }
}

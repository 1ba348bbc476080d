package com.evderen.viewlibs.rvrefresh;

/**
 * Receives the raw dx and dy of each scroll that RecyclerScrollListener sees.
 */
public interface ScrollViewCallbacks {
    void onScrollChanged(int dx, int dy);
}

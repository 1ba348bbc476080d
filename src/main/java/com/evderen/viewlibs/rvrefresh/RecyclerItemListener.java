package com.evderen.viewlibs.rvrefresh;

import android.view.View;

/**
 * Click on a list row.
 */
public interface RecyclerItemListener {
    /**
     * Receives the clicked row's view; no position is passed.
     */
    void onClick(View view);
}

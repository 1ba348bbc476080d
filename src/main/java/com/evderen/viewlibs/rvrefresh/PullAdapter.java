/*
 * Subclasses supply the data count, holders and binding. When a footer view is set, position
 * getDataCount() becomes the footer, typed TYPE_FOOTER. Creating a holder for that type wraps the
 * one shared footer view in full-span params, and binding skips it, so onBindDataHolder sees only
 * data positions.
 */
package com.evderen.viewlibs.rvrefresh;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Adapter of a PullRecyclerView: the data rows of the subclass, then an optional footer row.
 */
public abstract class PullAdapter<VH extends PullAdapter.PullAdapterObserver> extends RecyclerView.Adapter<PullAdapter.PullAdapterObserver> {

    /**
     * Integer.MIN_VALUE marks the footer, so getDataViewType must not return this value for a data
     * row.
     */
    public static final int TYPE_FOOTER = Integer.MIN_VALUE;

    public static class PullAdapterObserver extends RecyclerView.ViewHolder {
        public PullAdapterObserver(View itemView) {
            super(itemView);
        }
    }

    private View footerView;

    public View getFooterView() {
        return footerView;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    public abstract int getDataCount();

    public abstract VH onCreateDataHolder(ViewGroup parent, int viewType);

    public abstract void onBindDataHolder(VH holder, int position);

    public int getDataViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // For example, ten data rows plus a footer give 11 items, with the footer at position 10.
        return getDataCount() + (footerView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (footerView != null && position == getDataCount()) {
            return TYPE_FOOTER;
        }
        return getDataViewType(position);
    }

    @Override
    public PullAdapterObserver onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // Every footer holder reuses the same view, so it is first detached from any earlier
            // parent, because adding a view that already has a parent throws.
            if (footerView.getParent() != null) {
                ((ViewGroup) footerView.getParent()).removeView(footerView);
            }
            StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Full span makes the footer cross every column of a staggered grid. These params also
            // extend RecyclerView's own, so other layout managers accept them.
            lp.setFullSpan(true);
            footerView.setLayoutParams(lp);
            return new PullAdapterObserver(footerView);
        }
        return onCreateDataHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(PullAdapterObserver holder, int position) {
        if (getItemViewType(position) != TYPE_FOOTER) {
            // The unchecked cast holds because every non-footer holder comes from
            // onCreateDataHolder, which returns VH.
            onBindDataHolder((VH) holder, position);
        }
    }
}

/*
 * Wraps SwipeRefreshLayout's refresh handling. Setting a drawable moves the built-in spinner far
 * off screen and passes the drawable any stored colors. setRefreshing starts or stops the
 * drawable, and dispatchDraw paints it over a 64dp strip after the children for as long as a
 * refresh runs. The colors are kept in a field, so a drawable set after them still receives them.
 */
package com.evderen.viewlibs.pullrefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-down-to-refresh around one scrolling child. A RefreshDrawable, when set, is drawn at the
 * top while refreshing instead of the round spinner.
 */
public class PullRefreshLayout extends SwipeRefreshLayout {

    /**
     * Lets callers pass a listener typed to this class while SwipeRefreshLayout still calls its
     * onRefresh.
     */
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    public static final int STYLE_MATERIAL = 0;
    public static final int STYLE_CIRCLES = 1;

    private RefreshDrawable refreshDrawable;
    private int refreshStyle = STYLE_MATERIAL;
    private int[] colors;

    public PullRefreshLayout(Context context) {
        super(context);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshStyle(int style) {
        refreshStyle = style;
    }

    public int getRefreshStyle() {
        return refreshStyle;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
    }

    public void setRefreshDrawable(RefreshDrawable drawable) {
        refreshDrawable = drawable;
        if (drawable != null) {
            // The callback lets the drawable's own invalidateSelf calls reach this layout.
            drawable.setCallback(this);
            if (colors != null) {
                drawable.setColorSchemeColors(colors);
            }
            // Start and end offsets of -10000 keep the built-in spinner out of view in both
            // positions.
            setProgressViewOffset(false, -10000, -10000);
        }
        invalidate();
    }

    @Override
    public void setColorSchemeColors(int... colors) {
        this.colors = colors;
        // An empty or null array is still stored but is not passed to the parent spinner.
        if (colors != null && colors.length > 0) {
            super.setColorSchemeColors(colors);
        }
        if (refreshDrawable != null && colors != null) {
            refreshDrawable.setColorSchemeColors(colors);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        if (refreshDrawable != null) {
            if (refreshing) {
                // Puts the drawable in its full-progress state before its animation starts.
                refreshDrawable.setPercent(1f);
                refreshDrawable.start();
            } else {
                refreshDrawable.stop();
            }
            invalidate();
        }
    }

    /** True while a refresh runs. */
    public boolean shouldInterceptTouch() {
        return isRefreshing();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (refreshDrawable != null && isRefreshing()) {
            // 64dp tall across the full width, for example 192 px at density 3.0.
            int h = (int) (64 * getResources().getDisplayMetrics().density);
            refreshDrawable.setBounds(0, 0, getWidth(), h);
            refreshDrawable.draw(canvas);
            // Requests another draw at once, so the drawable is repainted every frame until
            // refreshing ends.
            invalidate();
        }
    }
}

/*
 * An abstract Drawable base that keeps the PullRefreshLayout it was made for. It leaves progress,
 * colors, vertical offset and the Animatable start and stop calls to subclasses. Unless a subclass
 * overrides them, alpha and color filters are ignored and the drawable reports itself as
 * translucent.
 */
package com.evderen.viewlibs.pullrefresh;

import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Indicator a PullRefreshLayout can draw at its top while refreshing, in place of its spinner.
 */
public abstract class RefreshDrawable extends Drawable implements Animatable {
    private final PullRefreshLayout refreshLayout;

    public RefreshDrawable(PullRefreshLayout layout) {
        refreshLayout = layout;
    }

    public PullRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public abstract void setPercent(float percent);

    public abstract void setColorSchemeColors(int[] colorSchemeColors);

    public abstract void offsetTopAndBottom(int offset);

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

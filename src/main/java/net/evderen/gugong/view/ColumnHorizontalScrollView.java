/*
 * Scrolls a horizontal strip so that a chosen child of the content layout sits centred on the
 * screen. setup must be called with the screen width and the layout first; until then
 * scrollToColumn returns without scrolling.
 */
package net.evderen.gugong.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Horizontal strip of columns (the content layout given to setup).
 */
public class ColumnHorizontalScrollView extends HorizontalScrollView {
    private Activity activity;
    private int screenWidth;
    private LinearLayout content;

    public ColumnHorizontalScrollView(Context context) {
        super(context);
    }

    public ColumnHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setup(Activity activity, int screenWidth, LinearLayout content) {
        this.activity = activity;
        this.screenWidth = screenWidth;
        this.content = content;
    }

    /** Scrolls so the column at index sits in the middle of the screen. */
    public void scrollToColumn(int index) {
        // Indexes outside the content's children are ignored rather than throwing.
        if (content == null || index < 0 || index >= content.getChildCount()) {
            return;
        }
        android.view.View child = content.getChildAt(index);
        // The target is the child's centre minus half the screen: a child at left 300 and 100 wide
        // on a 400-wide screen gives 300 + 50 - 200 = 150.
        smoothScrollTo(child.getLeft() + child.getWidth() / 2 - screenWidth / 2, 0);
    }
}

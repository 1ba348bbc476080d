/*
 * Builds its two child TextViews in code, text above toggle, and keeps the folded state in one
 * flag that the toggle's click flips.
 */
package com.evderen.viewlibs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Text folded to a few lines; a tap on the toggle below unfolds or folds it.
 */
public class ExpandableTextView extends LinearLayout {

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    private static final int COLLAPSED_LINES = 4;
    private final TextView textView;
    private final TextView toggleView;
    /**
     * Starts folded, matching the four-line limit and the label set in the constructor.
     */
    private boolean collapsed = true;
    private OnExpandStateChangeListener listener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        textView.setMaxLines(COLLAPSED_LINES);
        addView(textView);
        toggleView = new TextView(context);
        toggleView.setText("展开");
        // The toggle is shown whether or not the text runs past four lines.
        addView(toggleView);
        toggleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                collapsed = !collapsed;
                // Integer.MAX_VALUE lifts the line limit while unfolded.
                textView.setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
                toggleView.setText(collapsed ? "展开" : "收起");
                if (listener != null) {
                    // The listener receives true after unfolding and false after folding.
                    listener.onExpandStateChanged(textView, !collapsed);
                }
            }
        });
    }

    /**
     * Changing the text keeps the current folded or unfolded state.
     */
    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }
}

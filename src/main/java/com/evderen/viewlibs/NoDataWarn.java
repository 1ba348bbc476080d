/*
 * Builds a vertical LinearLayout that centers a single TextView created in code. It starts GONE,
 * and setText changes only the text, so callers must set the visibility themselves to show the
 * notice.
 */
package com.evderen.viewlibs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Centered "no data" notice.
 */
public class NoDataWarn extends LinearLayout {
    private final TextView textView;

    public NoDataWarn(Context context) {
        this(context, null);
    }

    public NoDataWarn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        addView(textView);
        // Hidden from creation; nothing in this class ever makes it visible again.
        setVisibility(GONE);
    }

    public void setText(String text) {
        textView.setText(text);
    }
}

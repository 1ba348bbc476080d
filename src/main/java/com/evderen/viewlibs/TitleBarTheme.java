/*
 * Builds its three children in code inside a RelativeLayout, sizing the icons and the title's
 * height from one 48dp value. Both icons start GONE. init, or its alias setup, shows the left icon
 * with its click listener and sets the title; setTitleAndRightIcon does the same for the right
 * icon; setTitle changes only the text. Each call touches only its own views, so they can be
 * combined in any order.
 */
package com.evderen.viewlibs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar: a left icon, a centered title and a right icon.
 */
public class TitleBarTheme extends RelativeLayout {
    private final ImageView leftIcon;
    private final ImageView rightIcon;
    private final TextView titleView;

    public TitleBarTheme(Context context) {
        this(context, null);
    }

    public TitleBarTheme(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp in pixels: on a screen with density 3.0 this is 144 px, used as each icon's side
        // and as the title's height.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        leftIcon = new ImageView(context);
        // The ids give RelativeLayout rules and outside lookups a way to address each child.
        leftIcon.setId(R.id.title_bar_left_icon);
        leftIcon.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams lp = new LayoutParams(size, size);
        lp.addRule(ALIGN_PARENT_LEFT);
        addView(leftIcon, lp);
        titleView = new TextView(context);
        titleView.setId(R.id.title_bar_title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(18);
        LayoutParams tp = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
        tp.addRule(CENTER_IN_PARENT);
        addView(titleView, tp);
        rightIcon = new ImageView(context);
        rightIcon.setId(R.id.title_bar_right_icon);
        rightIcon.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams rp = new LayoutParams(size, size);
        rp.addRule(ALIGN_PARENT_RIGHT);
        addView(rightIcon, rp);
        // The icons stay GONE until a setter gives them an image, so an unused side takes no space
        // and no taps.
        leftIcon.setVisibility(GONE);
        rightIcon.setVisibility(GONE);
    }

    public void init(int leftIconRes, String title, OnClickListener listener) {
        leftIcon.setImageResource(leftIconRes);
        leftIcon.setVisibility(VISIBLE);
        leftIcon.setOnClickListener(listener);
        titleView.setText(title);
    }

    public void setup(int leftIconRes, String title, OnClickListener listener) {
        init(leftIconRes, title, listener);
    }

    public void setTitleAndRightIcon(String title, int rightIconRes, OnClickListener listener) {
        titleView.setText(title);
        rightIcon.setImageResource(rightIconRes);
        rightIcon.setVisibility(VISIBLE);
        rightIcon.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}

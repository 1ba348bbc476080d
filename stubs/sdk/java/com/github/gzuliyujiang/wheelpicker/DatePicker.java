// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.DatePicker (WheelPicker 4.x, served only by
// JitPack): a dialog with cancel / ok buttons over a date selector, here the platform's android.widget.DatePicker.
// Ok reports the shown date (month 1-12) and dismisses; cancel cancels the dialog.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;

public class DatePicker extends Dialog {
    private final android.widget.DatePicker wheelLayout;
    private final TextView cancelView;
    private final TextView okView;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = new TextView(activity);
        cancelView.setText(android.R.string.cancel);
        okView = new TextView(activity);
        okView.setText(android.R.string.ok);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        cancelView.setPadding(pad, pad, pad, pad);
        okView.setPadding(pad, pad, pad, pad);
        bar.addView(cancelView);
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(okView);
        root.addView(bar);
        wheelLayout = new android.widget.DatePicker(activity);
        root.addView(wheelLayout);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        cancelView.setOnClickListener(v -> cancel());
        okView.setOnClickListener(v -> {
            if (onDatePickedListener != null) {
                onDatePickedListener.onDatePicked(wheelLayout.getYear(), wheelLayout.getMonth() + 1,
                        wheelLayout.getDayOfMonth());
            }
            dismiss();
        });
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    /**
     * This returns the platform's android.widget.DatePicker. AndroidPicker's DatePicker returns a
     * DateWheelLayout of scroll wheels here, which has its own methods such as setRange.
     */
    public final android.widget.DatePicker getWheelLayout() {
        return wheelLayout;
    }

    public final TextView getCancelView() {
        return cancelView;
    }

    public final TextView getOkView() {
        return okView;
    }
}

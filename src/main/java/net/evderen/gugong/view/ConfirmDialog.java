/*
 * Builds its whole view tree in code when the dialog is first created: a vertical column holding
 * the title, an optional message and a right-aligned button row with cancel before confirm. Texts
 * and listeners are fixed at construction and cannot change afterwards. Each button either calls
 * its listener or, when none was given, dismisses the dialog itself.
 */
package net.evderen.gugong.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog with a title, an optional message and a cancel / confirm button pair.
 */
public class ConfirmDialog extends Dialog {

    /**
     * Called on a confirm tap; the dialog stays open unless the listener dismisses it.
     */
    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Called on a cancel tap; as with confirm, closing the dialog is left to the listener.
     */
    public interface CancelListener {
        void onCancel();
    }

    private final String title;
    private final String message;
    private final String cancelText;
    private final String okText;
    private final ConfirmListener confirmListener;
    private final CancelListener cancelListener;

    /**
     * Either listener may be null, which makes its button a plain dismiss.
     */
    public ConfirmDialog(Context context, String title, String message, String cancelText, String okText,
                         ConfirmListener confirmListener, CancelListener cancelListener) {
        super(context);
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.okText = okText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 20 dp to pixels; at density 2.0 this is 40 px, with only half of it below the
        // button row.
        int pad = (int) (20 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextSize(16);
        root.addView(titleView);
        // A null or empty message adds no view at all, so the buttons sit directly under the
        // title.
        if (!TextUtils.isEmpty(message)) {
            TextView messageView = new TextView(getContext());
            messageView.setText(message);
            root.addView(messageView);
        }
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(getContext());
        cancel.setText(cancelText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A given listener replaces the default dismissal, so it must call dismiss itself
                // if the dialog should close.
                if (cancelListener != null) {
                    cancelListener.onCancel();
                } else {
                    dismiss();
                }
            }
        });
        Button ok = new Button(getContext());
        ok.setText(okText);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                } else {
                    dismiss();
                }
            }
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);
        setContentView(root);
    }
}

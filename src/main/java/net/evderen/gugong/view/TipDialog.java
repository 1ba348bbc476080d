/*
 * Builds, shows and returns an AlertDialog in one call, forwarding its dismissal to an optional
 * listener.
 */
package net.evderen.gugong.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * A message with one OK button; the listener runs when it is dismissed.
 */
public class TipDialog {

    public interface DismissListener {
        void onDismiss();
    }

    public static AlertDialog show(Activity activity, String message, boolean cancelable, final DismissListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        // Dismissal by back key or outside touch, when cancelable, and dismiss() called in code
        // also run the listener.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        dialog.show();
        return dialog;
    }
}

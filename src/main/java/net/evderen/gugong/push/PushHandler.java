/*
 * Turns push messages posted to the main looper into a confirm dialog on the given activity.
 * handleMessage takes only what 0 carrying a PushMessage while the activity is not finishing;
 * parse tries to read the text as a PushResult, and target maps its pushtype and pushvalue to an
 * Intent. Confirm opens that Intent when there is one, and the listener hears of each shown
 * message with the parsed result or null.
 */
package net.evderen.gugong.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import net.evderen.gugong.ac.CommonWebViewActivity;
import net.evderen.gugong.ac.exhibit.ArtDetailActivity;
import net.evderen.gugong.ac.exhibit.ExhibitDetailActivity;
import net.evderen.gugong.model.PushMessage;
import net.evderen.gugong.model.PushResult;
import net.evderen.gugong.view.ConfirmDialog;

/**
 * Shows a push message (what 0, obj PushMessage) in a dialog. A message whose text is a PushResult
 * (pushtype 1 exhibition, 2 art, 3 web page; pushvalue the id or URL) offers to open it.
 */
public class PushHandler extends Handler {

    public interface OnPushHandledListener {
        void onPushHandled(PushMessage message, PushResult result);
    }

    private final Activity activity;
    private final OnPushHandledListener listener;

    public PushHandler(Activity activity, OnPushHandledListener listener) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other codes or payloads are ignored, as is anything arriving once the activity has begun
        // finishing.
        if (msg.what != 0 || !(msg.obj instanceof PushMessage) || activity.isFinishing()) {
            return;
        }
        final PushMessage message = (PushMessage) msg.obj;
        final PushResult result = parse(message.getMsg());
        final Intent target = result == null ? null : target(result);
        String title = TextUtils.isEmpty(message.getTitle()) ? "消息" : message.getTitle();
        // The parsed msg is shown when present, otherwise the raw text, so JSON without a msg
        // field appears as raw JSON.
        String text = result != null && !TextUtils.isEmpty(result.msg) ? result.msg : message.getMsg();
        // One-slot array so the anonymous listeners, created before the constructor returns, can
        // reach the dialog to dismiss it.
        final ConfirmDialog[] dialog = new ConfirmDialog[1];
        // The confirm label offers to view only when a target exists; without one, confirm just
        // dismisses.
        dialog[0] = new ConfirmDialog(activity, title, text, "关闭", target != null ? "查看" : "确定",
                new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        dialog[0].dismiss();
                        if (target != null) {
                            activity.startActivity(target);
                        }
                    }
                }, new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        dialog[0].dismiss();
                    }
                });
        dialog[0].show();
        // The listener runs right after show, not after the user answers, and gets null for
        // plain-text messages.
        if (listener != null) {
            listener.onPushHandled(message, result);
        }
    }

    private static PushResult parse(String text) {
        // Only text that starts with { after trimming goes to Gson; malformed JSON also yields
        // null instead of throwing.
        if (TextUtils.isEmpty(text) || !text.trim().startsWith("{")) {
            return null;
        }
        try {
            return new Gson().fromJson(text, PushResult.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    private Intent target(PushResult result) {
        String value = result.getPushvalue();
        // Example: pushtype "2" with pushvalue "15" gives ArtDetailActivity with artid 15; an
        // empty value or an unknown pushtype gives null.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        if ("1".equals(result.getPushtype())) {
            return new Intent(activity, ExhibitDetailActivity.class).putExtra("exhibitid", value);
        } else if ("2".equals(result.getPushtype())) {
            return new Intent(activity, ArtDetailActivity.class).putExtra("artid", value);
        } else if ("3".equals(result.getPushtype())) {
            return new Intent(activity, CommonWebViewActivity.class).putExtra("url", value);
        }
        return null;
    }
}

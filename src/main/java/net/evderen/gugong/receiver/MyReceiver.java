/*
 * Receives JPush broadcasts and routes them to MainActivity. Custom messages become a PushMessage
 * and, when the app is in the foreground, are broadcast with the top activity's class name as
 * action; otherwise they are posted as a notification that opens MainActivity with the message
 * under "msg". A tapped notification is reported to JPush and opens MainActivity in a new task
 * with the original extras. onReceive stores the context in a field that showNotification and
 * sendToTopActivity read, so they work only after it is set.
 */
package net.evderen.gugong.receiver;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import net.evderen.gugong.ac.MainActivity;
import net.evderen.gugong.util.AppUtils;
import net.evderen.gugong.model.PushMessage;

public class MyReceiver extends BroadcastReceiver {
    /**
     * Reset on every onReceive; the helper methods read it instead of taking a parameter.
     */
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        Bundle bundle = intent.getExtras();

        // Registration, notification-received and rich-push callbacks are accepted with no action,
        // and any other action is ignored as well.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            processMessage(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            String msgId = bundle.getString(JPushInterface.EXTRA_MSG_ID);
            // Sends the message id to JPush so the open is recorded.
            JPushInterface.reportNotificationOpened(context,
                    msgId);
            //打开自定义的Activity
            Intent i = new Intent(context, MainActivity.class);
            // Copies every JPush extra onto the activity intent before "msg" is added.
            i.putExtras(bundle);
            // MainActivity reads the push as "msg"; JPush carries its custom fields in EXTRA_EXTRA.
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            // Only a non-empty custom extra yields a "msg", so a notification without extras opens
            // MainActivity with none.
            if (!TextUtils.isEmpty(extra)) i.putExtra("msg", new PushMessage(-1, extra));
            // Needed because the start comes from a receiver context rather than an activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {

        }
    }
    /**
     * Handles a custom message: drops it if empty, then delivers it by foreground state.
     */
    private void processMessage(Context context, Bundle bundle) {
        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        String extra_str = bundle.getString(JPushInterface.EXTRA_EXTRA);
        String title = bundle.getString(JPushInterface.EXTRA_TITLE);
        // A missing or empty message text returns before any PushMessage is built.
        if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_MESSAGE))) {
            return;
        }
        try {
            PushMessage pushMessage = new PushMessage(-1, message);
            // Foreground delivery goes to the visible activity by broadcast; background delivery
            // becomes a system notification.
            if (AppUtils.isAppForeground(context)) {//如果APP是前台运行
                sendToTopActivity(pushMessage);
            } else {
                showNotification(pushMessage);
            }
        } catch (Exception e) {
            // Any exception from building or delivering is printed and swallowed so onReceive
            // still returns normally.
            e.printStackTrace();
        }
    }

    /**
     * Posts a notification whose tap opens MainActivity with the message under "msg".
     */
    private void showNotification(PushMessage pushMessage) {
        Intent mintent = new Intent();
        mintent.putExtra("msg", pushMessage);
        mintent.setClass(context, MainActivity.class);
        // SINGLE_TOP reuses a MainActivity already on top instead of stacking a new one.
        mintent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // With request code 0 and FLAG_UPDATE_CURRENT, each new notification replaces the extras
        // of the shared pending intent, so an older notification opens with the latest message.
        PendingIntent notificationIntent = PendingIntent.getActivity(context, 0, mintent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Falls back to an empty title when the message has none.
        String title = "";
        if (!TextUtils.isEmpty(pushMessage.getTitle())) {
            title = pushMessage.getTitle();
        }
        AppUtils.sendNotification(context,notificationIntent , title, pushMessage.getMsg());
    }

    // The top activity's class name is used as the broadcast action
    private void sendToTopActivity(PushMessage pushMessage) {
        Intent mintent = new Intent();
        mintent.putExtra("msg", pushMessage);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // An activity receives this only if it registers a receiver for its own class name as the
        // action.
        mintent.setAction(am.getRunningTasks(1).get(0).topActivity.getClassName());
        context.sendBroadcast(mintent);
    }
}

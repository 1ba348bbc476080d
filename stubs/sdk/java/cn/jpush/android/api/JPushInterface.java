// Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface (not served by any registry):
// its broadcast actions and extras, and the opened-notification report kept in memory.
package cn.jpush.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";

    private static final List<String> openedMessages = new ArrayList<String>();

    public static synchronized void reportNotificationOpened(Context context, String msgId) {
        openedMessages.add(msgId);
    }

    /**
     * This method is not part of the JPush SDK. It returns a copy of the message ids reported so
     * far, oldest first.
     */
    public static synchronized List<String> getOpenedMessages() {
        return new ArrayList<String>(openedMessages);
    }
}

// Stand-in for ShareSDK 2.x cn.sharesdk.framework.Platform: without the platform's app no
// authorisation can happen, so showUser reports an error to the listener.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    private final Context context;
    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean sso = true;

    Platform(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Context getContext() {
        return context;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isValid() {
        return db.getToken() != null;
    }

    public void removeAccount() {
        db.clear();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * The flag is stored but nothing here reads it; in ShareSDK, SSOSetting(true) makes
     * authorisation skip the platform's client app.
     */
    public void SSOSetting(boolean disable) {
        sso = !disable;
    }

    /**
     * This always reports an error when a listener is set. ShareSDK instead authorises and fetches
     * the profile, which ends in onComplete.
     */
    public void showUser(String account) {
        if (listener != null) {
            listener.onError(this, ACTION_USER_INFOR, new IllegalStateException(name + " client not available"));
        }
    }

    /** Lets a test or host complete an authorisation as the platform would. */
    public void completeAuthorization(String userId, String token, String nickname, String icon) {
        db.put(userId, token, nickname, icon);
        if (listener != null) {
            HashMap<String, Object> res = new HashMap<String, Object>();
            res.put("nickname", nickname);
            res.put("icon", icon);
            listener.onComplete(this, ACTION_USER_INFOR, res);
        }
    }

    public static class PlatformDb {
        private String userId, token, userName, userIcon;

        void put(String userId, String token, String userName, String userIcon) {
            this.userId = userId;
            this.token = token;
            this.userName = userName;
            this.userIcon = userIcon;
        }

        void clear() {
            userId = token = userName = userIcon = null;
        }

        public String getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserIcon() {
            return userIcon;
        }
    }
}

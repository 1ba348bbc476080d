/*
 * Keeps splash, jump and login state in one private SharedPreferences file behind a singleton.
 * getInstance builds the singleton on first use and again whenever a different application context
 * is passed. Each build also initializes PreferenceUtils with that context. String values read as
 * null until set. Writes use apply, so later reads in the process see them at once.
 */
package net.evderen.gugong.app;

import android.content.Context;
import android.content.SharedPreferences;

import net.evderen.gugong.util.PreferenceUtils;

public class AppSettings {
    private static AppSettings instance;
    private final Context appContext;
    private final SharedPreferences preferences;

    private AppSettings(Context context) {
        appContext = context.getApplicationContext();
        preferences = appContext.getSharedPreferences("gugong_settings", Context.MODE_PRIVATE);
        PreferenceUtils.init(appContext);
    }

    public static synchronized AppSettings getInstance(Context context) {
        // Comparing application contexts means a caller with a different application context gets
        // a fresh instance instead of the old one.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new AppSettings(context);
        }
        return instance;
    }

    private String get(String key) {
        return preferences.getString(key, null);
    }

    private void put(String key, String value) {
        // apply returns at once, and the disk write happens in the background.
        preferences.edit().putString(key, value).apply();
    }

    public String getSplashImage() {
        return get("splashImage");
    }

    public void setSplashImage(String url) {
        put("splashImage", url);
    }

    public String getJumpType() {
        return get("jumpType");
    }

    public void setJumpType(String type) {
        put("jumpType", type);
    }

    public String getJumpInfo() {
        return get("jumpInfo");
    }

    public void setJumpInfo(String info) {
        put("jumpInfo", info);
    }

    public boolean isLoggedIn() {
        // Stored as a boolean, unlike the other values, and false until set.
        return preferences.getBoolean("loggedIn", false);
    }

    public void setLoggedIn(boolean loggedIn) {
        preferences.edit().putBoolean("loggedIn", loggedIn).apply();
    }

    /**
     * Same effect as setLoggedIn, under a second name.
     */
    public void setLogin(boolean loggedIn) {
        setLoggedIn(loggedIn);
    }

    public String getUserName() {
        return get("userName");
    }

    public void setUserName(String name) {
        put("userName", name);
    }

    public String getUserIcon() {
        return get("userIcon");
    }

    public void setUserIcon(String icon) {
        put("userIcon", icon);
    }
}

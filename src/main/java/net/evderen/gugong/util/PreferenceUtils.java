/*
 * Stores and reads string values in one private SharedPreferences file, held in a static field
 * that every call shares.
 */
package net.evderen.gugong.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static string preferences; AppSettings.getInstance(Context) gives it its context.
 */
public class PreferenceUtils {
    private static SharedPreferences preferences;

    /**
     * Must run before put or get, which otherwise hit a null field; the application context keeps
     * the static reference from holding an activity alive.
     */
    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("gugong_legacy", Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static String get(String key, String defValue) {
        return preferences.getString(key, defValue);
    }
}

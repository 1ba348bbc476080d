// Stand-in for MobTech ShareSDK 2.x (cn.sharesdk.framework.ShareSDK), not served by any registry:
// keeps the platforms by name; no platform app is contacted.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<String, Platform>();
    private static boolean started;

    public static void initSDK(Context context) {
        started = true;
    }

    public static void stopSDK(Context context) {
        started = false;
    }

    public static boolean isStarted() {
        return started;
    }

    public static synchronized Platform getPlatform(Context context, String name) {
        Platform p = platforms.get(name);
        if (p == null) {
            p = new Platform(context, name);
            platforms.put(name, p);
        }
        return p;
    }
}

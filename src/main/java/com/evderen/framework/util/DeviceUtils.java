/*
 * Status bar height in pixels from the platform's status_bar_height dimension resource, or 0 when
 * that resource is not found.
 */
package com.evderen.framework.util;

import android.content.Context;

public class DeviceUtils {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}

/*
 * True only when external storage is MEDIA_MOUNTED; a read-only mount counts as unavailable.
 */
package com.evderen.framework.util;

import android.os.Environment;

public class SdCardUtils {

    public static boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}

package com.evderen.framework.util;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * A folder under external storage when it is mounted, else under the app's files folder;
     * created when missing.
     */
    public static File getDirectory(Context context, String path) {
        // getExternalFilesDir can return null even while storage is mounted; the internal files
        // folder is then used.
        File base = SdCardUtils.isAvailable() ? context.getExternalFilesDir(null) : null;
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}

/*
 * Resolves the folder used for cached images through the other FileUtils.getDirectory, and deletes
 * a file or a whole directory tree depth first, throwing when any entry cannot be removed.
 */
package net.evderen.gugong.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    /**
     * Folder of the image cache (Glide's disk cache of MyGlideModule).
     */
    public static String getCacheImagePath(Context context) {
        return com.evderen.framework.util.FileUtils.getDirectory(context, "/appvendor/GuideApp/cache/glideImageCache")
                .getAbsolutePath();
    }

    public static void deleteFile(File file) throws IOException {
        // A null or missing file counts as already deleted, so repeated calls on the same path do
        // not throw.
        if (file == null || !file.exists()) {
            return;
        }
        // Children go first because File.delete fails on a non-empty directory; listFiles gives
        // null on an I/O error, which leaves the outcome to the delete below.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        if (!file.delete()) {
            throw new IOException("cannot delete " + file);
        }
    }
}

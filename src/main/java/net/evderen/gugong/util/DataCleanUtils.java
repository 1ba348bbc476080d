package net.evderen.gugong.util;

import java.io.File;

public class DataCleanUtils {

    /**
     * Deletes what the folder holds, keeping the folder itself.
     */
    public static void cleanCustomCache(String filePath) {
        File dir = new File(filePath);
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            delete(child);
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}

// Stand-in for GalleryFinal 1.4 (cn.finalteam.galleryfinal.GalleryFinal), not served by any
// registry: openGallerySingle asks the system picker (ACTION_PICK) for requestCode through the
// host activity set with setHost; deliverResult hands the chosen file to the callback.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

public class GalleryFinal {
    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    private static Activity host;
    private static int pendingRequest;
    private static OnHanlderResultCallback pendingCallback;

    public static void setHost(Activity activity) {
        host = activity;
    }

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        if (host == null) {
            callback.onHanlderFailure(requestCode, "no activity to open the gallery from");
            return;
        }
        pendingRequest = requestCode;
        pendingCallback = callback;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        host.startActivityForResult(intent, requestCode);
    }

    /** Called by the host's onActivityResult; returns true when it was the gallery's answer. */
    public static boolean deliverResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != pendingRequest || pendingCallback == null) {
            return false;
        }
        OnHanlderResultCallback cb = pendingCallback;
        pendingCallback = null;
        String path = data == null ? null : pathOf(data.getData());
        if (resultCode != Activity.RESULT_OK || path == null) {
            cb.onHanlderFailure(pendingRequest, "no photo chosen");
        } else {
            List<PhotoInfo> list = new ArrayList<PhotoInfo>();
            list.add(new PhotoInfo(path));
            cb.onHanlderSuccess(pendingRequest, list);
        }
        return true;
    }

    private static String pathOf(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor c = host.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (c == null) {
            return null;
        }
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }
}

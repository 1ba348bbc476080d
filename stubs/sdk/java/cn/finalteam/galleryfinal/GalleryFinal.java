// Stand-in for GalleryFinal 1.4 (cn.finalteam.galleryfinal.GalleryFinal), not served by any
// registry: openGallerySingle asks the system picker (ACTION_PICK) for requestCode through the
// host activity set with setHost, whose onActivityResult receives the picker's answer.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

public class GalleryFinal {
    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    private static Activity host;

    public static void setHost(Activity activity) {
        host = activity;
    }

    /**
     * This never calls onHanlderSuccess, unlike GalleryFinal, which returns the picked photo
     * through it.
     */
    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        if (host == null) {
            callback.onHanlderFailure(requestCode, "no activity to open the gallery from");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        host.startActivityForResult(intent, requestCode);
    }
}

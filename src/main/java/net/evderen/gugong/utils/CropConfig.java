/*
 * Holds the bitmap under edit and drives CropImageView with it. startCrop and rotate push a bitmap
 * into the view with the frame recentred, crop cuts the frame's pixel rectangle out of the held
 * bitmap, and saveImage writes a result as a JPEG in the activity's cache folder. The handler gets
 * MSG_START when a save begins and MSG_DONE when it ends.
 */
package net.evderen.gugong.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;

import net.evderen.gugong.view.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crop state of CropImageActivity: the bitmap being cropped, its rotation and the saved result.
 * The handler gets MSG_START / MSG_DONE around the slow steps.
 */
public class CropConfig {
    public static final int MSG_START = 1;
    public static final int MSG_DONE = 2;

    private final Activity activity;
    private final CropImageView view;
    private final Handler handler;
    private Bitmap bitmap;

    public CropConfig(Activity activity, CropImageView view, Handler handler) {
        this.activity = activity;
        this.view = view;
        this.handler = handler;
    }

    public void startCrop(Bitmap bitmap) {
        this.bitmap = bitmap;
        view.resetBitmap(bitmap, true);
    }

    public Bitmap crop() {
        Rect r = view.getCropRect();
        // With no bitmap, or an empty rect such as before the view is laid out, the held bitmap
        // comes back uncut, or null if none was set.
        if (bitmap == null || r.isEmpty()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    /** Writes the bitmap as JPEG into the cache folder and returns its path, or null on failure. */
    public String saveImage(Bitmap image) {
        if (image == null) {
            return null;
        }
        // MSG_DONE is sent from the outer finally, so each MSG_START is matched even when opening
        // or closing the stream throws.
        handler.sendEmptyMessage(MSG_START);
        // Millisecond timestamps keep repeated saves from overwriting one another unless two land
        // in the same millisecond.
        File file = new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                image.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            handler.sendEmptyMessage(MSG_DONE);
        }
    }

    public void rotate(float degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix m = new Matrix();
        m.postRotate(degrees);
        // Rotating by 90 swaps width and height, so a 400x300 bitmap becomes 300x400; the view
        // then recentres the frame on the new image.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        view.resetBitmap(bitmap, true);
    }
}

/*
 * Shows a bottom sheet that lets the user take a photo or pick one from an album, then hands the
 * chosen image to a crop screen and reports the cropped path. When a camera photo comes back, or
 * an album pick arrives through the GalleryFinal callback or request code 2, the image path goes
 * to a worker on the executor. The worker decodes the image, rewrites it upright if a rotation is
 * reported, and posts message 10 to PhotoHandler. On the main thread, PhotoHandler starts
 * CropImageActivity with request code 4. The crop result is posted as a PhotoSelectEvent on
 * EventBus, and the activity finishes. takePhoto must run before the camera result arrives,
 * because it sets the cameraImagePath and cameraImageUri that the worker later reads.
 */
package net.evderen.gugong.ac.mine;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import androidx.core.view.ViewCompat;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.evderen.framework.http.ResponseStatus;
import com.evderen.framework.util.SdCardUtils;
import com.evderen.viewlibs.MyTextView;
import com.evderen.viewlibs.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.evderen.gugong.R;
import net.evderen.gugong.ac.base.BaseActivity;
import net.evderen.gugong.event.PhotoSelectEvent;
import net.evderen.gugong.util.AppUtils;
import net.evderen.gugong.util.FileUtils;
import net.evderen.gugong.view.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;

public class PhotoDialogActivity extends BaseActivity {
    /**
     * Created on first need and then reused for later permission refusals.
     */
    ConfirmDialog permissionDialog;
    /**
     * Set by takePhoto. It is the fallback path when the camera result carries no file-scheme URI.
     */
    String cameraImagePath;
    /**
     * A MediaStore row inserted before the camera opens. The camera worker deletes it if a query
     * on it still returns rows.
     */
    Uri cameraImageUri;

    @Bind(R.id.dialog_view_top)
    View dialogViewTop;
    @Bind(R.id.btn_take_photo)
    MyTextView btnTakePhoto;
    @Bind(R.id.btn_from_album)
    MyTextView btnFromAlbum;
    @Bind(R.id.btn_cancel)
    MyTextView btnCancel;
    @Bind(R.id.llBottom)
    LinearLayout llBottom;
    /**
     * Carries results from executor threads back to the main thread, where the crop activity can
     * be started.
     */
    protected PhotoHandler handler = new PhotoHandler(this);
    private String cropImagePath;
    private File photoFile;
    /**
     * Camera request code. The album uses the literal 2, both in openGalleryAlbum and in
     * onActivityResult.
     */
    private final int ACTION_CAMERA = 3;
    private final int ACTION_CROP_PHOTO = 4;
    /**
     * Taken from the launching intent, with 0 as the default. A value of 0 means no
     * PhotoSelectEvent is posted.
     */
    private int srcHashCode;
    /**
     * A cached pool creates threads on demand, so several submitted photos may be processed at the
     * same time.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();
    int pendingCount;

    /**
     * Only moves processPhoto onto a worker thread. The crop screen itself opens later, from the
     * handler.
     */
    private void startCrop(final String path) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                processPhoto(path);
            }
        });
    }

    /**
     * Runs on a worker thread. It settles on one file path, removes the placeholder MediaStore
     * row, then processes the file.
     */
    private void processCameraResult(final Intent data) {
        //处理相机返回的图片
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String imagePath = null;
                if (data == null) {
                    imagePath = cameraImagePath;
                } else {
                    Uri uri = data.getData();
                    if (uri == null || !"file".equals(uri.getScheme())) {
                        imagePath = cameraImagePath;
                    } else {
                        imagePath = uri.getPath();
                    }
                }
                // The query tests whether the row inserted in takePhoto still exists, and the row
                // is deleted only if the cursor reports more than zero rows.
                if (cameraImageUri != null) {
                    //检查源文件是否存在，存在就删除
                    Cursor cursor = getContentResolver().query(cameraImageUri, null, null, null, null);
                    if (cursor != null) {
                        int count = cursor.getCount();
                        if (count > 0) {
                            getContentResolver().delete(cameraImageUri, null, null);
                        }
                    }
                }
                if (imagePath != null) {
                    processPhoto(imagePath);
                }
            }
        });
    }

    /**
     * 标准本地相片并返回
     */
    private void processPhoto(String imagePath) {
        //根据imagePath处理图片，得到photoFile，最终返回photoFile的路径
        Bitmap bitmap = AppUtils.decodeBitmap(imagePath);
        //判断是否需要旋转
        int degree = AppUtils.readPictureDegree(imagePath);
        // If decoding fails, nothing is posted, so the crop screen never opens and the sheet stays
        // visible.
        if (bitmap != null) {
            // For a nonzero degree such as 90, the bitmap is rotated, the original file is
            // deleted, and the rotated image is saved under the same path.
            if (degree != 0) {//需要旋转
                bitmap = AppUtils.rotateBitmap(
                        degree, bitmap);
                try {
                    // The old file is removed first so that the rotated image replaces it at
                    // imagePath.
                    FileUtils.deleteFile(new File(imagePath));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (bitmap != null) {
                    // The file is rewritten at the original path, so the path sent below still
                    // points to the upright image.
                    photoFile = new File(imagePath);
                    if (!photoFile.exists()) {
                        photoFile.getParentFile().mkdirs();
                    }
                    try {
                        AppUtils.saveBitmap(context, photoFile.getName(), photoFile.getAbsolutePath(), bitmap, photoFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Message 10 carries the path rather than the bitmap. The crop screen reads the file
            // itself.
            if (bitmap != null) {
                Message msg = new Message();
                msg.what = 10;
                msg.obj = imagePath;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Turns the album's content URI into a file path through the DATA column. This assumes the
     * cursor is non-null and has at least one row, because moveToFirst's result is not checked.
     */
    private void handleAlbumResult(Intent data) {
        if (data != null) {
            Uri originalUri = data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};

            Cursor cursor = managedQuery(originalUri, proj, null, null, null);
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String path = cursor.getString(column_index);
            startCrop(path);
        }
    }

    /**
     * Offers a Settings button that opens this app's settings page.
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new ConfirmDialog(context, getResources().getString(R.string.permission_camera_denied), "", getResources().getString(R.string.cancel), getResources().getString(R.string.setting), new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    AppUtils.openAppSettings(context);
                }
            }, new ConfirmDialog.CancelListener() {
                @Override
                public void onCancel() {
                    permissionDialog.dismiss();
                }
            });
        }
        // The key listener is attached again on every show. Together with disabling touches
        // outside, it means only the two buttons can close the dialog.
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
            permissionDialog.setCanceledOnTouchOutside(false);
            permissionDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true consumes the back key, so back does not dismiss the dialog.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    private void openGalleryAlbum() {
        GalleryFinal.setHost(this);
        // Opens single-image selection with request code 2. The results arrive in galleryCallback.
        GalleryFinal.openGallerySingle(2, galleryCallback);
    }

    GalleryFinal.OnHanlderResultCallback galleryCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(final int reqeustCode, List<PhotoInfo> resultList) {
            // Each picked photo passes through two executor tasks: this one, and the one startCrop
            // submits for processPhoto.
            for (final PhotoInfo photoInfo : resultList) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        startCrop(photoInfo.getPhotoPath());
                    }
                });

            }
        }

        // A failed pick is ignored and the sheet stays open.
        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {

        }
    };
    private final String TAG = "PhotoDialogActivity";

    void runCallback(final permissions.dispatcher.PermissionRequest request) {
        // Continues the pending permission request without showing any rationale first.
        request.proceed();
    }

    public void returnImagePath(String path) {
        // The event needs both a non-empty path and a nonzero srcHashCode, but the activity
        // finishes in every case.
        if (!TextUtils.isEmpty(path) && srcHashCode != 0) {
            PhotoSelectEvent event = new PhotoSelectEvent();
            event.srcHashCode = srcHashCode;
            event.imagePath = path;
            EventBus.getDefault().post(event);
        }
        finish();
    }

    @Override
    public void onRequestSuccess(String url, ResponseStatus status, String jsonString, Object model, Object extra) {

    }

    @Override
    public void onRequestFailed(String url, ResponseStatus status, String jsonString, Object model, Object extra) {

    }

    /**
     * Static and holding only a weak reference, so a queued message does not keep a finished
     * activity alive. Once the activity has been collected, messages are dropped.
     */
    static class PhotoHandler extends Handler {
        WeakReference<PhotoDialogActivity> activityRef;

        PhotoHandler(PhotoDialogActivity activity) {
            activityRef = new WeakReference<PhotoDialogActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PhotoDialogActivity activity = activityRef.get();
            if (activity != null) {
                try {
                    switch (msg.what) {
                        case 10://相片标准完毕，跳转截图页面,返回结果到activity
                            String path = (String) msg.obj;
                            if (!TextUtils.isEmpty(path)) {
                                Intent intent = new Intent(activity.context, CropImageActivity.class);
                                intent.putExtra("path", path);
                                // Request code 4 routes the crop result back to the
                                // ACTION_CROP_PHOTO case in onActivityResult.
                                activity.startActivityForResult(intent, activity.ACTION_CROP_PHOTO);

                            }
                            break;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.alpha_center_in, R.anim.alpha_center_out);
        setContentView(R.layout.activity_photo_dialog);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The launcher passes srcHashCode. It is copied into the event posted by returnImagePath.
        srcHashCode = intent.getIntExtra("srcHashCode", 0);
        // Posting with a zero delay runs the elevation change on a later pass of the main loop,
        // after this onCreate returns. Elevation is applied only on API 21 and above.
        llBottom.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ViewCompat.setElevation(llBottom, 20);
                }
            }
        }, 0);
    }

    @OnClick(R.id.dialog_view_top)
    public void onTopClick() {
        finish();
    }

    /**
     * Overridden so that every exit path plays the same fade animation used on entry: the top tap,
     * cancel, and returnImagePath.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.alpha_center_in, R.anim.alpha_center_out);
    }

    @OnClick(R.id.btn_take_photo)
    public void onTakePhotoClick() {
        // The PermissionsDispatcher helper decides whether takePhoto runs. The rationale and
        // denied hooks below both show the settings dialog.
        PhotoDialogActivityPermissionsDispatcher.takePhotoWithCheck(PhotoDialogActivity.this);
    }

    void takePhoto() {
        // Builds a timestamped file name in the form yyyyMMdd_hhmmss.jpg, placed under DCIM/Camera
        // on external storage.
        String name = (String) DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA));
        name = name + ".jpg";
        cameraImagePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + name;
        try {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        File out = new File(cameraImagePath);
        if (!out.exists()) {
            out.getParentFile().mkdirs();
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, cameraImagePath);
        // Inserts a placeholder row titled with the target path. processCameraResult deletes it
        // once the photo is back.
        cameraImageUri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Uri uri = Uri.fromFile(out);
        // A file URI for cameraImagePath is passed as EXTRA_OUTPUT, so the camera writes the full
        // image there instead of returning a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, ACTION_CAMERA);
    } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure while preparing or launching the camera shows a toast saying the camera
            // cannot be opened.
            ToastUtils.show(this, "无法打开相机");
        }
    }

    void onCameraRationale() {
        showPermissionDialog();
    }

    void onCameraDenied() {
        showPermissionDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes results by request code: 3 for the camera, 2 for the album, and 4 for the crop. A
        // cancelled result in any of these cases does nothing.
        switch (requestCode) {
            case ACTION_CAMERA://相机
                if (RESULT_OK == resultCode) {
                    processCameraResult(data);
                }
                break;
            case 2://从相册
                if (resultCode == RESULT_OK) {
                    handleAlbumResult(data);
                }
                break;
            case ACTION_CROP_PHOTO://截取图片，返回路径
                if (RESULT_OK == resultCode && data != null) {
                    // If the SD card is unavailable, a toast is shown and the method returns
                    // without delivering the path. The sheet stays open.
                    if (!SdCardUtils.isAvailable()) {
                        ToastUtils
                                .show(this, "您的sd卡暂时不可用");
                        return;
                    }
                    cropImagePath = data.getStringExtra("path");
                    // A null or empty crop path is ignored, leaving the sheet open.
                    if (cropImagePath != null && !"".equals(cropImagePath)) {
                        returnImagePath(cropImagePath);
                    }
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btn_from_album)
    public void onFromAlbumClick() {
        openGalleryAlbum();
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClick() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results so the dispatcher can call takePhoto or the denial hook.
        PhotoDialogActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}

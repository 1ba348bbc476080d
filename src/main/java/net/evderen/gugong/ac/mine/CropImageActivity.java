/*
 * Lets the user crop an image file whose path arrives in the "path" intent extra, and returns the
 * cropped file's path as the activity result. onCreate inflates the layout, and initViews decodes
 * the file down to about screen size. showBitmap then loads it into the CropImageView and builds a
 * CropConfig that does the cropping, rotating and saving. The buttons drive that CropConfig
 * through onClick, while CropImageHandler, which CropConfig receives, shows and hides a centred
 * progress bar. A file that cannot be decoded ends the screen at once with a toast.
 */
package net.evderen.gugong.ac.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.evderen.framework.http.ResponseStatus;
import com.evderen.viewlibs.utils.ToastUtils;

import net.evderen.gugong.R;
import net.evderen.gugong.ac.base.BaseActivity;
import net.evderen.gugong.utils.CropConfig;
import net.evderen.gugong.view.CropImageView;

public class CropImageActivity extends BaseActivity implements View.OnClickListener {

	private CropImageView cropImageView; // 自定义裁剪图形控件
	/**
	 * Created in showBitmap for the loaded bitmap, then used by the confirm and rotate buttons in
	 * onClick.
	 */
	private CropConfig cropper;

	private Bitmap bitmap;

	private LinearLayout okLayout;
	private LinearLayout cancelLayout;
	private LinearLayout rotateLeftLayout;
	private LinearLayout rotateRightLayout;

	private String path;
	/**
	 * Filled by readScreenSize and used as the decode target, so readScreenSize has to run before
	 * loadScaledBitmap.
	 */
	public int screenWidth = 0;
	public int screenHeight = 0;
	
	private final String TAG = CropImageActivity.class.getSimpleName();
	ProgressBar progressBar;
	/**
	 * Bound to the main looper, so messages CropConfig sends from any thread update the progress
	 * bar on the UI thread.
	 */
	Handler handler = new CropImageHandler(this);

	private void showBitmap(Bitmap mMap) {
		cropImageView.clear();
		cropImageView.setImageBitmap(mMap);

		cropImageView.resetBitmap(mMap, true);

		// A new CropConfig is made for each shown bitmap and given the handler, which is how its
		// MSG_START and MSG_DONE reach the progress bar.
		cropper = new CropConfig(this, cropImageView,handler);
		cropper.startCrop(mMap);

	}

	private void initViews() {
		// Must come before the decode below, which scales to these screen dimensions.
		readScreenSize();
		path = getIntent().getStringExtra("path");
		cropImageView = (CropImageView) findViewById(R.id.gl_modify_avatar_image);

		okLayout = (LinearLayout) findViewById(R.id.ll_ok);
		cancelLayout = (LinearLayout) findViewById(R.id.ll_cancel);
		rotateLeftLayout = (LinearLayout) findViewById(R.id.ll_rotate_left);
		rotateRightLayout = (LinearLayout) findViewById(R.id.ll_rotate_right);

		okLayout.setOnClickListener(this);
		cancelLayout.setOnClickListener(this);
		rotateLeftLayout.setOnClickListener(this);
		rotateRightLayout.setOnClickListener(this);

		try {
			// A null result and any exception lead to the same toast and finish().
			bitmap = loadScaledBitmap(path, screenWidth, screenHeight);
			if (bitmap == null) {
				ToastUtils.show(this, "没有找到图片");
				finish();
			} else {
				showBitmap(bitmap);
			}
		} catch (Exception e) {
			ToastUtils.show(this, "没有找到图片");
			finish();
		}
		// Runs after the crop view is set up; until it does, progressBar is null and
		// CropImageHandler skips every message.
		initProgressBar();
	}

	/**
	 * 获取屏幕的宽高
	 */
	private void readScreenSize() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
	}

	/**
	 * 按给定宽高等比缩小加载图片，失败时返回 null
	 */
	public Bitmap loadScaledBitmap(String pathName, int effectW, int effectH) {
		Bitmap bitmap = null;
		try {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			// The first pass reads only the dimensions into opts, without allocating pixels.
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(pathName, opts);

			int rawWidth = opts.outWidth;
			int rawHeight = opts.outHeight;

			int outWidth = rawWidth;
			int outHeight = rawHeight;

			int inSampleSize = 0;
			double ratio = 0;
			// If either side is already smaller than the screen, ratio stays 0 and the sample size
			// below becomes 1, which loads the full image.
			if (rawWidth < effectW || rawHeight < effectH) {
				// 超小图直接加载
			} else {
				// The longer side decides the ratio, and a square image takes the portrait branch;
				// for example, a 4000x3000 file on a 1080x1920 screen is landscape, so ratio =
				// 4000/1080 ≈ 3.70.
				boolean landscape = rawWidth > rawHeight;
				if (landscape) {
					ratio = (double) rawWidth / effectW;
					outWidth = effectW;
					outHeight = (int) (rawHeight / ratio);
				} else {
					ratio = (double) rawHeight / effectH;
					outHeight = effectH;
					outWidth = (int) (rawWidth / ratio);
				}
			}

			BitmapFactory.Options opt = new BitmapFactory.Options();
			// Truncating and adding 1 rounds the ratio up, so 3.70 gives 4 and the 4000x3000 file
			// decodes at about 1000x750. BitmapFactory treats inSampleSize as a power of two and
			// rounds other values down.
			inSampleSize = (int) ratio + 1;
			opt.inSampleSize = inSampleSize;
			opt.inJustDecodeBounds = false;
			opt.outHeight = outHeight;
			opt.outWidth = outWidth;

			// The second pass decodes the pixels; decodeFile returns null for an unreadable file,
			// and a caught exception also leaves null for the caller.
			bitmap = BitmapFactory.decodeFile(pathName, opt);
		} catch (Exception e) {

		}

		return bitmap;
	}

	@Override
	public void onRequestSuccess(String requestUrl, ResponseStatus status, String message, Object data, Object extra) {

	}

	@Override
	public void onRequestFailure(String requestUrl, ResponseStatus status, String message, Object data, Object extra) {

	}

	protected void initProgressBar() {
		progressBar = new ProgressBar(this);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;
		addContentView(progressBar, layoutParams);
		// Added over the layout but hidden until CropImageHandler receives MSG_START.
		progressBar.setVisibility(View.INVISIBLE);
	}

	/**
	 * 退出当前页并播放退出动画
	 * 
	 */
	protected void exitWithAnim() {
		finish();
		overridePendingTransition(R.anim.no_anim, R.anim.push_right_out);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_ok: // 确定剪切图片
			// crop() produces the cropped image and saveImage returns a path, which is sent back
			// under the same "path" key the activity was started with.
			String path = cropper.saveImage(cropper.crop());
			Intent intent = new Intent();
			intent.putExtra("path", path);
			setResult(RESULT_OK, intent);
			finish();
			break;
		case R.id.ll_cancel: // 返回
			exitWithAnim();
			break;
		case R.id.ll_rotate_left: // 左旋转
			// A left turn is sent as 270 degrees, the same position as -90, so both rotate calls
			// use positive angles.
			cropper.rotate(270.0f);
			break;
		case R.id.ll_rotate_right: // 右旋转
			cropper.rotate(90.0f);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_gl_modify_avatar);
		initViews();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		cropImageView = null;
		bitmap = null;
		cropper = null;
		okLayout = null;
		cancelLayout = null;
		rotateLeftLayout = null;
		rotateRightLayout = null;
		path = null;
		// Once progressBar is null, CropImageHandler ignores any message that arrives after
		// destruction.
		progressBar = null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnValue;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitWithAnim();
			// Back goes through exitWithAnim like the cancel button, so both exits play the same
			// animation.
			returnValue = false;
		} else {
			returnValue = super.onKeyDown(keyCode, event);
		}
		return returnValue;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (bitmap != null) {
			bitmap = null;
		}
	}


	/** Shows the progress bar while CropConfig saves (MSG_START) and hides it after (MSG_DONE). */
	static class CropImageHandler extends Handler {
		private final java.lang.ref.WeakReference<CropImageActivity> ref;

		CropImageHandler(CropImageActivity activity) {
			super(android.os.Looper.getMainLooper());
			ref = new java.lang.ref.WeakReference<CropImageActivity>(activity);
		}

		@Override
		public void handleMessage(android.os.Message msg) {
			// The weak reference lets a finished activity be collected while messages are still
			// queued.
			CropImageActivity activity = ref.get();
			if (activity == null || activity.progressBar == null) {
				return;
			}
			if (msg.what == CropConfig.MSG_START) {
				activity.progressBar.setVisibility(View.VISIBLE);
			} else if (msg.what == CropConfig.MSG_DONE) {
				activity.progressBar.setVisibility(View.INVISIBLE);
			}
		}
	}
}

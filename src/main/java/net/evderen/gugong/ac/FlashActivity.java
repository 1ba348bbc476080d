/*
 * Runs the launch screen. onCreate checks the storage and phone-state permissions through
 * PermissionHelper; once they are granted, startVideo plays the bundled splash video and
 * loadSplashAd prepares the splash picture stored by an earlier request. When the video ends, the
 * countdown ring ticks through FlashHandler message 1006 until advanceProgress opens MainActivity,
 * unless the skip area or the picture is tapped first. Both clicks set hasNavigated and clear the
 * handler, so only one of them navigates. Refused permissions end in dialogs that lead either to
 * the system app settings or out of the app.
 */
package net.evderen.gugong.ac;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.evderen.framework.http.RequestType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.lang.ref.WeakReference;

import net.evderen.gugong.R;
import net.evderen.gugong.ac.base.BaseActivity;
import net.evderen.gugong.app.AppSettings;
import net.evderen.gugong.api.ActivityIntents;
import net.evderen.gugong.model.LoadIndexResult;
import net.evderen.gugong.util.ImageLoader;
import net.evderen.gugong.view.ConfirmDialog;

import permissions.dispatcher.PermissionRequest;

public class FlashActivity extends BaseActivity {

	/**
	 * The handler is static and holds only a weak reference, so queued delayed messages do not
	 * keep a finished activity alive; onDestroy also clears them.
	 */
	final FlashHandler handler = new FlashHandler(this);
	/**
	 * Set by the skip and ad clicks, so a second tap, or a tap on the other target, does nothing.
	 */
	boolean hasNavigated;
	boolean destroyed;
	/**
	 * Both dialogs are built on first use and reused afterwards.
	 */
	ConfirmDialog rationaleDialog;
	ConfirmDialog permissionDialog;

	private RelativeLayout timerLayout;
	private DonutProgress timerProgress;
	private VideoView videoView;
	/**
	 * Playback position saved in onPause and restored in onResume; 0 means there is nothing to
	 * restore.
	 */
	private int videoPosition = 0;	
	ImageView bgImage;

	static class FlashHandler extends Handler {
		WeakReference<FlashActivity> activityRef;

		public FlashHandler(FlashActivity activity) {
			activityRef = new WeakReference<FlashActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			FlashActivity activity = activityRef.get();
			// Messages that arrive after the activity is collected or flagged destroyed are
			// dropped. 1001 opens the guide, 1000 opens the main screen, and 1006 advances the
			// countdown ring.
			if (activity != null && !activity.destroyed) {
				switch (msg.what) {
				case 1001:
					activity.startGuideActivity();
					break;
				case 1000:
					activity.startMainActivity();
					break;
				case 1006:
					activity.advanceProgress();
					break;
				}
			}

		}
	}
	
	
	@Override
	protected void attachBaseContext(Context newBase) {
		// LocaleContextWrapper passes newBase through unchanged.
		super.attachBaseContext(new LocaleContextWrapper(this, newBase));
	}
	
	

	/**
	 * Reached when the countdown ends or the skip area is tapped; it finishes this activity.
	 */
	final void goToMain() {

		startMainActivity();

	}

	private void showPermissionDeniedDialog() {
		// Built once with the settings and exit listeners; later calls only show it if it is not
		// already showing.
		if (permissionDialog == null) {
			permissionDialog = new ConfirmDialog(this, getResources()
					.getString(R.string.permission_storage_phone_denied), "",
					getResources().getString(R.string.cancel), getResources()
							.getString(R.string.setting),
					new SettingsClickListener(this), new ExitClickListener(
							this));
		}

		// Outside taps do not close it, and the back key goes to BackKeyListener, which finishes
		// the activity.
		if (!permissionDialog.isShowing()) {
			permissionDialog.show();
			permissionDialog.setCanceledOnTouchOutside(false);
			permissionDialog.setOnKeyListener(new BackKeyListener(this));
		}
	}

	/**
	 * finish follows startActivity, so the splash screen does not stay on the back stack.
	 */
	private void startMainActivity() {
		Intent mainIntent = new Intent(this, MainActivity.class);
		startActivity(mainIntent);
		finish();
	}

	private void startGuideActivity() {
		Intent guideIntent = new Intent(this, GuideActivity.class);
		startActivity(guideIntent);
		finish();
	}

	/**
	 * 进度条动画
	 * */
	private synchronized void advanceProgress() {
		// Each tick adds 1 and re-posts itself after 40 ms, so a max of 100 would fill the ring in
		// about 4 seconds. Reaching max stops the re-posting and opens MainActivity.
		int progress = timerProgress.getProgress();

		if (progress >= timerProgress.getMax()) {
			goToMain();
		} else {
			timerProgress.setProgress(progress + 1);
			handler.sendEmptyMessageDelayed(1006, 40);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_flash);
		bgImage = (ImageView) findViewById(R.id.bg);
		timerProgress = (DonutProgress) findViewById(R.id.timerProgress);
		timerLayout = (RelativeLayout) findViewById(R.id.rlTimer);
		timerLayout.setOnClickListener(new SkipClickListener(this));
		videoView = (VideoView) findViewById(R.id.videoView);
		// The video surface stays behind the window instead of above it.
		videoView.setZOrderOnTop(false);			
		// 请求手机存储权限
		PermissionHelper.startVideoWithCheck(this);
	}
	
	
	
	private void loadSplashAd() {
		// The response arrives in onRequestSuccess, which stores the image and jump fields in
		// AppSettings. The lines below read those stored values, so the picture shown is the last
		// one saved.
		request(ActivityIntents.create(context, FlashActivity.class));
		String imgUrl = AppSettings.getInstance(context).getSplashImage();
		// With no stored image, nothing is loaded and the picture gets no click handler. The ad
		// click is attached only when both jump fields are non-empty.
		if (! TextUtils.isEmpty(imgUrl)) {
			ImageLoader.load(Glide.with(this), imgUrl)
			.transition(DrawableTransitionOptions.withCrossFade())
			.into(new SplashImageTarget(this, bgImage));
			String jumpType = AppSettings.getInstance(context).getJumpType();
			String jumpInfo = AppSettings.getInstance(context).getJumpInfo();
			if (!TextUtils.isEmpty(jumpType) && !TextUtils.isEmpty(jumpInfo)) {
				bgImage.setOnClickListener(new AdClickListener(this, jumpType, jumpInfo));
			}
		}
	}
	

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions,
				grantResults);
		// PermissionHelper ignores results for any other request code.
		PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
	}
	
	

	/**
	 * Both refusal paths show the same permission-denied dialog.
	 */
	void onPermissionRefused() {
    	showPermissionDeniedDialog();
	}

	void onNeverAskAgain() {
		showPermissionDeniedDialog();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pending countdown ticks are dropped, so none fires after destruction.
		handler.removeCallbacksAndMessages(null);
	}
	
	
	@Override
	public void onRequestFailure(String responseURL, RequestType type, String result, Object obj,
			Object handler) {

	}

	@Override
	public void onRequestSuccess(String responseURL, RequestType type, String result, Object obj,
			Object handler) {
		// Only the load-index response is handled here.
		if ("http://gugong.app.evderen.net/api/load/index".equals(responseURL)) {
			LoadIndexResult loadIndexResult = (LoadIndexResult) obj;
			String imgUrl = loadIndexResult.loadInfo.img;
			String jumpType = loadIndexResult.loadInfo.type;
			String jumpInfo = loadIndexResult.loadInfo.relativeInfo;
			// Jump fields are saved only together with a non-empty image, and an empty jump field
			// keeps its old stored value. For example, a new image with an empty type keeps the
			// previous jumpType.
			if (!TextUtils.isEmpty(imgUrl)) {
				AppSettings.getInstance(context).setSplashImage(imgUrl);
				if (!TextUtils.isEmpty(jumpType)) {
					AppSettings.getInstance(context).setJumpType(jumpType);
				}
				if (!TextUtils.isEmpty(jumpInfo)) {
					AppSettings.getInstance(context).setJumpInfo(jumpInfo);
				}
			}
			
		} 
	}

	@Override
	protected void onPause() {
		// The position is read before stopPlayback, which releases the player.
		videoPosition = videoView.getCurrentPosition();
		videoView.stopPlayback();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Playback resumes only when a position above 0 was saved; the field is then zeroed, so
		// the saved value is used once.
		if (videoPosition > 0) {		
			videoView.start();	
			videoView.seekTo(videoPosition);
		    videoPosition  = 0;
		}
		super.onResume();
	}

	void startVideo() {
		loadSplashAd();
		Uri uri = Uri
				.parse("android.resource://" + getPackageName() + "/" + R.raw.splash_video);
		videoView.setVideoURI(uri);
		videoView.setOnCompletionListener(new VideoCompletionListener(this));
		videoView.start();
	}
	
	void showRationaleDialog(PermissionRequest callback) {
		// Created with the callback from the first call only; later calls reuse the dialog and its
		// first PermissionRequest.
		if(rationaleDialog == null ){
			rationaleDialog = new ConfirmDialog(this, getResources()
					.getString(R.string.permission_storage_phone_rationale), "",
					getResources().getString(R.string.deny), 
					getResources().getString(R.string.allow), 
					new RationaleDenyListener(this,callback), 
					new RationaleAllowListener(this,callback));
			rationaleDialog.setCanceledOnTouchOutside(false);
			// Back on this dialog counts as a refusal and leads to the permission-denied dialog.
			rationaleDialog.setOnKeyListener(new RationaleKeyListener(this));
		}
		if(!rationaleDialog.isShowing()){
			rationaleDialog.show();
		}
	}

	static class LocaleContextWrapper extends android.content.ContextWrapper {
		LocaleContextWrapper(android.app.Activity activity, Context base) {
			super(base);
		}
	}

	static final class PermissionHelper {
		/**
		 * The single request code used by this helper.
		 */
		private static final int REQUEST_STARTVIDEO = 0;
		private static final String[] PERMISSION_STARTVIDEO = new String[] {
				android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE};

		/**
		 * There are three outcomes. If both permissions are held, the video starts at once. If the
		 * system says a rationale should be shown, the rationale dialog asks first. Otherwise the
		 * system request goes out directly.
		 */
		static void startVideoWithCheck(FlashActivity target) {
			if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTVIDEO)) {
				target.startVideo();
			} else if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTVIDEO)) {
				target.showRationaleDialog(new StartVideoRequest(target));
			} else {
				androidx.core.app.ActivityCompat.requestPermissions(target, PERMISSION_STARTVIDEO, REQUEST_STARTVIDEO);
			}
		}

		static void onRequestPermissionsResult(FlashActivity target, int requestCode, int[] grantResults) {
			if (requestCode != REQUEST_STARTVIDEO) {
				return;
			}
			// All granted starts the video. A denial where the system no longer wants a rationale
			// is treated as never-ask-again, and other denials as a plain refusal.
			if (permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults)) {
				target.startVideo();
			} else if (!permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTVIDEO)) {
				target.onNeverAskAgain();
			} else {
				target.onPermissionRefused();
			}
		}

		private static final class StartVideoRequest implements PermissionRequest {
			/**
			 * Weak, so a pending request does not keep the activity alive; proceed and cancel do
			 * nothing once it has been collected.
			 */
			private final WeakReference<FlashActivity> weakTarget;

			StartVideoRequest(FlashActivity target) {
				weakTarget = new WeakReference<FlashActivity>(target);
			}

			@Override
			public void proceed() {
				FlashActivity target = weakTarget.get();
				if (target != null) {
					androidx.core.app.ActivityCompat.requestPermissions(target, PERMISSION_STARTVIDEO, REQUEST_STARTVIDEO);
				}
			}

			@Override
			public void cancel() {
				FlashActivity target = weakTarget.get();
				if (target != null) {
					target.onPermissionRefused();
				}
			}
		}
	}

	static class SettingsClickListener implements ConfirmDialog.ConfirmListener {
		private final FlashActivity activity;

		SettingsClickListener(FlashActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onConfirm() {
			// The splash screen finishes, so the permission check runs again only on the next
			// launch.
			activity.permissionDialog.dismiss();
			net.evderen.gugong.util.AppUtils.openAppSettings(activity);
			activity.finish();
		}
	}

	static class ExitClickListener implements ConfirmDialog.CancelListener {
		private final FlashActivity activity;

		ExitClickListener(FlashActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onCancel() {
			activity.permissionDialog.dismiss();
			activity.finish();
		}
	}

	/** In the confirm slot: the "allow" button. */
	static class RationaleDenyListener implements ConfirmDialog.ConfirmListener {
		private final FlashActivity activity;
		private final PermissionRequest request;

		RationaleDenyListener(FlashActivity activity, PermissionRequest request) {
			this.activity = activity;
			this.request = request;
		}

		@Override
		public void onConfirm() {
			activity.rationaleDialog.dismiss();
			// proceed sends the system permission request again.
			request.proceed();
		}
	}

	/** In the cancel slot: the "deny" button. */
	static class RationaleAllowListener implements ConfirmDialog.CancelListener {
		private final FlashActivity activity;
		private final PermissionRequest request;

		RationaleAllowListener(FlashActivity activity, PermissionRequest request) {
			this.activity = activity;
			this.request = request;
		}

		@Override
		public void onCancel() {
			activity.rationaleDialog.dismiss();
			// cancel leads to the permission-denied dialog.
			request.cancel();
		}
	}

	static class BackKeyListener implements android.content.DialogInterface.OnKeyListener {
		private final FlashActivity activity;

		BackKeyListener(FlashActivity activity) {
			this.activity = activity;
		}

		@Override
		public boolean onKey(android.content.DialogInterface dialog, int keyCode, android.view.KeyEvent event) {
			// Only the release of the back key acts, so one press is handled once. Other keys
			// return false and get the dialog's default handling.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_UP) {
				dialog.dismiss();
				activity.finish();
				return true;
			}
			return false;
		}
	}

	static class RationaleKeyListener implements android.content.DialogInterface.OnKeyListener {
		private final FlashActivity activity;

		RationaleKeyListener(FlashActivity activity) {
			this.activity = activity;
		}

		@Override
		public boolean onKey(android.content.DialogInterface dialog, int keyCode, android.view.KeyEvent event) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_UP) {
				dialog.dismiss();
				activity.onPermissionRefused();
				return true;
			}
			return false;
		}
	}

	static class SkipClickListener implements android.view.View.OnClickListener {
		private final FlashActivity activity;

		SkipClickListener(FlashActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(android.view.View v) {
			// The flag and the cleared handler together stop a double tap, or the running
			// countdown, from opening MainActivity again.
			if (!activity.hasNavigated) {
				activity.hasNavigated = true;
				activity.handler.removeCallbacksAndMessages(null);
				activity.goToMain();
			}
		}
	}

	static class AdClickListener implements android.view.View.OnClickListener {
		private final FlashActivity activity;
		private final String jumpType;
		private final String jumpInfo;

		AdClickListener(FlashActivity activity, String jumpType, String jumpInfo) {
			this.activity = activity;
			this.jumpType = jumpType;
			this.jumpInfo = jumpInfo;
		}

		@Override
		public void onClick(android.view.View v) {
			// Same guard as the skip click. MainActivity.handleJumpIntent reads the jump extras to
			// open the linked detail or web page.
			if (activity.hasNavigated) {
				return;
			}
			activity.hasNavigated = true;
			activity.handler.removeCallbacksAndMessages(null);
			Intent intent = new Intent(activity, MainActivity.class);
			intent.putExtra("jumpType", jumpType);
			intent.putExtra("jumpInfo", jumpInfo);
			activity.startActivity(intent);
			activity.finish();
		}
	}

	static class SplashImageTarget extends com.bumptech.glide.request.target.CustomViewTarget<ImageView, android.graphics.drawable.Drawable> {

		SplashImageTarget(FlashActivity activity, ImageView view) {
			super(view);
		}

		@Override
		public void onResourceReady(android.graphics.drawable.Drawable resource,
				com.bumptech.glide.request.transition.Transition<? super android.graphics.drawable.Drawable> transition) {
			view.setImageDrawable(resource);
		}

		@Override
		public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
		}

		@Override
		protected void onResourceCleared(android.graphics.drawable.Drawable placeholder) {
			view.setImageDrawable(placeholder);
		}
	}

	/** After the video the splash picture shows with the skip countdown, then Main opens. */
	static class VideoCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
		private final FlashActivity activity;

		VideoCompletionListener(FlashActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onCompletion(android.media.MediaPlayer mp) {
			// Swaps the video for the picture and the timer, and sends the first tick at once.
			activity.videoView.setVisibility(android.view.View.GONE);
			activity.bgImage.setVisibility(android.view.View.VISIBLE);
			activity.timerLayout.setVisibility(android.view.View.VISIBLE);
			activity.handler.sendEmptyMessage(1006);
		}
	}
}

/*
 * Signs the user in with an account and password, or through QQ, WeChat or Weibo via ShareSDK; on
 * success it stores the login state in AppSettings and closes. A password login sends its request
 * straight from onClick. A third-party login first checks that the platform's app is installed and
 * then authorises with ShareSDK. ThirdLoginListener forwards the outcome to LoginHandler on the
 * main thread, which sends the auth-login request with the platform's user id, token, name and
 * icon. Both kinds of request end in onRequestSuccess or onRequestFailure, which hide the loading
 * view that each login button shows.
 */
package net.evderen.gugong.ac.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.evderen.framework.http.ResponseStatus;
import com.evderen.framework.utils.KeyboardUtils;
import com.evderen.viewlibs.LoadingView;
import com.evderen.viewlibs.MyTextView;
import com.evderen.viewlibs.TitleBarTheme;
import com.evderen.viewlibs.utils.ToastUtils;

import net.evderen.gugong.R;
import net.evderen.gugong.ac.base.BaseActivity;
import net.evderen.gugong.api.ActivityIntents;
import net.evderen.gugong.app.AppSettings;
import net.evderen.gugong.model.LoginResult;
import net.evderen.gugong.util.AppUtils;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

	private TitleBarTheme titleBar;
	private EditText accountEdit;
	EditText pwdEdit;
	private CheckBox showPwdCheck;
	private MyTextView forgetPwdText;
	private Button loginButton;
	private ImageView weixinButton;
	private ImageView qqButton;
	private ImageView weiboButton;
	private Button registerButton;
	/**
	 * The ShareSDK platform chosen by the last third-party button; authorizeThirdParty works on
	 * whichever one is set.
	 */
	Platform platform;
	LoadingView loadingView;

	/**
	 * Bound to the main looper, so ShareSDK callbacks that arrive on other threads touch views
	 * only on the UI thread.
	 */
	Handler handler = new LoginHandler(this);

	private void initViews() {
		titleBar = (TitleBarTheme) findViewById(R.id.titlebar);
		accountEdit = (EditText) findViewById(R.id.et_account);
		pwdEdit = (EditText) findViewById(R.id.et_pwd);
		showPwdCheck = (CheckBox) findViewById(R.id.cb_show_pwd);
		forgetPwdText = (MyTextView) findViewById(R.id.tv_forget_pwd);
		loginButton = (Button) findViewById(R.id.btn_login);
		weixinButton = (ImageView) findViewById(R.id.iv_thirdLogin_weixin);
		qqButton = (ImageView) findViewById(R.id.iv_thirdLogin_qq);
		weiboButton = (ImageView) findViewById(R.id.iv_thirdLogin_weibo);
		registerButton = (Button) findViewById(R.id.btn_register);
		loadingView = (LoadingView) findViewById(R.id.loadingView);

		titleBar.init(R.mipmap.go_back, getString(R.string.login), this);
		forgetPwdText.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		weixinButton.setOnClickListener(this);
		qqButton.setOnClickListener(this);
		weiboButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);

		showPwdCheck.setOnCheckedChangeListener(new LoginPwdVisibilityListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_login);
		// Initialised before initViews, so ShareSDK is ready before any button can reach
		// ShareSDK.getPlatform.
		ShareSDK.initSDK(this);
		initViews();

	}

	@Override
	public void onRequestSuccess(String requestUrl, ResponseStatus status, String message, Object data, Object extra) {
		loadingView.hide();
		// The password login and the third-party auth login share this handling.
		if ("http://api.app-service.example/api/user/login".equals(requestUrl) || "http://api.app-service.example/api/user/authLogin".equals(requestUrl)) {
			LoginResult info = (LoginResult) data;
			// A null result leaves the screen open; the loading view is already hidden above.
			if (info != null) {
				AppSettings.getInstance(context).setLogin(true);
				AppSettings.getInstance(context).setUserName(info.name);
				AppSettings.getInstance(context).setUserIcon(info.icon);

				ToastUtils.show(context, getString(R.string.login_success));
				// Hides the soft keyboard before the screen closes.
				KeyboardUtils.hideSoftInput(accountEdit);
				finish();
			}
		}
	}

	@Override
	public void onRequestFailure(String requestUrl, ResponseStatus status, String message, Object data, Object extra) {
		loadingView.hide();
		if ("http://api.app-service.example/api/user/login".equals(requestUrl) || "http://api.app-service.example/api/user/authLogin".equals(requestUrl)) {
			ToastUtils.show(context, message);
		}
	}

	private void authorizeThirdParty(int mode) {
		if (platform != null) {
			// An account still authorised from earlier is removed first, so each tap starts a
			// fresh authorisation instead of reusing the stored one.
			if (platform.isValid()) {
				platform.removeAccount();
			}
			// A new listener for each attempt carries the login type, which reaches authLogin
			// through the message's arg1.
			platform.setPlatformActionListener(new ThirdLoginListener(this, mode));
			platform.SSOSetting(false);
			// Fetching the current user starts the authorisation and ends in one of
			// ThirdLoginListener's three callbacks.
			platform.showUser(null);
		}
	}

	public void loginQq() {
		// Without the app installed no callback will follow, so the loading view shown by onClick
		// is hidden here.
		if (!AppUtils.isAppInstalled(context, "com.tencent.mobileqq")) {
			ToastUtils.show(context, getString(R.string.not_install_qq));
			loadingView.hide();
		} else {
			platform = ShareSDK.getPlatform(context, QQ.NAME);
			authorizeThirdParty(ActivityIntents.LOGIN_TYPE_QQ);
		}
	}

	public void loginWeixin() {
		if (!AppUtils.isAppInstalled(this, "com.tencent.mm")) {
			ToastUtils.show(context, getString(R.string.not_install_weixin));
			loadingView.hide();
		} else {
			platform = ShareSDK.getPlatform(this, Wechat.NAME);
			authorizeThirdParty(ActivityIntents.LOGIN_TYPE_WECHAT);
		}
	}

	public void loginWeibo() {
		if (!AppUtils.isAppInstalled(this, "com.sina.weibo")) {
			ToastUtils.show(context, getString(R.string.not_install_weibo));
			loadingView.hide();
		} else {
			platform = ShareSDK.getPlatform(this, SinaWeibo.NAME);
			authorizeThirdParty(ActivityIntents.LOGIN_TYPE_WEIBO);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_bar_left_icon:
			finish();
			break;
		case R.id.tv_forget_pwd:
			startActivity(new Intent(context, FindPwdActivity.class));
			break;
		case R.id.btn_login:
			String account = accountEdit.getText().toString().trim();
			String pwd = pwdEdit.getText().toString().trim();
			if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
				ToastUtils.show(context, getString(R.string.have_empty_edit));
				break;
			}
			loadingView.show();
			sendRequest(ActivityIntents.loginRequest(context, LoginActivity.class, account, pwd));
			break;
		case R.id.iv_thirdLogin_weixin:
			// The loading view is shown before the install check; the install checks and
			// LoginHandler's failure and cancel cases hide it again.
			loadingView.show();
			loginWeixin();
			break;
		case R.id.iv_thirdLogin_qq:
			loadingView.show();
			loginQq();
			break;
		case R.id.iv_thirdLogin_weibo:
			loadingView.show();
			loginWeibo();
			break;
		case R.id.btn_register:
			startActivity(new Intent(context, RegisterActivity.class));
			break;
		}
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (handler != null){
			// Drops any queued ShareSDK result so that none is handled after the activity is gone.
			handler.removeCallbacksAndMessages(null);
		}
	}


	/** Third-party sign-in outcome on the main thread: 1 authorised (obj Platform), 2 failed, 3 cancelled. */
	static class LoginHandler extends Handler {
		private final java.lang.ref.WeakReference<LoginActivity> ref;

		LoginHandler(LoginActivity activity) {
			super(android.os.Looper.getMainLooper());
			ref = new java.lang.ref.WeakReference<LoginActivity>(activity);
		}

		@Override
		public void handleMessage(android.os.Message msg) {
			LoginActivity activity = ref.get();
			// Skips results that arrive once the activity is finishing.
			if (activity == null || activity.isFinishing()) {
				return;
			}
			switch (msg.what) {
				case 1:
					// On success the loading view stays up until the authLogin request replies.
					Platform p = (Platform) msg.obj;
					Platform.PlatformDb db = p.getDb();
					// arg1 holds the login type set by ThirdLoginListener, for example
					// ActivityIntents.LOGIN_TYPE_QQ.
					activity.sendRequest(ActivityIntents.authLogin(activity, LoginActivity.class, msg.arg1,
							db.getUserId(), db.getToken(), db.getUserName(), db.getUserIcon()));
					break;
				case 2:
					activity.loadingView.hide();
					// A null error message falls back to a fixed toast text.
					ToastUtils.show(activity, msg.obj == null ? "授权失败" : String.valueOf(msg.obj));
					break;
				case 3:
					activity.loadingView.hide();
					break;
			}
		}
	}

	static class LoginPwdVisibilityListener implements android.widget.CompoundButton.OnCheckedChangeListener {
		private final LoginActivity activity;

		LoginPwdVisibilityListener(LoginActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
			activity.pwdEdit.setTransformationMethod(isChecked
					? android.text.method.HideReturnsTransformationMethod.getInstance()
					: android.text.method.PasswordTransformationMethod.getInstance());
			// Puts the cursor back at the end of the text after the switch.
			activity.pwdEdit.setSelection(activity.pwdEdit.getText().length());
		}
	}

	/** ShareSDK's answer (any thread) handed to LoginHandler with the login type in arg1. */
	static class ThirdLoginListener implements cn.sharesdk.framework.PlatformActionListener {
		private final LoginActivity activity;
		private final int type;

		ThirdLoginListener(LoginActivity activity, int type) {
			this.activity = activity;
			this.type = type;
		}

		@Override
		public void onComplete(Platform platform, int action, java.util.HashMap<String, Object> res) {
			// The platform itself travels in obj, so LoginHandler can read the user id and token
			// from its PlatformDb.
			activity.handler.sendMessage(activity.handler.obtainMessage(1, type, 0, platform));
		}

		@Override
		public void onError(Platform platform, int action, Throwable t) {
			// Only the throwable's message is passed across threads; a null throwable gives a null
			// obj, which LoginHandler replaces with its default text.
			activity.handler.sendMessage(activity.handler.obtainMessage(2, t == null ? null : t.getMessage()));
		}

		@Override
		public void onCancel(Platform platform, int action) {
			activity.handler.sendEmptyMessage(3);
		}
	}
}

/*
 * Resets a forgotten password in two requests: the email first gets a verification code, then the
 * email, code and new password are sent together. Asking for a code disables the code button and
 * starts a 120-second countdown. FindPwdHandler ticks that countdown once a second on the main
 * thread and re-enables the button when it runs out. Server replies come back through
 * onRequestSuccess and onRequestFailure, matched by request URL. A successful reset shows a
 * dialog, and closing it closes the screen.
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
import android.widget.TextView;

import com.evderen.framework.http.ResponseStatus;
import com.evderen.viewlibs.LoadingView;
import com.evderen.viewlibs.TitleBarTheme;
import com.evderen.viewlibs.utils.ToastUtils;

import net.evderen.gugong.R;
import net.evderen.gugong.ac.base.BaseActivity;
import net.evderen.gugong.api.ActivityIntents;
import net.evderen.gugong.util.AppUtils;
import net.evderen.gugong.view.TipDialog;

public class FindPwdActivity extends BaseActivity implements View.OnClickListener {

	private TitleBarTheme titleBar;
	private EditText emailEdit;
	Button getCodeButton;
	private EditText codeEdit;
	EditText pwdEdit;
	private CheckBox showPwdCheck;
	private Button doneButton;
	private TextView haveAccountText;
	private LoadingView loadingView;
	
	/**
	 * Seconds left on the code button; FindPwdHandler decrements it, and a value of 0 or less ends
	 * the countdown.
	 */
	int countdown =0;
	Handler handler = new FindPwdHandler(this);
	void resetCountdown(){
		if (this == null){
			return;
		}
		// Setting 0 also ends any tick still queued, because that tick finds no time left and
		// resets again.
		countdown = 0;
		getCodeButton.setEnabled(true);
		String title = getResources().getString(R.string.label_get_again);
		getCodeButton.setText(title);
	};

	private void startCountdown(int value){
		countdown = value;
		getCodeButton.setEnabled(false);
		// The first tick runs at once, so the button shows the shortened count (119 for a start of
		// 120) without waiting a second.
		handler.sendEmptyMessage(1);
	}
	private void initViews() {
		titleBar = (TitleBarTheme) findViewById(R.id.titlebar);
		emailEdit = (EditText) findViewById(R.id.et_email);
		getCodeButton = (Button) findViewById(R.id.btn_getVerifyCode);
		codeEdit = (EditText) findViewById(R.id.et_verifycode);
		pwdEdit = (EditText) findViewById(R.id.et_pwd);
		showPwdCheck = (CheckBox) findViewById(R.id.cb_show_pwd);
		doneButton = (Button) findViewById(R.id.btn_done);
		haveAccountText = (TextView) findViewById(R.id.tv_have_account);
		loadingView = (LoadingView)findViewById(R.id.loadingView);
		
		titleBar.init(R.mipmap.go_back, getString(R.string.find_pwd), this);
		getCodeButton.setOnClickListener(this);
		doneButton.setOnClickListener(this);
		haveAccountText.setOnClickListener(this);
		
		showPwdCheck.setOnCheckedChangeListener(new PwdVisibilityListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_find_pwd);
		initViews();
	}
	
	@Override
	public void onRequestSuccess(String requestUrl, ResponseStatus status, String message, Object data, Object extra) {
		loadingView.hide();
		if(AppUtils.urlEquals("http://api.app-service.example/api/user/sendCode", requestUrl)){
			ToastUtils.show(context, getString(R.string.sendCode_success));
		}else if(AppUtils.urlEquals("http://api.app-service.example/api/user/forgetPassword", requestUrl)){
			TipDialog.show(this, getString(R.string.findPwd_success),false,new FindPwdDoneCallback(this));
		}
	}

	@Override
	public void onRequestFailure(String requestUrl, ResponseStatus status, String message, Object data, Object extra) {
		loadingView.hide();
		if(AppUtils.urlEquals("http://api.app-service.example/api/user/sendCode", requestUrl)){
			ToastUtils.show(context, message);
			// A failed code request restarts the countdown at 0. The immediate tick resets the
			// button, and the delayed tick left from the 120-second run also finds 0 and resets
			// it, which ends that chain.
			startCountdown(0);
		}else if("http://api.app-service.example/api/user/forgetPassword".equals(requestUrl)){
			ToastUtils.show(context, message);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_bar_left_icon:
			finish();
			break;
		case R.id.btn_getVerifyCode:
			String email = emailEdit.getText().toString().trim();
			if (TextUtils.isEmpty(email)) {
				ToastUtils.show(context, getString(R.string.email_empty));
				break;
			}
			loadingView.show();
			// The countdown starts before the reply arrives, so the button stays blocked while the
			// request is pending.
			startCountdown(120);
			sendRequest(ActivityIntents.sendCodeRequest(context,FindPwdActivity.class,email,"2"));
			break;
		case R.id.btn_done:
			email = emailEdit.getText().toString().trim();
			String code = codeEdit.getText().toString().trim();
			String pwd = pwdEdit.getText().toString().trim();
			// All three fields are trimmed, so input made only of whitespace counts as empty.
			if (TextUtils.isEmpty(email) || TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd)) {
				ToastUtils.show(context, getString(R.string.have_empty_edit));
				break;
			}
			loadingView.show();
			sendRequest(ActivityIntents.forgetPasswordRequest(context,FindPwdActivity.class,email,code,pwd));
			break;
		case R.id.tv_have_account:
			Intent intent = new Intent(context, LoginActivity.class);
			// CLEAR_TOP removes the activities above an existing LoginActivity in the task;
			// finish() also closes this screen when there is none.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			break;
		}
	}

	


	/** Counts the code button down once a second (message 1). */
	static class FindPwdHandler extends Handler {
		private final java.lang.ref.WeakReference<FindPwdActivity> ref;

		FindPwdHandler(FindPwdActivity activity) {
			super(android.os.Looper.getMainLooper());
			ref = new java.lang.ref.WeakReference<FindPwdActivity>(activity);
		}

		@Override
		public void handleMessage(android.os.Message msg) {
			FindPwdActivity activity = ref.get();
			// Stops on a finishing activity, so the once-a-second chain does not outlive the
			// screen.
			if (activity == null || activity.isFinishing() || msg.what != 1) {
				return;
			}
			// Compares the old value and then shows the decremented one. From 1 the button shows
			// (0); the next tick sees 0, leaves countdown at -1 and calls resetCountdown, which
			// sets it back to 0.
			if (activity.countdown-- > 0) {
				activity.getCodeButton.setText("(" + activity.countdown + ")");
				sendEmptyMessageDelayed(1, 1000);
			} else {
				activity.resetCountdown();
			}
		}
	}

	static class PwdVisibilityListener implements android.widget.CompoundButton.OnCheckedChangeListener {
		private final FindPwdActivity activity;

		PwdVisibilityListener(FindPwdActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
			// Checked shows the password as plain text; unchecked masks it again.
			activity.pwdEdit.setTransformationMethod(isChecked
					? android.text.method.HideReturnsTransformationMethod.getInstance()
					: android.text.method.PasswordTransformationMethod.getInstance());
			// Puts the cursor back at the end of the text after the switch.
			activity.pwdEdit.setSelection(activity.pwdEdit.getText().length());
		}
	}

	static class FindPwdDoneCallback implements TipDialog.DismissListener {
		private final FindPwdActivity activity;

		FindPwdDoneCallback(FindPwdActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onDismiss() {
			// Closing the success dialog ends the reset screen.
			activity.finish();
		}
	}
}

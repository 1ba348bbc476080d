/*
 * Registration screen that collects an email, verification code, username and password. Tapping
 * the code button checks the email, shows the loading view, starts a 120-second countdown on the
 * button, and sends the sendCode request. Tapping register checks that all four fields are
 * non-empty and then sends the register request. Responses come back through onRequestSuccess and
 * onRequestFailed and are matched by URL. A successful registration shows a tip dialog that
 * finishes the screen on dismiss, and a failed code request stops the countdown at once. The
 * countdown field is shared between startCountdown and the handler, which advances it by one tick
 * per second.
 */
package net.evderen.gugong.ac.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity implements
        View.OnClickListener {

    private TitleBarTheme titleBar;

    private EditText etEmail;
    Button btnGetVerifyCode;
    private EditText etVerifyCode;
    private EditText etUsername;
    EditText etPassword;
    private CheckBox cbShowPwd;

    private TextView tvService;
    private TextView tvPrivacy;
    private Button btnRegister;

    private TextView tvHaveAccount;

    private LoadingView loadingView;

    /**
     * Seconds left before the code button becomes usable again. Values of 0 or less mean the
     * countdown is idle.
     */
    int countdown = 0;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The post-decrement tests the old value but displays the new one. Starting
                    // from 120, the ticks show (119) down to (0); the next tick sees 0, which is
                    // not greater than 0, and resets the button, about 120 seconds after the
                    // start.
                    if (countdown-- > 0) {
                        btnGetVerifyCode.setEnabled(false);
                        btnGetVerifyCode.setText("(" + countdown + ")");
                        handler.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        resetVerifyButton();
                    }
                    break;
            }
        }
    };

    /**
     * The first message is sent immediately. With timeLeft 0, that first tick goes straight to
     * resetVerifyButton.
     */
    private void startCountdown(int timeLeft) {
        countdown = timeLeft;
        btnGetVerifyCode.setEnabled(false);
        handler.sendEmptyMessage(1);
    }

    private void initViews() {
        titleBar = (TitleBarTheme) findViewById(R.id.titlebar);

        etUsername = (EditText) findViewById(R.id.et_username);
        etEmail = (EditText) findViewById(R.id.et_email);
        btnGetVerifyCode = (Button) findViewById(R.id.btn_getVerifyCode);
        etVerifyCode = (EditText) findViewById(R.id.et_verifycode);
        etPassword = (EditText) findViewById(R.id.et_pwd);
        cbShowPwd = (CheckBox) findViewById(R.id.cb_show_pwd);

        tvService = (TextView) findViewById(R.id.tv_service);
        tvPrivacy = (TextView) findViewById(R.id.tv_privacy);
        btnRegister = (Button) findViewById(R.id.btn_register);

        tvHaveAccount = (TextView) findViewById(R.id.tv_have_account);

        loadingView = (LoadingView) findViewById(R.id.loadingView);

        titleBar.setup(R.mipmap.go_back,
                getString(R.string.register), this);

        btnGetVerifyCode.setOnClickListener(this);
        tvService.setOnClickListener(this);
        tvPrivacy.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        tvHaveAccount.setOnClickListener(this);
        // Checking the box shows the password in plain text, and unchecking it masks the password
        // again.
        cbShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    public void onRequestSuccess(String url,
                                 ResponseStatus status, String descriptions, Object model, Object extra) {
        loadingView.hide();
        if (AppUtils.isSameUrl("http://museum-app.example/api/user/sendCode", url)) {
            ToastUtils.show(context, getString(R.string.sendCode_success));
        } else if (AppUtils.isSameUrl("http://museum-app.example/api/user/register", url)) {
            // The registration success dialog finishes this screen when it is dismissed.
            TipDialog.show(this, getString(R.string.register_success), true, new TipDialog.DismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });
        }
    }

    @Override
    public void onRequestFailed(String url,
                                ResponseStatus status, String descriptions, Object model, Object extra) {
        loadingView.hide();
        if (AppUtils.isSameUrl("http://museum-app.example/api/user/sendCode", url)) {
            ToastUtils.show(context, descriptions);
            // Passing 0 ends the countdown on the next tick. Any tick already queued also finds
            // the count at or below 0 and resets, so the chain stops.
            startCountdown(0);
        } else if ("http://museum-app.example/api/user/register".equals(url)) {
            ToastUtils.show(context, descriptions);
        }
    }

    void resetVerifyButton() {
        if (this == null) return;
        // Sets the counter back to 0 so that later ticks take the reset branch. The button label
        // changes to the "get again" text.
        countdown = 0;
        btnGetVerifyCode.setEnabled(true);
        String text = getResources().getString(R.string.label_get_again);
        btnGetVerifyCode.setText(text);
    }

    @Override
    public void onClick(View v) {
        String email;
        switch (v.getId()) {
            // titleBar.setup registered this activity as the listener, so taps on the title bar's
            // back icon arrive here.
            case R.id.title_bar_left_icon:
                finish();
                break;
            case R.id.btn_getVerifyCode:
                email = etEmail.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.show(context, getString(R.string.email_empty));
                    return;
                } else {
                    loadingView.show();
                    // The countdown starts before the server responds. onRequestFailed cancels it
                    // if the request fails.
                    startCountdown(120);//倒计时120秒
                    sendRequest(ActivityIntents.sendCode(context, RegisterActivity.class, email, "1"));
                }
                break;
            case R.id.btn_register:
                email = etEmail.getText().toString().trim();
                String verifyCode = etVerifyCode.getText().toString().trim();
                String username = etUsername.getText().toString().trim();
                String pwd = etPassword.getText().toString().trim();
                // All four values are trimmed first, so a field containing only spaces counts as
                // empty.
                if (TextUtils.isEmpty(email) || TextUtils.isEmpty(verifyCode)
                        || TextUtils.isEmpty(username) || TextUtils.isEmpty(pwd)
                        ) {
                    ToastUtils.show(context, getString(R.string.have_empty_edit));
                } else {
                    loadingView.show();
                    sendRequest(ActivityIntents.register(context, RegisterActivity.class, email, username, verifyCode, pwd));
                }
                break;
            case R.id.tv_service:
                Intent intent1 = new Intent(context, ClauseActivity.class);
                // ClauseActivity receives type 1 for the service terms and type 2, in the next
                // case, for the privacy text.
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
            case R.id.tv_privacy:
                Intent intent2 = new Intent(context, ClauseActivity.class);
                intent2.putExtra("type", 2);
                startActivity(intent2);
                break;
            case R.id.tv_have_account:
                Intent intent3 = new Intent(context, LoginActivity.class);
                // With CLEAR_TOP, an existing LoginActivity in the task is brought forward and the
                // activities above it are cleared. This screen also finishes itself.
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent3);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_register);
        initViews();
    }

}

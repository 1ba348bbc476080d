/*
 * Settings screen that shows the image-cache size and the app version, and handles clearing the
 * cache, an About page, and login or logout. Each onResume measures the cache on a new thread and
 * refreshes the login label. Background results reach the UI through SettingHandler: message 5
 * carries the size text, and message 6 signals that clearing has finished. Clearing starts from a
 * confirm dialog that deletes the cache on a new thread. Logout sends a request, and only a
 * successful response clears the logged-in flag and finishes the screen.
 */
package net.evderen.gugong.ac.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evderen.framework.http.ResponseStatus;
import com.evderen.viewlibs.LoadingView;
import com.evderen.viewlibs.utils.ToastUtils;

import java.lang.ref.WeakReference;

import net.evderen.gugong.R;
import net.evderen.gugong.ac.CommonWebViewActivity;
import net.evderen.gugong.ac.base.BaseActivity;
import net.evderen.gugong.api.ActivityIntents;
import net.evderen.gugong.app.AppSettings;
import net.evderen.gugong.util.AppUtils;
import net.evderen.gugong.util.DataCleanUtils;
import net.evderen.gugong.util.FileSizeUtil;
import net.evderen.gugong.util.FileUtils;
import net.evderen.gugong.util.PreferenceUtils;
import net.evderen.gugong.view.ConfirmDialog;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout clearCacheLayout;
    private TextView tvMemory;
    private LinearLayout aboutLayout;
    private TextView tvVersion;
    private TextView tvLogin;
    private ImageView backButton;
    /**
     * Created on the first cache tap and reused afterwards, so its listeners are set up only once.
     */
    ConfirmDialog clearCacheDialog;
    LoadingView loadingView;
    /**
     * Receives messages 5 and 6 from the background threads started by this activity.
     */
    SettingHandler handler = new SettingHandler(this);

    private void initViews() {
        clearCacheLayout = (LinearLayout) findViewById(R.id.ll_clearcache);
        tvMemory = (TextView) findViewById(R.id.tv_my_memory);
        loadingView = (LoadingView) findViewById(R.id.v_loadingview);
        aboutLayout = (LinearLayout) findViewById(R.id.ll_about);
        tvVersion = (TextView) findViewById(R.id.tv_my_verson);
        tvLogin = (TextView) findViewById(R.id.tv_login);
        backButton = (ImageView) findViewById(R.id.iv_go_back);

        // The version label is set once at creation, from AppUtils.getVersionName.
        tvVersion.setText(AppUtils.getVersionName(getApplicationContext()));
        clearCacheLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * Static and holding only a weak reference, so a queued message does not keep a closed screen
     * in memory. Messages that arrive after the activity has been collected are dropped.
     */
    static class SettingHandler extends Handler {
        WeakReference<SettingActivity> activityRef;

        SettingHandler(SettingActivity activity) {
            activityRef = new WeakReference<SettingActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SettingActivity activity = activityRef.get();
            if (activity != null) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 5:
                        // msg.obj holds the size string built by FileSizeUtil. Concatenating it
                        // with an empty string turns a null into the text "null" rather than
                        // throwing.
                        activity.tvMemory.setText("" + msg.obj);
                        break;
                    case 6:
                        activity.loadingView.hide();
                        // After a clear, the label is set straight to 0.0B instead of measuring
                        // the folder again. The next onResume measures it for real.
                        activity.tvMemory.setText("0.0B");
                        ToastUtils
                                .show(
                                        activity.getApplicationContext(), "清除缓存成功！");
                        // Records in preferences, as the string "true", that a cache clear has
                        // happened.
                        PreferenceUtils.put(
                                "isClearCache", "true");
                        break;
                }
            }
        }
    }

    /**
     * Starts a new thread on every call, and onResume calls it on each return to this screen. If
     * measuring throws, the label keeps its previous text.
     */
    private void calculateCacheSize() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    String fileSize = FileSizeUtil.getAutoFileOrFilesSize(FileUtils.getCacheImagePath(context));
                    Message msg = new Message();//发送message到handle并且就更新ui
                    msg.what = 5;
                    msg.obj = fileSize;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void updateLoginButton() {
        // Shows logout when AppSettings reports a login and login otherwise. Because it runs in
        // onResume, the label updates after the user returns from LoginActivity.
        if (AppSettings.getInstance(context).isLoggedIn()) {
            tvLogin.setText(R.string.setting_logout);
        } else {
            tvLogin.setText(R.string.setting_login);
        }
    }

    @Override
    public void onRequestSuccess(String url, ResponseStatus status, String descriptions, Object model, Object extra) {
        // Only the logOut response is handled here.
        if ("http://museum-app.example/api/user/logOut".equals(url)) {
            loadingView.hide();
            // The local flag is cleared only after the server confirms. On failure,
            // onRequestFailed shows the message and the user stays logged in.
            AppSettings.getInstance(context).setLoggedIn(false);
            finish();
        }
    }

    @Override
    public void onRequestFailed(String url, ResponseStatus status, String descriptions, Object model, Object extra) {
        if ("http://museum-app.example/api/user/logOut".equals(url)) {
            loadingView.hide();
            ToastUtils.show(context, descriptions);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_clearcache:
                if (clearCacheDialog == null) {
                    // Confirming closes the dialog, shows the loading view, and deletes the cache
                    // folder on a new thread, which then posts message 6.
                    clearCacheDialog = new ConfirmDialog(this, "确认清除缓存？", "", "取消", "确定", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            clearCacheDialog.dismiss();
                            loadingView.show();
                            new Thread(new Runnable() {

                                @Override
                                public void run() {
                                    try {
                                        DataCleanUtils.cleanCustomCache(FileUtils.getCacheImagePath(context));
                                        Message msg = new Message();
                                        msg.what = 6;
                                        handler.sendMessage(msg);
                                    } catch (Exception e) {
                                        // If the cleanup throws, message 6 is not sent, so the
                                        // handler neither hides the loading view nor resets the
                                        // label.
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        }
                    }, new ConfirmDialog.CancelListener() {
                        @Override
                        public void onCancel() {
                            clearCacheDialog.dismiss();
                        }
                    });
                    // Touches outside are disabled and back is consumed, so only the two buttons
                    // close the dialog.
                    clearCacheDialog.setCanceledOnTouchOutside(false);
                    clearCacheDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                return true;
                            }
                            return false;
                        }
                    });
                }
                // The check prevents calling show again on a dialog that is already visible.
                if (!clearCacheDialog.isShowing()) {
                    clearCacheDialog.show();
                }
                break;
            case R.id.ll_about:
                // Opens the help site's contact page inside CommonWebViewActivity, titled About
                // Us.
                String path = "http://museum-app.example/web/help/" + "contact";
                Intent intent = new Intent(this, CommonWebViewActivity.class);
                intent.putExtra("title", "关于我们");
                intent.putExtra("url", path);
                startActivity(intent);
                break;
            case R.id.tv_login:
                // When logged out, this opens LoginActivity. When logged in, it sends the logout
                // request and waits for the response callbacks.
                if (!AppSettings.getInstance(context).isLoggedIn()) {
                    Intent loginIntent = new Intent(this,
                            LoginActivity.class);
                    startActivity(loginIntent);
                } else {
                    loadingView.show();
                    sendRequest(ActivityIntents.logout(context, SettingActivity.class));
                }
                break;
            case R.id.iv_go_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_setting);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both refreshes run each time the screen becomes visible, including after returning from
        // login or from the About page.
        calculateCacheSize();
        updateLoginButton();
    }

}

// Stand-in for the QQ Connect open SDK's com.tencent.tauth.Tencent (open_sdk 3.5.x), not served by Maven.
// login() starts QQ's (or TIM's) auth screen for a result, as the SDK does; without either app installed it
// fails through IUiListener.onError. The auth screen's answer comes back, as with the SDK, in an Intent with
// key_error_code / key_error_msg / key_error_detail / key_response (the login JSON), read by
// onActivityResultData (request code 11101, RESULT_OK; any other result code is a cancel) or handleResultData.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final int REQUEST_LOGIN = 11101;
    public static final int ERROR_NOT_INSTALLED = -6;
    private static final String[] QQ_PACKAGES = {"com.tencent.mobileqq", "com.tencent.tim"};
    private static final String AUTH_ACTIVITY = "com.tencent.open.agent.AgentActivity";

    private static boolean permissionGranted;

    private final String appId;
    private final Context context;
    /**
     * The authority is kept but never read in this stub; the SDK uses this FileProvider authority
     * to hand files to QQ when sharing.
     */
    private final String authorities;
    private String accessToken;
    private long expiresTime;
    private String openId;

    private Tencent(String appId, Context context, String authorities) {
        this.appId = appId;
        this.context = context;
        this.authorities = authorities;
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        if (!permissionGranted || appId == null || context == null) return null;
        return new Tencent(appId, context.getApplicationContext(), authorities);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        String qqPackage = null;
        PackageManager pm = activity.getPackageManager();
        for (String name : QQ_PACKAGES) {
            try {
                pm.getPackageInfo(name, 0);
                qqPackage = name;
                break;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        if (qqPackage == null) {
            listener.onError(new UiError(ERROR_NOT_INSTALLED, "QQ is not installed", null));
            return 0;
        }
        Intent intent = new Intent()
                .setClassName(qqPackage, AUTH_ACTIVITY)
                .putExtra("key_action", "action_login")
                .putExtra("client_id", appId)
                .putExtra("scope", scope)
                .putExtra("key_request_code", REQUEST_LOGIN);
        try {
            activity.startActivityForResult(intent, REQUEST_LOGIN);
        } catch (ActivityNotFoundException e) {
            listener.onError(new UiError(ERROR_NOT_INSTALLED, "QQ is not installed", e.getMessage()));
        }
        return 0;
    }

    /**
     * The token and expiry are stored, but nothing in this stub reads them back; the SDK's Tencent
     * also exposes them through getAccessToken, getExpiresIn and isSessionValid.
     */
    public void setAccessToken(String token, String expiresIn) {
        accessToken = token;
        try {
            expiresTime = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
        } catch (NumberFormatException e) {
            expiresTime = 0;
        }
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN || listener == null) return false;
        if (resultCode == Activity.RESULT_OK) {
            handleResultData(data, listener);
        } else {
            listener.onCancel();
        }
        return true;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (listener == null) return false;
        if (data == null) {
            listener.onError(new UiError(-6, "onActivityResult.data is null", null));
            return true;
        }
        int errorCode = data.getIntExtra("key_error_code", 0);
        if (errorCode != 0) {
            listener.onError(new UiError(errorCode, data.getStringExtra("key_error_msg"),
                    data.getStringExtra("key_error_detail")));
            return true;
        }
        String response = data.getStringExtra("key_response");
        if (response == null) {
            listener.onComplete(new JSONObject());
            return true;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "bad response", response));
        }
        return true;
    }
}

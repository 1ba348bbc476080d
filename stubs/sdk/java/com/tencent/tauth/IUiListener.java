// Stand-in for the QQ Connect open SDK's com.tencent.tauth.IUiListener (open_sdk 3.5.x), not served by Maven.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}

/*
 * Shows the profile tab, built in code, and keeps its avatar and name in step with the login state
 * held by AppSettings. showUser runs on every resume and each time the fragment is unhidden, so a
 * login or logout done elsewhere shows on return. Taps pass through needLogin first, and a
 * logged-in avatar tap opens the photo picker tagged with this fragment's hashCode. The picked
 * photo comes back as a PhotoSelectEvent and is uploaded through startRequest, whose callbacks
 * store the new icon or toast the error.
 */
package net.evderen.gugong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evderen.framework.http.ResponseStatus;

import net.evderen.gugong.R;
import net.evderen.gugong.ac.mine.CollectActivity;
import net.evderen.gugong.ac.mine.LoginActivity;
import net.evderen.gugong.ac.mine.PhotoDialogActivity;
import net.evderen.gugong.ac.mine.SettingActivity;
import net.evderen.gugong.api.ActivityIntents;
import net.evderen.gugong.app.AppSettings;
import net.evderen.gugong.event.PhotoSelectEvent;
import net.evderen.gugong.model.BaseResult;
import net.evderen.gugong.model.ModifyAvatarResult;
import net.evderen.gugong.util.AppUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

/**
 * Mine tab: avatar and name, collections, settings. A tap on the avatar picks a photo
 * (PhotoDialogActivity) that is uploaded as the new avatar.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {

    private ImageView avatarImage;
    private TextView nameText;
    private TextView collectArtText;
    private TextView collectExhibitionText;
    private TextView settingText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A vertical column, centered horizontally with 16dp padding, holding an 80dp square
        // avatar, the name and then three full-width rows.
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = AppUtils.dp2px(getContext(), 16);
        root.setPadding(pad, pad, pad, pad);
        avatarImage = new ImageView(getContext());
        int size = AppUtils.dp2px(getContext(), 80);
        root.addView(avatarImage, new LinearLayout.LayoutParams(size, size));
        nameText = new TextView(getContext());
        nameText.setTextSize(18);
        // Half the column padding goes above the name and the full padding below: with 16dp that
        // is 8dp and 16dp.
        nameText.setPadding(0, pad / 2, 0, pad);
        root.addView(nameText);
        collectArtText = row(root, "收藏的艺术品");
        collectExhibitionText = row(root, "收藏的展览");
        settingText = row(root, "设置");
        // Avatar, name and rows all share this listener, so onClick tells them apart by comparing
        // the tapped view with the stored fields.
        avatarImage.setOnClickListener(this);
        nameText.setOnClickListener(this);
        return root;
    }

    /**
     * Adds a clickable full-width row with 12dp padding and returns it, so the caller can keep it
     * for matching in onClick.
     */
    private TextView row(LinearLayout root, String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(16);
        int pad = AppUtils.dp2px(getContext(), 12);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(this);
        root.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    /**
     * Showing a hidden fragment does not call onResume, so the user is refreshed here as well.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showUser();
        }
    }

    void showUser() {
        AppSettings settings = AppSettings.getInstance(context);
        if (settings.isLoggedIn()) {
            // A null or empty user name gives an empty label; the login prompt appears only when
            // logged out.
            nameText.setText(TextUtils.isEmpty(settings.getUserName()) ? "" : settings.getUserName());
        } else {
            nameText.setText(getString(R.string.login));
        }
        // When logged out the model is null, so Glide shows the placeholder even if an icon is
        // still stored.
        Glide.with(this).load(settings.isLoggedIn() ? settings.getUserIcon() : null)
                .apply(RequestOptions.circleCropTransform()).placeholder(R.mipmap.no_data_pic).into(avatarImage);
    }

    /**
     * Opens the login screen and returns true when nobody is logged in; callers go on only on
     * false.
     */
    private boolean needLogin() {
        if (!AppSettings.getInstance(context).isLoggedIn()) {
            startActivity(new Intent(context, LoginActivity.class));
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // A logged-in tap on the name does nothing further; only the avatar goes on to the photo
        // picker.
        if (v == avatarImage || v == nameText) {
            if (!needLogin() && v == avatarImage) {
                Intent intent = new Intent(context, PhotoDialogActivity.class);
                // onEventMainThread compares the event's srcHashCode with this value, so picks
                // sent for other screens are ignored.
                intent.putExtra("srcHashCode", hashCode());
                startActivity(intent);
            }
        } else if (v == collectArtText || v == collectExhibitionText) {
            if (!needLogin()) {
                Intent intent = new Intent(context, CollectActivity.class);
                // Type 1 for the exhibition row, 0 for the art row.
                intent.putExtra("type", v == collectExhibitionText ? 1 : 0);
                startActivity(intent);
            }
        } else if (v == settingText) {
            startActivity(new Intent(context, SettingActivity.class));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PhotoSelectEvent event) {
        // An empty path is dropped as well, so no upload starts without a picked file.
        if (event.srcHashCode == hashCode() && !TextUtils.isEmpty(event.imagePath)) {
            startRequest(ActivityIntents.modifyAvatar(context, MineFragment.class, new File(event.imagePath)));
        }
    }

    @Override
    public void onRequestSuccess(String url, ResponseStatus status, String msg, Object result, Object tag) {
        // Only the avatar upload is handled; the new icon is saved to settings first, so showUser
        // and later screens load it.
        if (AppUtils.isSameUrl("http://museum-app.example/api/user/modifyAvatar", url)) {
            AppSettings.getInstance(context).setUserIcon(((ModifyAvatarResult) result).icon);
            showUser();
        }
    }

    @Override
    public void onRequestFailure(String url, ResponseStatus status, String msg, Object result, Object tag) {
        if (AppUtils.isSameUrl("http://museum-app.example/api/user/modifyAvatar", url)) {
            // On failure the result's msg is shown as a toast.
            AppUtils.showToast(context, ((BaseResult) result).msg);
        }
    }
}

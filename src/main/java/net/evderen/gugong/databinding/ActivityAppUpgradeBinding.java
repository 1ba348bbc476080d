/*
 * Binds the app upgrade screen's layout: it inflates or takes a root view, finds its seven
 * required children by id and keeps them in final fields. inflate always builds the views first
 * and then hands the root to bind, so both paths share the same lookup and the same failure on a
 * missing view. The root itself must be a FrameLayout, since bind casts it.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;

/**
 * 进行更新的Activity
 */
public final class ActivityAppUpgradeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * 主体Ll容器
   */
  @NonNull
  public final LinearLayoutCompat llContainer;

  /**
   * 下载进度
   */
  @NonNull
  public final ProgressBar pbProgress;

  /**
   * 新版本文件大小
   */
  @NonNull
  public final AppCompatTextView tvNewVersionFileSize;

  /**
   * 新版本号
   */
  @NonNull
  public final AppCompatTextView tvNewVersionName;

  /**
   * 更新日志
   */
  @NonNull
  public final AppCompatTextView tvReleaseNote;

  /**
   * 跳过更新
   */
  @NonNull
  public final AppCompatTextView tvSkip;

  /**
   * 进行更新
   */
  @NonNull
  public final AppCompatTextView tvUpdate;

  public ActivityAppUpgradeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llContainer, @NonNull ProgressBar pbProgress,
      @NonNull AppCompatTextView tvNewVersionFileSize, @NonNull AppCompatTextView tvNewVersionName,
      @NonNull AppCompatTextView tvReleaseNote, @NonNull AppCompatTextView tvSkip,
      @NonNull AppCompatTextView tvUpdate) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.pbProgress = pbProgress;
    this.tvNewVersionFileSize = tvNewVersionFileSize;
    this.tvNewVersionName = tvNewVersionName;
    this.tvReleaseNote = tvReleaseNote;
    this.tvSkip = tvSkip;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added with
   * parent.addView. Passing parent to inflate with false lets it supply layout parameters without
   * attaching.
   */
  @NonNull
  public static ActivityAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUpgradeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    // Leaving this labeled block early skips the constructor and falls through to the exception;
    // lookups run in field order and stop at the first gap. For example, if tv_skip is absent, the
    // five views before it are found, id holds R.id.tv_skip and tv_update is never searched.
    missingId: {
      id = R.id.ll_container;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_new_version_file_size;
      AppCompatTextView tvNewVersionFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionFileSize == null) {
        break missingId;
      }

      id = R.id.tv_new_version_name;
      AppCompatTextView tvNewVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionName == null) {
        break missingId;
      }

      id = R.id.tv_release_note;
      AppCompatTextView tvReleaseNote = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseNote == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new ActivityAppUpgradeBinding((FrameLayout) rootView, llContainer, pbProgress,
          tvNewVersionFileSize, tvNewVersionName, tvReleaseNote, tvSkip, tvUpdate);
    }
    // getResourceName turns the number into a readable package:type/entry name, such as
    // net.evderen.gugong:id/tv_skip, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of the activity_share layout so callers reach its eighteen required child
 * views through typed final fields instead of repeated id lookups. Callers get an instance from
 * inflate, which builds the tree and hands it to bind, or they call bind directly on a tree that
 * already exists. bind resolves every id beneath the root before constructing the object, so a
 * binding returned by bind has no null field. The first id that cannot be found aborts with a
 * NullPointerException naming it.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import net.evderen.gugong.R;
import net.evderen.gugong.ui.widget.ArrowIndicatorLinearLayout;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvShareImageContent;

  @NonNull
  public final FrameLayout flShareImageContainer;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBackgroundImage;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final ArrowIndicatorLinearLayout llPlatformContainer;

  @NonNull
  public final LinearLayoutCompat llShareMode;

  @NonNull
  public final LinearLayoutCompat llUserInfoContainer;

  @NonNull
  public final AppCompatTextView tvCopyOrDownload;

  @NonNull
  public final AppCompatTextView tvShareImage;

  @NonNull
  public final AppCompatTextView tvShareLink;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final AppCompatTextView tvWechat;

  @NonNull
  public final AppCompatTextView tvWechatMoment;

  @NonNull
  public final AppCompatTextView tvWeibo;

  public ActivityShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cvShareImageContent, @NonNull FrameLayout flShareImageContainer,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivBackgroundImage,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivQrCode,
      @NonNull ArrowIndicatorLinearLayout llPlatformContainer,
      @NonNull LinearLayoutCompat llShareMode, @NonNull LinearLayoutCompat llUserInfoContainer,
      @NonNull AppCompatTextView tvCopyOrDownload, @NonNull AppCompatTextView tvShareImage,
      @NonNull AppCompatTextView tvShareLink, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUsername, @NonNull AppCompatTextView tvWechat,
      @NonNull AppCompatTextView tvWechatMoment, @NonNull AppCompatTextView tvWeibo) {
    this.rootView = rootView;
    this.cvShareImageContent = cvShareImageContent;
    this.flShareImageContainer = flShareImageContainer;
    this.ivAvatar = ivAvatar;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivQrCode = ivQrCode;
    this.llPlatformContainer = llPlatformContainer;
    this.llShareMode = llShareMode;
    this.llUserInfoContainer = llUserInfoContainer;
    this.tvCopyOrDownload = tvCopyOrDownload;
    this.tvShareImage = tvShareImage;
    this.tvShareLink = tvShareLink;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvWechat = tvWechat;
    this.tvWechatMoment = tvWechatMoment;
    this.tvWeibo = tvWeibo;
  }

  /**
   * Returns the same root view that bind received, narrowed to LinearLayoutCompat so callers can
   * use its layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true the parent must be non-null, because the code calls parent.addView
   * on it; with false the parent may be null.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent while leaving the attaching to the step below. As a result the root is already in the
    // parent before bind runs.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayoutCompat at the top of this layout. The ids are searched
   * beneath it, and the final cast would fail with ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the error message below is built from.
    int id;
    missingId: {
      // Each step assigns id before searching, so the value left in id matches the view being
      // looked for at the moment a null turns up. Lookups go in alphabetical order of id name. If
      // both iv_avatar and tv_weibo were absent, the third lookup ends the block and only
      // iv_avatar is reported.
      id = R.id.cv_share_image_content;
      CardView cvShareImageContent = ViewBindings.findChildViewById(rootView, id);
      if (cvShareImageContent == null) {
        break missingId;
      }

      id = R.id.fl_share_image_container;
      FrameLayout flShareImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flShareImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_background_image;
      AppCompatImageView ivBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_platform_container;
      // The result type is fixed by the variable. If the view under ll_platform_container were not
      // an ArrowIndicatorLinearLayout, the assignment would throw ClassCastException instead of
      // taking the null branch.
      ArrowIndicatorLinearLayout llPlatformContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformContainer == null) {
        break missingId;
      }

      id = R.id.ll_share_mode;
      LinearLayoutCompat llShareMode = ViewBindings.findChildViewById(rootView, id);
      if (llShareMode == null) {
        break missingId;
      }

      id = R.id.ll_user_info_container;
      LinearLayoutCompat llUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.tv_copy_or_download;
      AppCompatTextView tvCopyOrDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrDownload == null) {
        break missingId;
      }

      id = R.id.tv_share_image;
      AppCompatTextView tvShareImage = ViewBindings.findChildViewById(rootView, id);
      if (tvShareImage == null) {
        break missingId;
      }

      id = R.id.tv_share_link;
      AppCompatTextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      AppCompatTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_moment;
      AppCompatTextView tvWechatMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatMoment == null) {
        break missingId;
      }

      id = R.id.tv_weibo;
      AppCompatTextView tvWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeibo == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The cast of rootView happens here,
      // after the searches, so a wrong root type with every id present fails at this point.
      return new ActivityShareBinding((LinearLayoutCompat) rootView, cvShareImageContent,
          flShareImageContainer, ivAvatar, ivBackgroundImage, ivClose, ivImage, ivQrCode,
          llPlatformContainer, llShareMode, llUserInfoContainer, tvCopyOrDownload, tvShareImage,
          tvShareLink, tvTitle, tvUsername, tvWechat, tvWechatMoment, tvWeibo);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a number. It throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the eighteen required children of the profile layout into final fields under one
 * LinearLayoutCompat root. They are three image views, seven row containers and eight text views.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind finds
 * each child by id in alphabetical id order, stopping at the first absent one, and calls the
 * constructor only after all eighteen are found. Every field is set once and never reassigned.
 * getRoot returns the same root that bind received.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import net.evderen.gugong.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * This is the only field whose type comes from the Material components library; the others are
   * AppCompat views.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivPushSwitch;

  @NonNull
  public final LinearLayoutCompat llClearCache;

  @NonNull
  public final LinearLayoutCompat llDeleteAccount;

  @NonNull
  public final LinearLayoutCompat llFeedback;

  @NonNull
  public final LinearLayoutCompat llLogout;

  @NonNull
  public final LinearLayoutCompat llPrivacyPolicy;

  @NonNull
  public final LinearLayoutCompat llPushSwitch;

  @NonNull
  public final LinearLayoutCompat llVersionName;

  @NonNull
  public final AppCompatTextView tvCacheSize;

  @NonNull
  public final AppCompatTextView tvComments;

  @NonNull
  public final AppCompatTextView tvFav;

  @NonNull
  public final AppCompatTextView tvFootprint;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final AppCompatTextView tvVersionName;

  @NonNull
  public final AppCompatTextView tvWantSee;

  /**
   * Copies each argument into its field without checking it. Eleven parameters share a type with
   * at least one other parameter: seven LinearLayoutCompat and eight AppCompatTextView in total.
   * Passing two of them in the wrong order compiles but mislabels views, so bind's argument order
   * must match this list.
   */
  public FragmentProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivNotification,
      @NonNull AppCompatImageView ivPushSwitch, @NonNull LinearLayoutCompat llClearCache,
      @NonNull LinearLayoutCompat llDeleteAccount, @NonNull LinearLayoutCompat llFeedback,
      @NonNull LinearLayoutCompat llLogout, @NonNull LinearLayoutCompat llPrivacyPolicy,
      @NonNull LinearLayoutCompat llPushSwitch, @NonNull LinearLayoutCompat llVersionName,
      @NonNull AppCompatTextView tvCacheSize, @NonNull AppCompatTextView tvComments,
      @NonNull AppCompatTextView tvFav, @NonNull AppCompatTextView tvFootprint,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvUsername,
      @NonNull AppCompatTextView tvVersionName, @NonNull AppCompatTextView tvWantSee) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivNotification = ivNotification;
    this.ivPushSwitch = ivPushSwitch;
    this.llClearCache = llClearCache;
    this.llDeleteAccount = llDeleteAccount;
    this.llFeedback = llFeedback;
    this.llLogout = llLogout;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llPushSwitch = llPushSwitch;
    this.llVersionName = llVersionName;
    this.tvCacheSize = tvCacheSize;
    this.tvComments = tvComments;
    this.tvFav = tvFav;
    this.tvFootprint = tvFootprint;
    this.tvLike = tvLike;
    this.tvUsername = tvUsername;
    this.tvVersionName = tvVersionName;
    this.tvWantSee = tvWantSee;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching off returns the profile layout's own root, which bind then
    // searches. parent still supplies layout parameters. The explicit addView below runs only when
    // attachToParent is true, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break out of this labeled block leaves it on the
    // view that failed. No later lookups run after that. Example: if both ll_logout and tv_like
    // are absent, ll_logout is checked first and is the only one reported.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_push_switch;
      AppCompatImageView ivPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivPushSwitch == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayoutCompat llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_delete_account;
      LinearLayoutCompat llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccount == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayoutCompat llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayoutCompat llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayoutCompat llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_push_switch;
      LinearLayoutCompat llPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llPushSwitch == null) {
        break missingId;
      }

      id = R.id.ll_version_name;
      LinearLayoutCompat llVersionName = ViewBindings.findChildViewById(rootView, id);
      if (llVersionName == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      AppCompatTextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      AppCompatTextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      AppCompatTextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_footprint;
      AppCompatTextView tvFootprint = ViewBindings.findChildViewById(rootView, id);
      if (tvFootprint == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_username;
      AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      AppCompatTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tv_want_see;
      AppCompatTextView tvWantSee = ViewBindings.findChildViewById(rootView, id);
      if (tvWantSee == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is also the lookup order above.
      // The cast requires the layout's root element to be a LinearLayoutCompat.
      return new FragmentProfileBinding((LinearLayoutCompat) rootView, ivAvatar, ivNotification,
          ivPushSwitch, llClearCache, llDeleteAccount, llFeedback, llLogout, llPrivacyPolicy,
          llPushSwitch, llVersionName, tvCacheSize, tvComments, tvFav, tvFootprint, tvLike,
          tvUsername, tvVersionName, tvWantSee);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, an
    // absent tv_fav yields a message ending in id/tv_fav. The exception is a NullPointerException
    // even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

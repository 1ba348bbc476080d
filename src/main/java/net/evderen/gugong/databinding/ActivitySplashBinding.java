/*
 * Gives typed access to the splash layout's picture container, splash image, Lottie animation view
 * and skip text, with a FrameLayout as root. inflate builds the tree and passes it to bind. bind
 * checks the four ids in turn and throws a NullPointerException naming the first absent one
 * instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.evderen.gugong.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPictureContainer;

  @NonNull
  public final AppCompatImageView ivSplash;

  @NonNull
  public final LottieAnimationView lavSplash;

  @NonNull
  public final AppCompatTextView tvSkip;

  public ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPictureContainer, @NonNull AppCompatImageView ivSplash,
      @NonNull LottieAnimationView lavSplash, @NonNull AppCompatTextView tvSkip) {
    this.rootView = rootView;
    this.flPictureContainer = flPictureContainer;
    this.ivSplash = ivSplash;
    this.lavSplash = lavSplash;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups run fl, iv, lav, tv. If lav_splash and tv_skip were both absent, the
      // break at lav_splash leaves id set to it, and that is the name reported.
      id = R.id.fl_picture_container;
      FrameLayout flPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPictureContainer == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      AppCompatImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.lav_splash;
      LottieAnimationView lavSplash = ViewBindings.findChildViewById(rootView, id);
      if (lavSplash == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivitySplashBinding((FrameLayout) rootView, flPictureContainer, ivSplash,
          lavSplash, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root is itself a ViewPager2, so no child lookup is needed and the root is
 * handed out both as rootView and as vpPager.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.evderen.gugong.R;

public final class ActivityInternalMapShowingExhibitionFeedsBinding implements ViewBinding {
  @NonNull
  public final ViewPager2 rootView;

  /**
   * Refers to the same object as rootView, since bind passes the one view for both.
   */
  @NonNull
  public final ViewPager2 vpPager;

  public ActivityInternalMapShowingExhibitionFeedsBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternalMapShowingExhibitionFeedsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_internal_map_showing_exhibition_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternalMapShowingExhibitionFeedsBinding bind(@NonNull View rootView) {
    // Runtime check despite @NonNull, since the annotation alone does not stop a null from Java
    // callers; the message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ViewPager2 throws ClassCastException here.
    ViewPager2 vpPager = (ViewPager2) rootView;

    return new ActivityInternalMapShowingExhibitionFeedsBinding((ViewPager2) rootView, vpPager);
  }
}

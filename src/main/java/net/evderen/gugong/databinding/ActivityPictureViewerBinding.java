/*
 * Binds a layout made of a single ViewPager2 root with no children to look up, so bind only checks
 * for null and casts the root.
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

public final class ActivityPictureViewerBinding implements ViewBinding {
  @NonNull
  public final ViewPager2 rootView;

  /**
   * Holds only the root; the pager is reached through rootView or getRoot.
   */
  public ActivityPictureViewerBinding(@NonNull ViewPager2 rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_picture_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureViewerBinding bind(@NonNull View rootView) {
    // Explicit null check, since @NonNull is not enforced at runtime; a root of another class
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPictureViewerBinding((ViewPager2) rootView);
  }
}

/*
 * Binds the main screen layout: a container FrameLayout plus four text views, tv_exhibition,
 * tv_explore, tv_internal_map and tv_profile, all found under a FrameLayout root. inflate builds
 * the views without attaching, optionally adds them to parent, then runs bind. bind searches the
 * ids in that order and throws for the first one it cannot find.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatTextView tvExhibition;

  @NonNull
  public final AppCompatTextView tvExplore;

  @NonNull
  public final AppCompatTextView tvInternalMap;

  @NonNull
  public final AppCompatTextView tvProfile;

  public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull AppCompatTextView tvExhibition, @NonNull AppCompatTextView tvExplore,
      @NonNull AppCompatTextView tvInternalMap, @NonNull AppCompatTextView tvProfile) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvExhibition = tvExhibition;
    this.tvExplore = tvExplore;
    this.tvInternalMap = tvInternalMap;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent when attachToParent is true, since the root is then added by
   * parent.addView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // If, for example, tv_internal_map is absent, the first three views are found, id holds
    // R.id.tv_internal_map, the block is left and tv_profile is never looked up.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tv_exhibition;
      AppCompatTextView tvExhibition = ViewBindings.findChildViewById(rootView, id);
      if (tvExhibition == null) {
        break missingId;
      }

      id = R.id.tv_explore;
      AppCompatTextView tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tv_internal_map;
      AppCompatTextView tvInternalMap = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalMap == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      AppCompatTextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast needs the root to be a FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, flContainer, tvExhibition, tvExplore,
          tvInternalMap, tvProfile);
    }
    // The message holds the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

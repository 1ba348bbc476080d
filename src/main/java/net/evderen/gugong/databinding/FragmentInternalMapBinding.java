/*
 * Holds typed references to the children of the in-museum map layout, each looked up once when the
 * binding is built. inflate creates the view tree from the layout resource and passes its root to
 * bind. bind finds each of the five required children by id in a fixed order, turns the included
 * search bar into its own binding object, and only then calls the constructor, so every field is
 * final and set exactly once. If any required child is absent, bind throws rather than return a
 * partial binding.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;
import net.evderen.gugong.ui.widget.MuseumFlatMapView;

/**
 * 馆内地图的 binding 类
 */
public final class FragmentInternalMapBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IncludeSearchBarBinding includeSearchBar;

  @NonNull
  public final LinearLayoutCompat llShowingTips;

  @NonNull
  public final MuseumFlatMapView mfmvMap;

  @NonNull
  public final AppCompatTextView tvPassed;

  @NonNull
  public final AppCompatTextView tvShowing;

  public FragmentInternalMapBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeSearchBarBinding includeSearchBar,
      @NonNull LinearLayoutCompat llShowingTips, @NonNull MuseumFlatMapView mfmvMap,
      @NonNull AppCompatTextView tvPassed, @NonNull AppCompatTextView tvShowing) {
    this.rootView = rootView;
    this.includeSearchBar = includeSearchBar;
    this.llShowingTips = llShowingTips;
    this.mfmvMap = mfmvMap;
    this.tvPassed = tvPassed;
    this.tvShowing = tvShowing;
  }

  /**
   * The return type narrows ViewBinding's View to FrameLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters and attaching is off, so inflate returns the
    // layout's own root rather than parent; when attachToParent is true the root is added here
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_internal_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternalMapBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the
    // first absent view, and the lookups after it are skipped.
    missingId: {
      id = R.id.include_search_bar;
      View includeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchBar == null) {
        break missingId;
      }
      // The included view becomes its own binding at once, so the includeSearchBar field holds
      // that binding and not a bare View.
      IncludeSearchBarBinding binding_includeSearchBar = IncludeSearchBarBinding.bind(includeSearchBar);

      id = R.id.ll_showing_tips;
      LinearLayoutCompat llShowingTips = ViewBindings.findChildViewById(rootView, id);
      if (llShowingTips == null) {
        break missingId;
      }

      id = R.id.mfmv_map;
      MuseumFlatMapView mfmvMap = ViewBindings.findChildViewById(rootView, id);
      if (mfmvMap == null) {
        break missingId;
      }

      id = R.id.tv_passed;
      AppCompatTextView tvPassed = ViewBindings.findChildViewById(rootView, id);
      if (tvPassed == null) {
        break missingId;
      }

      id = R.id.tv_showing;
      AppCompatTextView tvShowing = ViewBindings.findChildViewById(rootView, id);
      if (tvShowing == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentInternalMapBinding((FrameLayout) rootView, binding_includeSearchBar,
          llShowingTips, mfmvMap, tvPassed, tvShowing);
    }
    // Example: with no tv_passed child, id still holds R.id.tv_passed, and the message ends with
    // that id's full resource name in package:id/tv_passed form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

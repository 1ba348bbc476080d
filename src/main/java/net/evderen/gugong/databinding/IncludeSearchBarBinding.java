/*
 * Gives typed access to the include_search_bar layout: a FrameLayout container, two image views
 * and a text view under a LinearLayoutCompat root, and the root is also exposed as
 * llSearchContainer. inflate builds the tree and hands it to bind. bind looks up the four children
 * by ID in order, takes the container straight from the root, and throws NullPointerException
 * naming the first child absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;

public final class IncludeSearchBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flSearchContainer;

  @NonNull
  public final AppCompatImageView ivDrawerMenu;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * When built by bind, the same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat llSearchContainer;

  @NonNull
  public final AppCompatTextView tvSearch;

  public IncludeSearchBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flSearchContainer, @NonNull AppCompatImageView ivDrawerMenu,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayoutCompat llSearchContainer,
      @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.flSearchContainer = flSearchContainer;
    this.ivDrawerMenu = ivDrawerMenu;
    this.ivSearch = ivSearch;
    this.llSearchContainer = llSearchContainer;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the inflated view; if attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.include_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Four lookups in order: fl_search_container, iv_drawer_menu, iv_search, tv_search; a break
    // leaves id on the one that failed.
    missingId: {
      id = R.id.fl_search_container;
      FrameLayout flSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSearchContainer == null) {
        break missingId;
      }

      id = R.id.iv_drawer_menu;
      AppCompatImageView ivDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerMenu == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Taken from the root, not searched: findChildViewById looks only at the root's descendants,
      // so the container cannot be missing. A root of another type throws ClassCastException.
      LinearLayoutCompat llSearchContainer = (LinearLayoutCompat) rootView;

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new IncludeSearchBarBinding((LinearLayoutCompat) rootView, flSearchContainer,
          ivDrawerMenu, ivSearch, llSearchContainer, tvSearch);
    }
    // E.g. net.evderen.gugong:id/tv_search when the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

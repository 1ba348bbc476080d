/*
 * Binds the fragment_art_feeds layout: a LinearLayoutCompat root with filter and sort icons, a
 * filter RecyclerView, a TabLayout and a ViewPager2. bind checks these five ids in order and
 * either returns a binding with all of them set or throws a NullPointerException naming the first
 * one it cannot find.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.evderen.gugong.R;

public final class FragmentArtFeedsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final ViewPager2 vpPager;

  public FragmentArtFeedsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivFilter, @NonNull AppCompatImageView ivSort,
      @NonNull RecyclerView rvFilterList, @NonNull TabLayout tlIndicator,
      @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.ivSort = ivSort;
    this.rvFilterList = rvFilterList;
    this.tlIndicator = tlIndicator;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the detached root, which joins parent only through the addView call that follows,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_art_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtFeedsBinding bind(@NonNull View rootView) {
    // Left holding the last id tried. Every path out of the labelled block that does not return is
    // a break after a null lookup, so that id is the one without a view.
    int id;
    missingId: {
      id = R.id.iv_filter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.rv_filter_list;
      RecyclerView rvFilterList = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterList == null) {
        break missingId;
      }

      id = R.id.tl_indicator;
      TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      // The ids are checked in the order iv_filter, iv_sort, rv_filter_list, tl_indicator,
      // vp_pager. A layout lacking only vp_pager passes four lookups and fails at this fifth one.
      id = R.id.vp_pager;
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      return new FragmentArtFeedsBinding((LinearLayoutCompat) rootView, ivFilter, ivSort,
          rvFilterList, tlIndicator, vpPager);
    }
    // The message is the fixed prefix followed by the resource name, ending in id/vp_pager in the
    // case where the fifth lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

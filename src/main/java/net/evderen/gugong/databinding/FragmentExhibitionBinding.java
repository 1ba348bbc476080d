/*
 * Gives typed, non-null access to the views of the exhibition fragment layout, whose root is a
 * CoordinatorLayout. inflate builds the tree from R.layout.fragment_exhibition and passes its root
 * to bind. bind looks up ten required children by id in a fixed order and only then calls the
 * constructor. The included search bar is wrapped in its own IncludeSearchBarBinding rather than
 * held as a View. If any lookup finds nothing, bind throws a NullPointerException naming the first
 * missing id, so it never returns a partly filled binding.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import net.evderen.gugong.R;

public final class FragmentExhibitionBinding implements ViewBinding {
  /**
   * The view given to bind, kept as its root type; getRoot returns this same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner bannerRecommend;

  @NonNull
  public final CircleIndicator bannerRecommendIndicator;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final FrameLayout flExhibitionFeedsContainer;

  /**
   * A nested binding over the included search bar; its fields reach the views inside that layout.
   */
  @NonNull
  public final IncludeSearchBarBinding includeSearchBar;

  @NonNull
  public final AppCompatImageView ivListStyle;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final LinearLayoutCompat llCategoryTabsContainer;

  @NonNull
  public final TabLayout tlExhibitionFeedsTabs;

  /**
   * Stores each reference as given without checking it; bind is the path that guarantees every
   * argument was found.
   */
  public FragmentExhibitionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Banner bannerRecommend,
      @NonNull CircleIndicator bannerRecommendIndicator, @NonNull FrameLayout flBannerContainer,
      @NonNull FrameLayout flExhibitionFeedsContainer,
      @NonNull IncludeSearchBarBinding includeSearchBar, @NonNull AppCompatImageView ivListStyle,
      @NonNull AppCompatImageView ivSort, @NonNull LinearLayoutCompat llCategoryTabsContainer,
      @NonNull TabLayout tlExhibitionFeedsTabs) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerRecommend = bannerRecommend;
    this.bannerRecommendIndicator = bannerRecommendIndicator;
    this.flBannerContainer = flBannerContainer;
    this.flExhibitionFeedsContainer = flExhibitionFeedsContainer;
    this.includeSearchBar = includeSearchBar;
    this.ivListStyle = ivListStyle;
    this.ivSort = ivSort;
    this.llCategoryTabsContainer = llCategoryTabsContainer;
    this.tlExhibitionFeedsTabs = tlExhibitionFeedsTabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false because that call then returns the inflated root itself,
    // which bind needs, while parent still supplies layout params; the view is added by hand
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_exhibition, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExhibitionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it; the
    // return inside is reached only when all ten views are found.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_recommend;
      Banner bannerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecommend == null) {
        break missingId;
      }

      id = R.id.banner_recommend_indicator;
      CircleIndicator bannerRecommendIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecommendIndicator == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.fl_exhibition_feeds_container;
      FrameLayout flExhibitionFeedsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flExhibitionFeedsContainer == null) {
        break missingId;
      }

      id = R.id.include_search_bar;
      // The include is found as a plain View first, then wrapped with
      // IncludeSearchBarBinding.bind.
      View includeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchBar == null) {
        break missingId;
      }
      IncludeSearchBarBinding binding_includeSearchBar = IncludeSearchBarBinding.bind(includeSearchBar);

      id = R.id.iv_list_style;
      AppCompatImageView ivListStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivListStyle == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ll_category_tabs_container;
      LinearLayoutCompat llCategoryTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryTabsContainer == null) {
        break missingId;
      }

      id = R.id.tl_exhibition_feeds_tabs;
      TabLayout tlExhibitionFeedsTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlExhibitionFeedsTabs == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; another root type would throw
      // ClassCastException here.
      return new FragmentExhibitionBinding((CoordinatorLayout) rootView, appbar, bannerRecommend,
          bannerRecommendIndicator, flBannerContainer, flExhibitionFeedsContainer,
          binding_includeSearchBar, ivListStyle, ivSort, llCategoryTabsContainer,
          tlExhibitionFeedsTabs);
    }
    // Example: if appbar, the banner and its indicator are found but fl_banner_container is not,
    // id holds R.id.fl_banner_container and the message ends with its name in
    // package:id/fl_banner_container form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

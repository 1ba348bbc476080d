/*
 * Binds the fragment_art_detail_single layout, whose root is a NestedScrollableHost. Its twelve
 * required views include an AppBarLayout with a CollapsingToolbarLayout, a loading indicator, a
 * banner container, a RecyclerView, a TabLayout with a ViewPager2, and the like, fav and comment
 * views. inflate produces the tree and calls bind. bind resolves every id beneath the root in
 * alphabetical order and returns only a fully populated binding; otherwise it throws a
 * NullPointerException naming the first id with no matching view.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import net.evderen.gugong.R;
import net.evderen.gugong.ui.widget.FavView;
import net.evderen.gugong.ui.widget.LikeView;
import net.evderen.gugong.ui.widget.NestedScrollableHost;

public final class FragmentArtDetailSingleBinding implements ViewBinding {
  @NonNull
  public final NestedScrollableHost rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CircularProgressIndicator cpLoading;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final AppCompatTextView tvComments;

  @NonNull
  public final FavView tvFav;

  @NonNull
  public final LikeView tvLike;

  @NonNull
  public final AppCompatTextView tvLookTo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 vpPager;

  /**
   * All thirteen references are assigned once here and cannot change afterwards, since the fields
   * are final.
   */
  public FragmentArtDetailSingleBinding(@NonNull NestedScrollableHost rootView,
      @NonNull AppBarLayout appbar, @NonNull CircularProgressIndicator cpLoading,
      @NonNull CollapsingToolbarLayout ctlToolbar, @NonNull FrameLayout flBannerContainer,
      @NonNull RecyclerView rvList, @NonNull TabLayout tlIndicator,
      @NonNull AppCompatTextView tvComments, @NonNull FavView tvFav, @NonNull LikeView tvLike,
      @NonNull AppCompatTextView tvLookTo, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cpLoading = cpLoading;
    this.ctlToolbar = ctlToolbar;
    this.flBannerContainer = flBannerContainer;
    this.rvList = rvList;
    this.tlIndicator = tlIndicator;
    this.tvComments = tvComments;
    this.tvFav = tvFav;
    this.tvLike = tvLike;
    this.tvLookTo = tvLookTo;
    this.tvTitle = tvTitle;
    this.vpPager = vpPager;
  }

  /**
   * Returns rootView typed as NestedScrollableHost, the class the root must have for bind to
   * succeed.
   */
  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtDetailSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent only lending layout params; attaching waits for
    // the conditional addView.
    View root = inflater.inflate(R.layout.fragment_art_detail_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must contain all twelve ids beneath it. Passing some inner view instead of
   * the layout root could miss ids and would fail the final cast.
   */
  @NonNull
  public static FragmentArtDetailSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Worked case for a layout lacking cp_loading and tv_look_to: appbar succeeds, id becomes
      // R.id.cp_loading, and that lookup returns null. The block is then left and the exception
      // names cp_loading; tv_look_to is never checked.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cp_loading;
      CircularProgressIndicator cpLoading = ViewBindings.findChildViewById(rootView, id);
      if (cpLoading == null) {
        break missingId;
      }

      id = R.id.ctl_toolbar;
      CollapsingToolbarLayout ctlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlToolbar == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tl_indicator;
      TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      AppCompatTextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      FavView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_like;
      LikeView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_look_to;
      AppCompatTextView tvLookTo = ViewBindings.findChildViewById(rootView, id);
      if (tvLookTo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      // Last lookup; passing this check is the only way to reach the constructor call below.
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The cast comes after all searches, so a root of the wrong type shows up as
      // ClassCastException only when every id is present.
      return new FragmentArtDetailSingleBinding((NestedScrollableHost) rootView, appbar, cpLoading,
          ctlToolbar, flBannerContainer, rvList, tlIndicator, tvComments, tvFav, tvLike, tvLookTo,
          tvTitle, vpPager);
    }
    // The resources come from rootView, so the name is resolved against the resources of the
    // context the view was built with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

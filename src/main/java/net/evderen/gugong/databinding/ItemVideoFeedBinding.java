/*
 * Gives typed access to the views of the video feed item: a ViewPager2 of videos with its
 * TabLayout indicator, title, subtitle, date range, location, play text and a LikeView. inflate
 * creates the layout without attaching it, adds it to the given parent if asked, and then calls
 * bind. bind resolves all eight children by id in the order the fields are declared and throws a
 * NullPointerException naming the first missing one. The binding holds only final view references
 * set by the constructor, so it stays bound to the tree it was built from and does no work after
 * creation.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.evderen.gugong.R;
import net.evderen.gugong.ui.widget.LikeView;

public final class ItemVideoFeedBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tlVideosIndicator;

  @NonNull
  public final AppCompatTextView tvDateRange;

  /**
   * The view under tv_like must be a LikeView, or assigning the lookup result in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LikeView tvLike;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvPlay;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 vpVideos;

  public ItemVideoFeedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tlVideosIndicator, @NonNull AppCompatTextView tvDateRange,
      @NonNull LikeView tvLike, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvPlay, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager2 vpVideos) {
    this.rootView = rootView;
    this.tlVideosIndicator = tlVideosIndicator;
    this.tvDateRange = tvDateRange;
    this.tvLike = tvLike;
    this.tvLocation = tvLocation;
    this.tvPlay = tvPlay;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vpVideos = vpVideos;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while still passing parent gives the root layout params
    // from parent; the view is attached only through the explicit addView.
    View root = inflater.inflate(R.layout.item_video_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The indicator is checked first, so a layout missing both it and vp_videos reports
      // tl_videos_indicator.
      id = R.id.tl_videos_indicator;
      TabLayout tlVideosIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlVideosIndicator == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      AppCompatTextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_like;
      LikeView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_play;
      AppCompatTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_videos;
      ViewPager2 vpVideos = ViewBindings.findChildViewById(rootView, id);
      if (vpVideos == null) {
        break missingId;
      }

      // All eight lookups succeeded; casting the root assumes the layout's top element is a
      // LinearLayoutCompat, and any other type throws ClassCastException.
      return new ItemVideoFeedBinding((LinearLayoutCompat) rootView, tlVideosIndicator, tvDateRange,
          tvLike, tvLocation, tvPlay, tvSubtitle, tvTitle, vpVideos);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes a panorama feed row: an AppCompatImageView for the panoramic picture and four text views
 * (date range, location, subtitle, title) inside a LinearLayoutCompat root. A row comes either
 * from inflate, which inflates item_panorama_feed and hands the result to bind, or from bind
 * directly on an existing tree. bind works through five id lookups, each guarded by an early
 * break, and only constructs the binding when all five succeed. Any gap in the layout surfaces as
 * one NullPointerException whose message names the first missing id.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;

public final class ItemPanoramaFeedBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Unlike several other rows, the image here is a plain AppCompatImageView rather than a
   * ShapeableImageView. The field type has to match the layout's view class for the lookup to
   * return it.
   */
  @NonNull
  public final AppCompatImageView ivPanoramic;

  @NonNull
  public final AppCompatTextView tvDateRange;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemPanoramaFeedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivPanoramic, @NonNull AppCompatTextView tvDateRange,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivPanoramic = ivPanoramic;
    this.tvDateRange = tvDateRange;
    this.tvLocation = tvLocation;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanoramaFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so inflate returns the row root rather
    // than parent.
    View root = inflater.inflate(R.layout.item_panorama_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemPanoramaFeedBinding.bind(root);
  }

  @NonNull
  public static ItemPanoramaFeedBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups, each must succeed. A break from any of them skips the return and lands on the
    // error path with id set to the failed lookup.
    missingId: {
      id = R.id.iv_panoramic;
      AppCompatImageView ivPanoramic = ViewBindings.findChildViewById(rootView, id);
      if (ivPanoramic == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      AppCompatTextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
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

      // The root is cast, not looked up, so a root of any other class than LinearLayoutCompat
      // fails here with ClassCastException.
      return new ItemPanoramaFeedBinding((LinearLayoutCompat) rootView, ivPanoramic, tvDateRange,
          tvLocation, tvSubtitle, tvTitle);
    }
    // The resource name gives a readable id in the message, for example one ending in
    // "id/tv_location" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

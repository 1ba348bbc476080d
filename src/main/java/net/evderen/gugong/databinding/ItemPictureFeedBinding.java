/*
 * Binds an item_picture_feed row, which carries the most children of these rows: a ViewPager2 for
 * pictures, a TabLayout used as its indicator, and text views for date range, location, a "more"
 * link, subtitle and title. inflate turns the layout into a view tree and delegates to bind. bind
 * looks up all seven children by id inside a labelled block and throws a NullPointerException
 * naming the first one missing. The binding holds the views only. Nothing in it connects the
 * TabLayout to the ViewPager2 or sets adapters, so that wiring is left to whoever uses the
 * binding.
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

public final class ItemPictureFeedBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds the indicator view only. Tabs stay empty until a caller populates or attaches them to
   * vpPictures.
   */
  @NonNull
  public final TabLayout tlPicturesIndicator;

  @NonNull
  public final AppCompatTextView tvDateRange;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The pager starts with whatever adapter the layout gives it. The binding does not set one.
   */
  @NonNull
  public final ViewPager2 vpPictures;

  /**
   * Arguments follow field order exactly. With six same-typed AppCompatTextView parameters,
   * swapping two would compile but bind the wrong views, which is why bind passes them in a fixed
   * sequence.
   */
  public ItemPictureFeedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tlPicturesIndicator, @NonNull AppCompatTextView tvDateRange,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager2 vpPictures) {
    this.rootView = rootView;
    this.tlPicturesIndicator = tlPicturesIndicator;
    this.tvDateRange = tvDateRange;
    this.tvLocation = tvLocation;
    this.tvMore = tvMore;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vpPictures = vpPictures;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the pager and tabs are
    // measured against the real container once added.
    View root = inflater.inflate(R.layout.item_picture_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemPictureFeedBinding.bind(root);
  }

  @NonNull
  public static ItemPictureFeedBinding bind(@NonNull View rootView) {
    int id;
    // Seven sequential checks. For instance, a layout that lacks both tv_more and vp_pictures
    // reports tv_more, since it is checked fourth and the block exits before vp_pictures.
    missingId: {
      id = R.id.tl_pictures_indicator;
      TabLayout tlPicturesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlPicturesIndicator == null) {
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

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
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

      id = R.id.vp_pictures;
      ViewPager2 vpPictures = ViewBindings.findChildViewById(rootView, id);
      if (vpPictures == null) {
        break missingId;
      }

      // Only reached after every one of the seven lookups returned non-null.
      return new ItemPictureFeedBinding((LinearLayoutCompat) rootView, tlPicturesIndicator,
          tvDateRange, tvLocation, tvMore, tvSubtitle, tvTitle, vpPictures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

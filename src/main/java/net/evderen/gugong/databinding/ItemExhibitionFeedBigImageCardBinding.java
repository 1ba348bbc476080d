/*
 * Binds the larger feed card layout: a LinearLayoutCompat root holding an image, a want-to-see
 * icon, a LikeView and five text views for address, category, date range, subtitle and title.
 * inflate creates the tree and passes it to bind. bind resolves all eight children by id in a
 * fixed order and wraps them with the root in a holder with final fields. The first id that cannot
 * be found ends the lookup with an exception naming it. A holder is never built with a missing
 * view.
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

import com.google.android.material.imageview.ShapeableImageView;

import net.evderen.gugong.R;
import net.evderen.gugong.ui.widget.LikeView;

public final class ItemExhibitionFeedBigImageCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivWantToSee;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvDateRange;

  @NonNull
  public final LikeView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemExhibitionFeedBigImageCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView ivWantToSee,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvDateRange, @NonNull LikeView tvLikeCount,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivWantToSee = ivWantToSee;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvDateRange = tvDateRange;
    this.tvLikeCount = tvLikeCount;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitionFeedBigImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card root instead of parent, which bind needs.
    // Attaching is left to addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exhibition_feed_big_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionFeedBigImageCardBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; each null result breaks out of the labeled block with id
    // still naming the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_want_to_see;
      AppCompatImageView ivWantToSee = ViewBindings.findChildViewById(rootView, id);
      if (ivWantToSee == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      AppCompatTextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to LikeView on assignment. If the view
      // under tv_like_count has another type, this line throws ClassCastException rather than
      // returning null.
      id = R.id.tv_like_count;
      LikeView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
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

      // Five arguments are AppCompatTextView, so a swapped order still compiles but binds the
      // wrong views. The order must follow the constructor's parameter list.
      return new ItemExhibitionFeedBigImageCardBinding((LinearLayoutCompat) rootView, ivImage,
          ivWantToSee, tvAddress, tvCategory, tvDateRange, tvLikeCount, tvSubtitle, tvTitle);
    }
    // Only the first miss is reported: a card lacking both tv_address and tv_subtitle produces a
    // message naming tv_address, because that lookup runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the standard feed card layout: a LinearLayoutCompat root with an image, a want-to-see
 * icon, a LikeView and text views for category, date range, subtitle and title. It has no address
 * view. inflate builds the tree and hands it to bind, which resolves the seven children in a fixed
 * order. When all are found, bind wraps them with the root in a holder with final fields.
 * Otherwise it throws at the first missing id.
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

public final class ItemExhibitionFeedNormalCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivWantToSee;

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

  public ItemExhibitionFeedNormalCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView ivWantToSee,
      @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvDateRange,
      @NonNull LikeView tvLikeCount, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivWantToSee = ivWantToSee;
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
  public static ItemExhibitionFeedNormalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the card root for bind; addView does the attaching, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_exhibition_feed_normal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionFeedNormalCardBinding bind(@NonNull View rootView) {
    // Before each lookup id is set to the view sought. After a break it therefore names the absent
    // view, and later lookups are skipped.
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

      // The lookup result is cast to LikeView when assigned, so a view of another type under
      // tv_like_count throws ClassCastException instead of leaving the field null.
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

      // Four of the arguments share the AppCompatTextView type, so a swapped order still compiles
      // but binds the wrong views. The order must match the constructor.
      return new ItemExhibitionFeedNormalCardBinding((LinearLayoutCompat) rootView, ivImage,
          ivWantToSee, tvCategory, tvDateRange, tvLikeCount, tvSubtitle, tvTitle);
    }
    // A layout missing both tv_category and tv_title reports only tv_category, since that id is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

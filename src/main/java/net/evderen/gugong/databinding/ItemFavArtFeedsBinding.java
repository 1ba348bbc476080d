/*
 * Binds the item_fav_art_feeds layout to a LinearLayoutCompat root and five children: a
 * ShapeableImageView, an AppCompatImageView and three AppCompatTextView views. inflate creates the
 * hierarchy and passes its root to bind, and bind can also be used on a root inflated elsewhere.
 * bind finds the children in a fixed order and builds the holder only when all are present;
 * otherwise it throws, naming the first one missing. A holder never rebinds its fields, so each
 * one is tied to one inflated root.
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

public final class ItemFavArtFeedsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivItemCheck;

  @NonNull
  public final AppCompatTextView tvCategoryAndYears;

  @NonNull
  public final AppCompatTextView tvExhibitionTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the references as resolved by bind; nothing here checks them again.
   */
  public ItemFavArtFeedsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView ivItemCheck,
      @NonNull AppCompatTextView tvCategoryAndYears,
      @NonNull AppCompatTextView tvExhibitionTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivItemCheck = ivItemCheck;
    this.tvCategoryAndYears = tvCategoryAndYears;
    this.tvExhibitionTitle = tvExhibitionTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavArtFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while attachToRoot stays false; the root is added
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_fav_art_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavArtFeedsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_image, iv_item_check, tv_category_and_years, tv_exhibition_title, tv_title.
    // id is stored first at each step, so if tv_category_and_years is absent, id holds its value
    // at the break and the last two views are never searched.
    missingId: {
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_item_check;
      AppCompatImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.tv_category_and_years;
      AppCompatTextView tvCategoryAndYears = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryAndYears == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_title;
      AppCompatTextView tvExhibitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExhibitionTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // LinearLayoutCompat and otherwise throws ClassCastException.
      return new ItemFavArtFeedsBinding((LinearLayoutCompat) rootView, ivImage, ivItemCheck,
          tvCategoryAndYears, tvExhibitionTitle, tvTitle);
    }
    // Turns the id of the failed step into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

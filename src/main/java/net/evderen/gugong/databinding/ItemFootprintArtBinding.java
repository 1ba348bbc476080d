/*
 * Binds the item_footprint_art layout to a LinearLayoutCompat root, a shapeable image view and
 * three text views. inflate builds the views from the layout resource and passes the root to bind.
 * bind fetches each child by id, stops at the first one it cannot find and throws a
 * NullPointerException naming that id, so a constructed binding always has four non-null children.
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

import com.google.android.material.imageview.ShapeableImageView;

import net.evderen.gugong.R;

public final class ItemFootprintArtBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatTextView tvCategoryAndYears;

  @NonNull
  public final AppCompatTextView tvExhibitionTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemFootprintArtBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatTextView tvCategoryAndYears,
      @NonNull AppCompatTextView tvExhibitionTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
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
  public static ItemFootprintArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root joins the parent below when
    // attachToParent is true, and the new view is bound in both cases.
    View root = inflater.inflate(R.layout.item_footprint_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run iv_image, tv_category_and_years, tv_exhibition_title, tv_title. A layout missing
   * tv_category_and_years and tv_title reports tv_category_and_years, since the block exits on the
   * first null.
   */
  @NonNull
  public static ItemFootprintArtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      // Only reached when all four children exist; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new ItemFootprintArtBinding((LinearLayoutCompat) rootView, ivImage, tvCategoryAndYears,
          tvExhibitionTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

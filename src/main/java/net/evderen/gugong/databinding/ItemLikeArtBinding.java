/*
 * Wraps a LinearLayoutCompat row from the item_like_art layout together with its image and three
 * text views, so callers can reach them without repeated id lookups. inflate builds the row and
 * passes it to bind. bind locates each child by id and either returns a filled-in binding or
 * throws a NullPointerException that names the first view it could not find. A binding only keeps
 * references to the views and never changes them.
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

public final class ItemLikeArtBinding implements ViewBinding {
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

  public ItemLikeArtBinding(@NonNull LinearLayoutCompat rootView, @NonNull ShapeableImageView ivImage,
      @NonNull AppCompatTextView tvCategoryAndYears, @NonNull AppCompatTextView tvExhibitionTitle,
      @NonNull AppCompatTextView tvTitle) {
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
  public static ItemLikeArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater size the root's layout
    // params for that parent without adding it; the add happens just below, and only on request.
    View root = inflater.inflate(R.layout.item_like_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemLikeArtBinding.bind(root);
  }

  @NonNull
  public static ItemLikeArtBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw at its end. Because id is assigned
    // before every lookup, it still holds the missing view's id there. For example, if iv_image is
    // found but tv_category_and_years is not, the message names tv_category_and_years.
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

      // The root must really be a LinearLayoutCompat, or this cast throws ClassCastException
      // instead of the missing-view error.
      return new ItemLikeArtBinding((LinearLayoutCompat) rootView, ivImage, tvCategoryAndYears,
          tvExhibitionTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an item_like_exhibition row: a LinearLayoutCompat root holding a ShapeableImageView and
 * text views for date range, subtitle and title. inflate creates the row from the layout and
 * delegates to bind. bind resolves every field by id and stops at the first one that is missing.
 * The resulting object is a fixed set of final references, so a row's binding stays tied to that
 * row's views.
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

public final class ItemLikeExhibitionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatTextView tvDateRange;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Building a binding directly skips all checks. Callers that already hold the views can use it,
   * but they must supply non-null views of the right types themselves.
   */
  public ItemLikeExhibitionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatTextView tvDateRange,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDateRange = tvDateRange;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_like_exhibition, parent, false);
    // With attachToParent true the new root is appended as the last child of parent. With false
    // the caller decides where and whether it is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemLikeExhibitionBinding.bind(root);
  }

  @NonNull
  public static ItemLikeExhibitionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for every failed lookup. Falling out of it always means
    // id holds a view that was not found, because the successful path returns before the end.
    missingId: {
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      AppCompatTextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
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

      // Reached only once all four lookups have produced non-null views.
      return new ItemLikeExhibitionBinding((LinearLayoutCompat) rootView, ivImage, tvDateRange,
          tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_exhibition_detail_picture_child layout, three numbered image and
 * title pairs, six views in all under a LinearLayoutCompat root. inflate builds the tree and
 * attaches it only on request. bind then resolves the six children by id and constructs the
 * binding, which only exposes them.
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

public final class ItemExhibitionDetailPictureChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The suffixes 1, 2 and 3 pair an image with the title of the same number only by naming; the
   * binding itself does nothing to tie ivImage1 to tvTitle1.
   */
  @NonNull
  public final ShapeableImageView ivImage1;

  @NonNull
  public final ShapeableImageView ivImage2;

  @NonNull
  public final ShapeableImageView ivImage3;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  /**
   * The six arguments share only two types, so swapped positions still compile; bind passes them
   * in field order, images first, then titles.
   */
  public ItemExhibitionDetailPictureChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivImage1, @NonNull ShapeableImageView ivImage2,
      @NonNull ShapeableImageView ivImage3, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle3) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitionDetailPictureChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while parent still supplies layout
    // parameters; attaching on request requires a non-null parent.
    View root = inflater.inflate(R.layout.item_exhibition_detail_picture_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionDetailPictureChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // All images are checked before any title, so with iv_image_3 and tv_title_1 both missing,
      // the message names iv_image_3.
      id = R.id.iv_image_1;
      ShapeableImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image_2;
      ShapeableImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image_3;
      ShapeableImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      return new ItemExhibitionDetailPictureChildBinding((LinearLayoutCompat) rootView, ivImage1,
          ivImage2, ivImage3, tvTitle1, tvTitle2, tvTitle3);
    }
    // The int id is turned into its package:type/name form, so the message reads like "Missing
    // required view with ID: ...:id/iv_image_3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the art list item layout: an image inside an aspect-ratio container, a type icon, several
 * text fields and a like control. inflate creates the tree from the resource and always routes it
 * through bind. bind resolves the nine required children in a fixed order and throws as soon as
 * one is absent. When every lookup succeeds, it builds an immutable holder whose fields all point
 * into that single inflated tree.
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
import net.evderen.gugong.ui.widget.AspectRatioFrameLayout;
import net.evderen.gugong.ui.widget.LikeView;
import net.evderen.gugong.ui.widget.NoScrollTextView;

public final class ItemArtBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AspectRatioFrameLayout arflContainer;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivTypeIcon;

  @NonNull
  public final NoScrollTextView tvArtId;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final NoScrollTextView tvExhibitionTitle;

  @NonNull
  public final NoScrollTextView tvLabelAndYears;

  @NonNull
  public final LikeView tvLike;

  @NonNull
  public final NoScrollTextView tvTitle;

  public ItemArtBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AspectRatioFrameLayout arflContainer, @NonNull ShapeableImageView ivImage,
      @NonNull AppCompatImageView ivTypeIcon, @NonNull NoScrollTextView tvArtId,
      @NonNull AppCompatTextView tvCategory, @NonNull NoScrollTextView tvExhibitionTitle,
      @NonNull NoScrollTextView tvLabelAndYears, @NonNull LikeView tvLike,
      @NonNull NoScrollTextView tvTitle) {
    this.rootView = rootView;
    this.arflContainer = arflContainer;
    this.ivImage = ivImage;
    this.ivTypeIcon = ivTypeIcon;
    this.tvArtId = tvArtId;
    this.tvCategory = tvCategory;
    this.tvExhibitionTitle = tvExhibitionTitle;
    this.tvLabelAndYears = tvLabelAndYears;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params. Only the
    // explicit addView attaches the view, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and each miss breaks out of the block with id set to the
    // failing ID. For example, if both tv_category and tv_title are absent, the error names
    // tv_category because that check runs first.
    missingId: {
      id = R.id.arfl_container;
      AspectRatioFrameLayout arflContainer = ViewBindings.findChildViewById(rootView, id);
      if (arflContainer == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      AppCompatImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_art_id;
      NoScrollTextView tvArtId = ViewBindings.findChildViewById(rootView, id);
      if (tvArtId == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_title;
      NoScrollTextView tvExhibitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExhibitionTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_and_years;
      NoScrollTextView tvLabelAndYears = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAndYears == null) {
        break missingId;
      }

      id = R.id.tv_like;
      LikeView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoScrollTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root becomes rootView through an unchecked cast, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemArtBinding((LinearLayoutCompat) rootView, arflContainer, ivImage, ivTypeIcon,
          tvArtId, tvCategory, tvExhibitionTitle, tvLabelAndYears, tvLike, tvTitle);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

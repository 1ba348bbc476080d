/*
 * Gives typed access to the item_exhibition_detail_basic_info layout: a chip group, an image
 * container, two image views and four text views under a LinearLayoutCompat root. inflate builds
 * the tree and passes it to bind. bind resolves every child by id in a fixed order and stops at
 * the first one it cannot find. The object holds those eight references and the root, so each
 * field points into the same tree that getRoot returns.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import net.evderen.gugong.R;

public final class ItemExhibitionDetailBasicInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ChipGroup cgTags;

  /**
   * flImageContainer and ivImage are each looked up from rootView on their own, so both references
   * are valid whether or not one view sits inside the other.
   */
  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPanoramic;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDateRange;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * bind passes the views in the same order as these parameters; swapping two AppCompatTextView
   * arguments would still compile but would bind the wrong views.
   */
  public ItemExhibitionDetailBasicInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChipGroup cgTags, @NonNull FrameLayout flImageContainer,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivPanoramic,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDateRange,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cgTags = cgTags;
    this.flImageContainer = flImageContainer;
    this.ivImage = ivImage;
    this.ivPanoramic = ivPanoramic;
    this.tvAddress = tvAddress;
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
  public static ItemExhibitionDetailBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and does not attach the view; the
    // addView below runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exhibition_detail_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionDetailBasicInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Eight lookups run in the order below and only the first missing id is reported. With
      // iv_panoramic and tv_title both absent, the message names iv_panoramic, and the gap at
      // tv_title shows only once that one is present.
      id = R.id.cg_tags;
      ChipGroup cgTags = ViewBindings.findChildViewById(rootView, id);
      if (cgTags == null) {
        break missingId;
      }

      id = R.id.fl_image_container;
      FrameLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_panoramic;
      AppCompatImageView ivPanoramic = ViewBindings.findChildViewById(rootView, id);
      if (ivPanoramic == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      return new ItemExhibitionDetailBasicInfoBinding((LinearLayoutCompat) rootView, cgTags,
          flImageContainer, ivImage, ivPanoramic, tvAddress, tvDateRange, tvSubtitle, tvTitle);
    }
    // getResourceName maps the int id back to its package:type/name form, so the thrown message
    // names the missing view, for example ending in id/iv_panoramic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of an item_like_video row: a thumbnail ShapeableImageView and text views for
 * exhibition title, title and video duration, under a LinearLayoutCompat root. Rows are created
 * through inflate, which inflates the layout and passes the root to bind. bind checks each
 * required child in turn and fails fast with a NullPointerException naming the absent one. getRoot
 * returns the same root object that bind cast and stored.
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

public final class ItemLikeVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatTextView tvExhibitionTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVideoDuration;

  public ItemLikeVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatTextView tvExhibitionTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVideoDuration) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvExhibitionTitle = tvExhibitionTitle;
    this.tvTitle = tvTitle;
    this.tvVideoDuration = tvVideoDuration;
  }

  /**
   * Returns the row itself, which is what a list adapter or parent container needs to hold; the
   * typed child fields point into this view's subtree.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout-param resolution here, so the returned root has no parent
    // until the optional addView below.
    View root = inflater.inflate(R.layout.item_like_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemLikeVideoBinding.bind(root);
  }

  @NonNull
  public static ItemLikeVideoBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks fixes which id is reported. If both tv_title and tv_video_duration are
    // missing, the error names tv_title, because it is checked first and the block exits at once.
    missingId: {
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = R.id.tv_video_duration;
      AppCompatTextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      return new ItemLikeVideoBinding((LinearLayoutCompat) rootView, ivImage, tvExhibitionTitle,
          tvTitle, tvVideoDuration);
    }
    // This line is only reached after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

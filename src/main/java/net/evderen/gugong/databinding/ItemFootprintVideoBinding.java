/*
 * Gives typed access to the item_footprint_video layout's LinearLayoutCompat root, its image and
 * three text views for the exhibition title, title and video duration. inflate builds the views
 * and passes the root to bind, which looks each child up by id in a fixed order. A missing child
 * stops the search and raises a NullPointerException with that id's resource name, so no instance
 * is built with a null field.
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

public final class ItemFootprintVideoBinding implements ViewBinding {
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

  public ItemFootprintVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatTextView tvExhibitionTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVideoDuration) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvExhibitionTitle = tvExhibitionTitle;
    this.tvTitle = tvTitle;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootprintVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false applies the parent's layout parameters without adding the view; it is
    // added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_footprint_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go iv_image, tv_exhibition_title, tv_title, tv_video_duration. When several are
   * missing, only the earliest in this order is reported, because the block is left at the first
   * null.
   */
  @NonNull
  public static ItemFootprintVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // The cast assumes a LinearLayoutCompat root and throws ClassCastException for any other
      // root type.
      return new ItemFootprintVideoBinding((LinearLayoutCompat) rootView, ivImage,
          tvExhibitionTitle, tvTitle, tvVideoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

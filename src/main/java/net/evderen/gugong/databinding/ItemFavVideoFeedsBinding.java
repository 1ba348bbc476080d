/*
 * Gives typed access to the five child views of the item_fav_video_feeds layout and its
 * LinearLayoutCompat root. Callers either inflate the layout, which creates the view tree and then
 * binds it, or call bind on an existing root view. bind looks up the children by id in a fixed
 * sequence; only when all five are found does it build the instance, otherwise it throws a
 * NullPointerException with the first missing id's resource name.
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

/**
 * The shape matches ItemFavExhibitionFeedsBinding except that tv_exhibition_title and
 * tv_video_duration replace the date range and subtitle views.
 */
public final class ItemFavVideoFeedsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivItemCheck;

  @NonNull
  public final AppCompatTextView tvExhibitionTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVideoDuration;

  public ItemFavVideoFeedsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView ivItemCheck,
      @NonNull AppCompatTextView tvExhibitionTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVideoDuration) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivItemCheck = ivItemCheck;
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
  public static ItemFavVideoFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout parameters
    // without attaching it; attachment happens only on the attachToParent branch.
    View root = inflater.inflate(R.layout.item_fav_video_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sequence is iv_image, iv_item_check, tv_exhibition_title, tv_title, tv_video_duration. If only
   * tv_video_duration is absent, the first four lookups succeed and the error names
   * tv_video_duration.
   */
  @NonNull
  public static ItemFavVideoFeedsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // rootView must be a LinearLayoutCompat; any other root makes this cast throw
      // ClassCastException.
      return new ItemFavVideoFeedsBinding((LinearLayoutCompat) rootView, ivImage, ivItemCheck,
          tvExhibitionTitle, tvTitle, tvVideoDuration);
    }
    // id still holds the value of the failed lookup, which is turned into its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

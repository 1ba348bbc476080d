/*
 * Binds the item_exhibition_video layout to typed references: a LinearLayoutCompat root, a
 * ShapeableImageView, FavView and LikeView widgets from the app's ui.widget package, and two
 * AppCompatTextView children. inflate creates the hierarchy and delegates to bind, which finds all
 * five children in a fixed order before it calls the constructor. A missing child stops the whole
 * binding with an exception, so a returned holder always has every field set.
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
import net.evderen.gugong.ui.widget.FavView;
import net.evderen.gugong.ui.widget.LikeView;

public final class ItemExhibitionVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final FavView tvFav;

  @NonNull
  public final LikeView tvLike;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVideoDuration;

  /**
   * Stores the given references without checks; the lookups in bind are what guarantee they are
   * non-null.
   */
  public ItemExhibitionVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivImage, @NonNull FavView tvFav, @NonNull LikeView tvLike,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVideoDuration) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvFav = tvFav;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // leaving it detached until the optional addView below.
    View root = inflater.inflate(R.layout.item_exhibition_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionVideoBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups is iv_image, tv_fav, tv_like, tv_title, tv_video_duration. If tv_like is
    // absent, for example, id holds R.id.tv_like at the break, and tv_title and tv_video_duration
    // are never searched.
    missingId: {
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      FavView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_like;
      LikeView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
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

      // This return is reached only when all five lookups found a view; otherwise control leaves
      // the labeled block and falls through to the throw below.
      return new ItemExhibitionVideoBinding((LinearLayoutCompat) rootView, ivImage, tvFav, tvLike,
          tvTitle, tvVideoDuration);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_explore_video_exhibition layout to a FrameLayout root with a ShapeableImageView
 * and two AppCompatTextView children. inflate builds the hierarchy and passes its root to bind.
 * bind resolves each child in turn and creates the holder only when all three exist, so its final
 * fields are never null.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import net.evderen.gugong.R;

public final class ItemExploreVideoExhibitionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemExploreVideoExhibitionBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreVideoExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent-specific layout
    // params without adding it; a true attachToParent then adds it and needs parent non-null.
    View root = inflater.inflate(R.layout.item_explore_video_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root, not parent, is what bind searches and what getRoot later returns.
    return bind(root);
  }

  @NonNull
  public static ItemExploreVideoExhibitionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it on the first absent view; order is
    // iv_image, tv_subtitle, tv_title, so with iv_image missing the other two are never looked up.
    missingId: {
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      return new ItemExploreVideoExhibitionBinding((FrameLayout) rootView, ivImage, tvSubtitle,
          tvTitle);
    }
    // Resolves the failing id to its resource name, giving the exception a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

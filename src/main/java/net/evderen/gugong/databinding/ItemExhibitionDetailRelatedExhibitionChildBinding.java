/*
 * Binds a layout with a LinearLayoutCompat root holding an image and two text views, one for a
 * title and one for a subtitle. inflate produces the view tree and bind resolves the three
 * children by id in a fixed order. The first missing child stops the lookup with an exception that
 * names it. Otherwise all three views and the root are wrapped in a holder with final fields.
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

public final class ItemExhibitionDetailRelatedExhibitionChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemExhibitionDetailRelatedExhibitionChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitionDetailRelatedExhibitionChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root; if attachToParent is true, parent must
    // not be null, since it receives the view here.
    View root = inflater.inflate(R.layout.item_exhibition_detail_related_exhibition_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionDetailRelatedExhibitionChildBinding bind(@NonNull View rootView) {
    // Lookups run in the order image, subtitle, title and stop at the first miss. If both
    // tv_subtitle and tv_title are absent, id still holds tv_subtitle when the block is left, so
    // only that name appears in the message.
    int id;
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

      return new ItemExhibitionDetailRelatedExhibitionChildBinding((LinearLayoutCompat) rootView,
          ivImage, tvSubtitle, tvTitle);
    }
    // Reached only through a break, because a full match returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

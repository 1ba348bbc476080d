/*
 * Binds a layout with a FrameLayout root that holds an image and two text views, one holding an
 * exhibition title and one a title. inflate creates the tree and bind resolves image, exhibition
 * title and title in that order. Once all three are found they are kept with the root in final
 * fields. The first missing id makes bind throw, with that id's name in the message.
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

public final class ItemExhibitionDetailVideoChildBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatTextView tvExhibitionTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemExhibitionDetailVideoChildBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatTextView tvExhibitionTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvExhibitionTitle = tvExhibitionTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitionDetailVideoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so inflate returns this layout's root; parent, when
    // given, only contributes layout params until addView.
    View root = inflater.inflate(R.layout.item_exhibition_detail_video_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionDetailVideoChildBinding bind(@NonNull View rootView) {
    // The first lookup that returns null breaks out with id still set to it. For example, a layout
    // without tv_exhibition_title is reported under that name and tv_title is not searched.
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

      // tvExhibitionTitle and tvTitle share a type, so passing them in swapped order would still
      // compile; the order must follow the constructor's parameters.
      return new ItemExhibitionDetailVideoChildBinding((FrameLayout) rootView, ivImage,
          tvExhibitionTitle, tvTitle);
    }
    // Reached only when a lookup failed; a complete set of views returns from inside the labeled
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

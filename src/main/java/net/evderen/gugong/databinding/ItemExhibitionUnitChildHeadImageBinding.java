/*
 * Binds the item_exhibition_unit_child_head_image layout to typed references: a FrameLayout root
 * and two AppCompatImageView children. A hierarchy comes either from inflate, which passes its new
 * root to bind, or straight from bind on a root inflated elsewhere. bind must find both children
 * before it builds the holder, and the final fields never change after construction.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;

public final class ItemExhibitionUnitChildHeadImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPanoramic;

  public ItemExhibitionUnitChildHeadImageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivPanoramic) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPanoramic = ivPanoramic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitionUnitChildHeadImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can build layout params for the root, but attachToRoot stays
    // false; the root is added only on request, and a true attachToParent then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_exhibition_unit_child_head_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionUnitChildHeadImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step writes its id before searching, so a break leaves id naming the first child not
      // found; iv_image is checked before iv_panoramic.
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

      return new ItemExhibitionUnitChildHeadImageBinding((FrameLayout) rootView, ivImage,
          ivPanoramic);
    }
    // The stored id becomes its full resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

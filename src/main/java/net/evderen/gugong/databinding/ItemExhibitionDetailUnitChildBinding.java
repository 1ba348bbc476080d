/*
 * Binds a layout with a FrameLayout root containing an image view and a title text view. inflate
 * builds the tree and hands it to bind, which resolves both children by id before constructing the
 * holder. If a child is absent, bind throws instead of returning a partially filled holder.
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

public final class ItemExhibitionDetailUnitChildBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemExhibitionDetailUnitChildBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitionDetailUnitChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root because attachToParent is passed as false; attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exhibition_detail_unit_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionDetailUnitChildBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it naming the absent view; with iv_image missing,
    // tv_title is never searched.
    int id;
    missingId: {
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the LinearLayoutCompat-rooted bindings, this one casts the root to FrameLayout; any
      // other root type throws ClassCastException.
      return new ItemExhibitionDetailUnitChildBinding((FrameLayout) rootView, ivImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

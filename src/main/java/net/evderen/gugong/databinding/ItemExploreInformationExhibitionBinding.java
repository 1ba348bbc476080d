/*
 * Binds the item_explore_information_exhibition layout to a LinearLayoutCompat root holding a left
 * and a right ShapeableImageView and one AppCompatTextView. inflate makes the hierarchy and passes
 * its root to bind. bind resolves the three children in order and either returns a holder with all
 * fields set or throws, naming the first view it could not find.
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

public final class ItemExploreInformationExhibitionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivImageLeft;

  @NonNull
  public final ShapeableImageView ivImageRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemExploreInformationExhibitionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivImageLeft, @NonNull ShapeableImageView ivImageRight,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImageLeft = ivImageLeft;
    this.ivImageRight = ivImageRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreInformationExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while keeping attachToRoot false lets the root get layout params from parent;
    // it joins parent only through the addView below, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_explore_information_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreInformationExhibitionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run left image, right image, then title; id is set before each so a break reports
    // that step's view. With only tv_title missing, id is R.id.tv_title when control leaves the
    // block.
    missingId: {
      id = R.id.iv_image_left;
      ShapeableImageView ivImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivImageLeft == null) {
        break missingId;
      }

      id = R.id.iv_image_right;
      ShapeableImageView ivImageRight = ViewBindings.findChildViewById(rootView, id);
      if (ivImageRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout root to be a
      // LinearLayoutCompat.
      return new ItemExploreInformationExhibitionBinding((LinearLayoutCompat) rootView, ivImageLeft,
          ivImageRight, tvTitle);
    }
    // The failing id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

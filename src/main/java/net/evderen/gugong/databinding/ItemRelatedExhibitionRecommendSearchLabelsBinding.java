/*
 * Binds an item_related_exhibition_recommend_search_labels row, whose LinearLayoutCompat root
 * contains a single ChipGroup for tags. inflate inflates the layout and delegates to bind. bind
 * needs only the one lookup, so it either returns the binding or throws a NullPointerException
 * naming cg_tags.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import net.evderen.gugong.R;

public final class ItemRelatedExhibitionRecommendSearchLabelsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The chip container starts with whatever chips the layout declares. Adding or clearing tag
   * chips is left to the caller through this reference.
   */
  @NonNull
  public final ChipGroup cgTags;

  public ItemRelatedExhibitionRecommendSearchLabelsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChipGroup cgTags) {
    this.rootView = rootView;
    this.cgTags = cgTags;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedExhibitionRecommendSearchLabelsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the layout params but is not attached to here; addView below does that only
    // when requested.
    View root = inflater.inflate(R.layout.item_related_exhibition_recommend_search_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemRelatedExhibitionRecommendSearchLabelsBinding.bind(root);
  }

  @NonNull
  public static ItemRelatedExhibitionRecommendSearchLabelsBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any failure in this block reports cg_tags.
    missingId: {
      id = R.id.cg_tags;
      ChipGroup cgTags = ViewBindings.findChildViewById(rootView, id);
      if (cgTags == null) {
        break missingId;
      }

      return new ItemRelatedExhibitionRecommendSearchLabelsBinding((LinearLayoutCompat) rootView,
          cgTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

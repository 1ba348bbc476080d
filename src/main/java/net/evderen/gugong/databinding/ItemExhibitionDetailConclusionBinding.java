/*
 * Gives typed access to the item_exhibition_detail_conclusion layout, a LinearLayoutCompat root
 * holding one required text view. inflate builds the tree and delegates to bind, which resolves
 * that single child by id or throws.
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

import net.evderen.gugong.R;

public final class ItemExhibitionDetailConclusionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvConclusion;

  public ItemExhibitionDetailConclusionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvConclusion) {
    this.rootView = rootView;
    this.tvConclusion = tvConclusion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitionDetailConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent set the layout parameters without attaching; the addView below
    // runs only on request and requires parent to be non-null then.
    View root = inflater.inflate(R.layout.item_exhibition_detail_conclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionDetailConclusionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      // Only one id is checked, so the exception, when thrown, always names tv_conclusion.
      id = R.id.tv_conclusion;
      AppCompatTextView tvConclusion = ViewBindings.findChildViewById(rootView, id);
      if (tvConclusion == null) {
        break missingId;
      }

      // The cast runs only after the child is found, so a root that is not a LinearLayoutCompat
      // fails with ClassCastException here.
      return new ItemExhibitionDetailConclusionBinding((LinearLayoutCompat) rootView, tvConclusion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

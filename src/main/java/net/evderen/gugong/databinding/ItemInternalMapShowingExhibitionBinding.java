/*
 * Binds the item_internal_map_showing_exhibition layout, whose LinearLayoutCompat root holds an
 * included layout and a ViewPager2. bind finds the included view by id and wraps it in its own
 * IncludeRelatedExhibitionBinding, then finds the pager. A NullPointerException naming the first
 * missing id is thrown instead of returning a partial binding. inflate builds the views from the
 * layout resource and hands the root to bind.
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
import androidx.viewpager2.widget.ViewPager2;

import net.evderen.gugong.R;

public final class ItemInternalMapShowingExhibitionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Nested binding for the included layout, rather than a raw View; its own fields reach the
   * included children.
   */
  @NonNull
  public final IncludeRelatedExhibitionBinding includeRelatedExhibition;

  @NonNull
  public final ViewPager2 vpPager;

  public ItemInternalMapShowingExhibitionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IncludeRelatedExhibitionBinding includeRelatedExhibition,
      @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.includeRelatedExhibition = includeRelatedExhibition;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternalMapShowingExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is attached below when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_internal_map_showing_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternalMapShowingExhibitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_related_exhibition;
      // The include is looked up as a plain View, so this check only confirms that a view with
      // include_related_exhibition exists before it is handed to the nested bind.
      View includeRelatedExhibition = ViewBindings.findChildViewById(rootView, id);
      if (includeRelatedExhibition == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, so the vp_pager lookup runs
      // only after IncludeRelatedExhibitionBinding.bind returns.
      IncludeRelatedExhibitionBinding bindingIncludeRelatedExhibition = IncludeRelatedExhibitionBinding.bind(includeRelatedExhibition);

      id = R.id.vp_pager;
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The cast expects a LinearLayoutCompat root and throws ClassCastException for any other
      // type.
      return new ItemInternalMapShowingExhibitionBinding((LinearLayoutCompat) rootView,
          bindingIncludeRelatedExhibition, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

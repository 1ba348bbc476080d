/*
 * Gives typed access to the item_exhibition_detail_picture layout: an OverScrollViewPager2, a tab
 * indicator and a text view under a LinearLayoutCompat root. inflate builds the tree and attaches
 * it only on request. bind then resolves all three children by id in a fixed order and throws with
 * the name of the first missing one.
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

import com.google.android.material.tabs.TabLayout;

import net.evderen.gugong.R;
import net.evderen.gugong.ui.widget.OverScrollViewPager2;

public final class ItemExhibitionDetailPictureBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Typed as OverScrollViewPager2, so the view under osvp_pager must be of that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final OverScrollViewPager2 osvpPager;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final AppCompatTextView tvMore;

  public ItemExhibitionDetailPictureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull OverScrollViewPager2 osvpPager, @NonNull TabLayout tlIndicator,
      @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.osvpPager = osvpPager;
    this.tlIndicator = tlIndicator;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitionDetailPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout parameters; the addView
    // below needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_exhibition_detail_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionDetailPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If osvp_pager is present but tl_indicator is missing, the message names tl_indicator and
      // tv_more is never looked up.
      id = R.id.osvp_pager;
      OverScrollViewPager2 osvpPager = ViewBindings.findChildViewById(rootView, id);
      if (osvpPager == null) {
        break missingId;
      }

      id = R.id.tl_indicator;
      TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemExhibitionDetailPictureBinding((LinearLayoutCompat) rootView, osvpPager,
          tlIndicator, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

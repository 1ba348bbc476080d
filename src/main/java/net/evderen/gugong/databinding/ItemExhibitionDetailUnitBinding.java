/*
 * Binds a layout whose LinearLayoutCompat root holds an OverScrollViewPager2, a TabLayout and a
 * "more" text view. inflate creates the tree and defers to bind, which resolves the three children
 * in order and wraps them with the root. A layout lacking any of the three ids cannot produce a
 * holder. bind instead throws an exception naming the first id it failed to find.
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

public final class ItemExhibitionDetailUnitBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final OverScrollViewPager2 osvpPager;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final AppCompatTextView tvMore;

  public ItemExhibitionDetailUnitBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemExhibitionDetailUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not parent, and parent still provides
    // layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_exhibition_detail_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionDetailUnitBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, so the code after the labeled block can report the
    // one that was missing.
    int id;
    missingId: {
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

      // Requires the layout root to be a LinearLayoutCompat, or the cast throws
      // ClassCastException.
      return new ItemExhibitionDetailUnitBinding((LinearLayoutCompat) rootView, osvpPager,
          tlIndicator, tvMore);
    }
    // The missing id is reported by its resource name rather than its integer value, which makes
    // the thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

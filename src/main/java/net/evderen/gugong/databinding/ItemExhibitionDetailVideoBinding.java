/*
 * Binds a layout whose LinearLayoutCompat root holds an OverScrollViewPager2, a TabLayout and a
 * "more" text view, the same ids bound for the unit section. inflate builds the tree and bind
 * looks up pager, indicator and text in that order. The three views and the root are stored in
 * final fields that callers use directly. A layout lacking any of the three makes bind throw, and
 * the message names the first id it could not find.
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

public final class ItemExhibitionDetailVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final OverScrollViewPager2 osvpPager;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final AppCompatTextView tvMore;

  public ItemExhibitionDetailVideoBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemExhibitionDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the root view comes back; when attachToParent is
    // true the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.item_exhibition_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionDetailVideoBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved; the labeled block is left by break at the first null
    // lookup, keeping that id for the message.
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

      // The root must be a LinearLayoutCompat; a different root type makes this cast throw
      // ClassCastException.
      return new ItemExhibitionDetailVideoBinding((LinearLayoutCompat) rootView, osvpPager,
          tlIndicator, tvMore);
    }
    // getResourceName maps the integer id back to its declared name, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

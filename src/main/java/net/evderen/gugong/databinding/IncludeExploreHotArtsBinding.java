/*
 * Gives typed access to the include_explore_hot_arts layout: a tab strip, a text view and a pager
 * under a LinearLayoutCompat root. inflate creates the layout and delegates to bind, which finds
 * the three children by ID in order and throws on the first one missing, so every field of a
 * returned binding is set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.evderen.gugong.R;

public final class IncludeExploreHotArtsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final ViewPager2 vpPager;

  public IncludeExploreHotArtsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tlIndicator, @NonNull AppCompatTextView tvMore,
      @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.tlIndicator = tlIndicator;
    this.tvMore = tvMore;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExploreHotArtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params at inflation. The view is added to it below
    // only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_explore_hot_arts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExploreHotArtsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // id is reassigned before every lookup, so on a break it holds the ID that failed, e.g.
    // R.id.tv_more when only the text view is absent.
    missingId: {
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

      id = R.id.vp_pager;
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // Only reached after all three lookups return non-null views.
      return new IncludeExploreHotArtsBinding((LinearLayoutCompat) rootView, tlIndicator, tvMore,
          vpPager);
    }
    // Turns the numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

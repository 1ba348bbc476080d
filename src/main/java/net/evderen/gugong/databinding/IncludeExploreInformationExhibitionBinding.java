/*
 * Gives typed access to the include_explore_information_exhibition layout, a LinearLayoutCompat
 * root with a tab strip and a pager. inflate builds the tree and passes it to bind, which checks
 * that both children are present before building the binding.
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

import com.google.android.material.tabs.TabLayout;

import net.evderen.gugong.R;

public final class IncludeExploreInformationExhibitionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final ViewPager2 vpPager;

  public IncludeExploreInformationExhibitionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tlIndicator, @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.tlIndicator = tlIndicator;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExploreInformationExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflated view itself is returned; parent only sets its layout
    // params. On the attach path below, parent must be non-null.
    View root = inflater.inflate(R.layout.include_explore_information_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExploreInformationExhibitionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Two lookups in order, tl_indicator and then vp_pager; a break leaves id on whichever failed
    // first.
    missingId: {
      id = R.id.tl_indicator;
      TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new IncludeExploreInformationExhibitionBinding((LinearLayoutCompat) rootView,
          tlIndicator, vpPager);
    }
    // E.g. a layout lacking the pager yields Missing required view with ID:
    // net.evderen.gugong:id/vp_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_base_pager_with_tab layout, exposing its linear root, a TabLayout and a
 * ViewPager2 as non-null fields. inflate creates the layout detached, adds it to parent when
 * asked, then hands it to bind. bind resolves both children by id or throws an exception naming
 * the first one absent.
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

public final class FragmentBasePagerWithTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final ViewPager2 vpPager;

  public FragmentBasePagerWithTabBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentBasePagerWithTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view equal to the layout itself; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_pager_with_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasePagerWithTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab strip is looked up before the pager, so if both are missing, the error names
      // tl_indicator.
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

      // The root must be a LinearLayoutCompat, or this cast throws a ClassCastException.
      return new FragmentBasePagerWithTabBinding((LinearLayoutCompat) rootView, tlIndicator,
          vpPager);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

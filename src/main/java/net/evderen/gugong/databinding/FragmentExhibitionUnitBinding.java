/*
 * Binds the exhibition unit layout: a LinearLayoutCompat root holding a TabLayout and a
 * ViewPager2, both looked up by id in bind after inflate builds the tree.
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

public final class FragmentExhibitionUnitBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final ViewPager2 vpPager;

  public FragmentExhibitionUnitBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentExhibitionUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, then added to parent only on
    // request.
    View root = inflater.inflate(R.layout.fragment_exhibition_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExhibitionUnitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup is scoped to rootView, so the tl_indicator id can be reused by other layouts
      // without clashing.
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

      // Both lookups succeeded here; the root must be a LinearLayoutCompat or the cast throws.
      return new FragmentExhibitionUnitBinding((LinearLayoutCompat) rootView, tlIndicator, vpPager);
    }
    // If vp_pager is missing but tl_indicator is found, id is R.id.vp_pager and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fav feeds layout: a LinearLayoutCompat root with a move button, a TabLayout and a
 * ViewPager2. inflate builds the tree, and bind looks up the three children in that order before
 * calling the constructor.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.evderen.gugong.R;

public final class FragmentFavFeedsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnMove;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final ViewPager2 vpPager;

  public FragmentFavFeedsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnMove, @NonNull TabLayout tlIndicator,
      @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.btnMove = btnMove;
    this.tlIndicator = tlIndicator;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's root rather than parent, which bind requires.
    View root = inflater.inflate(R.layout.fragment_fav_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavFeedsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_move is checked first, so it is the id reported when every child is absent.
      id = R.id.btn_move;
      AppCompatButton btnMove = ViewBindings.findChildViewById(rootView, id);
      if (btnMove == null) {
        break missingId;
      }

      // tl_indicator and vp_pager are the same ids used in the exhibition unit layout; lookups are
      // limited to this rootView, so the two layouts bind independently.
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

      // Reached only when all three views exist; the root must be a LinearLayoutCompat.
      return new FragmentFavFeedsBinding((LinearLayoutCompat) rootView, btnMove, tlIndicator,
          vpPager);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_contact_us layout: a FrameLayout root holding one SubsamplingScaleImageView.
 * inflate creates the layout, optionally adds it to parent, and passes it to bind. bind returns
 * the binding only when that image view is found.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import net.evderen.gugong.R;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView ssivView;

  public FragmentContactUsBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView ssivView) {
    this.rootView = rootView;
    this.ssivView = ssivView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflated layout, not parent, reaches bind; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failed bind always reports ssiv_view.
      id = R.id.ssiv_view;
      SubsamplingScaleImageView ssivView = ViewBindings.findChildViewById(rootView, id);
      if (ssivView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws a ClassCastException.
      return new FragmentContactUsBinding((FrameLayout) rootView, ssivView);
    }
    // Reached only after the lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

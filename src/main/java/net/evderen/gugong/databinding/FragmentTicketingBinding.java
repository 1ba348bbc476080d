/*
 * Gives typed access to the fragment_ticketing layout, a FrameLayout root holding one
 * SubsamplingScaleImageView. inflate builds the layout, and bind checks that the image view is
 * present before wrapping both.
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

public final class FragmentTicketingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView ssivView;

  public FragmentTicketingBinding(@NonNull FrameLayout rootView,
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
  public static FragmentTicketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_ticketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ssiv_view;
      // ViewBindings.findChildViewById searches the root's children, so the root itself is never
      // matched.
      SubsamplingScaleImageView ssivView = ViewBindings.findChildViewById(rootView, id);
      if (ssivView == null) {
        break missingId;
      }

      // With only one lookup, reaching here means the image view exists; the root must be a
      // FrameLayout or the cast throws.
      return new FragmentTicketingBinding((FrameLayout) rootView, ssivView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

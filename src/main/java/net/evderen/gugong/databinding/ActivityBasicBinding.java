/*
 * Binds the basic screen layout, which holds a content container and an included top bar; bind
 * looks both up under the FrameLayout root and throws, naming the first one missing.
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

import net.evderen.gugong.R;

public final class ActivityBasicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * 内容容器
   */
  @NonNull
  public final FrameLayout flContentContainer;

  /**
   * Binding of the included top bar layout, built inside bind from the view found under
   * include_top_bar rather than kept as a plain view.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  public ActivityBasicBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContentContainer, @NonNull IncludeTopBarBinding includeTopBar) {
    this.rootView = rootView;
    this.flContentContainer = flContentContainer;
    this.includeTopBar = includeTopBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As in the other bindings, id is updated before each lookup so the exception names the
      // missing view.
      id = R.id.fl_content_container;
      FrameLayout flContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContentContainer == null) {
        break missingId;
      }

      id = R.id.include_top_bar;
      // Looked up as a plain View because it is only handed on to IncludeTopBarBinding.bind.
      View includeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTopBar == null) {
        break missingId;
      }
      IncludeTopBarBinding binding_includeTopBar = IncludeTopBarBinding.bind(includeTopBar);

      return new ActivityBasicBinding((FrameLayout) rootView, flContentContainer,
          binding_includeTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the first-launch privacy view: a FrameLayout root holding enter and exit buttons and the
 * privacy text in a NoScrollTextView. inflate builds it without attaching it, adds it to the
 * parent only on request and passes it to bind. bind looks up the three children by id and throws
 * a NullPointerException naming the first absent one.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;
import net.evderen.gugong.ui.widget.NoScrollTextView;

public final class ViewFirstLaunchPrivacyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnEnter;

  @NonNull
  public final AppCompatButton btnExit;

  /**
   * Must be a NoScrollTextView, or assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollTextView tvPrivacyContent;

  public ViewFirstLaunchPrivacyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnEnter, @NonNull AppCompatButton btnExit,
      @NonNull NoScrollTextView tvPrivacyContent) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnExit = btnExit;
    this.tvPrivacyContent = tvPrivacyContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFirstLaunchPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below performs the single attach.
    View root = inflater.inflate(R.layout.view_first_launch_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFirstLaunchPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The buttons are checked before the text, so a layout lacking both btn_exit and
      // tv_privacy_content reports btn_exit.
      id = R.id.btn_enter;
      AppCompatButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      AppCompatButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content;
      NoScrollTextView tvPrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up and must be a FrameLayout, otherwise
      // ClassCastException is thrown.
      return new ViewFirstLaunchPrivacyBinding((FrameLayout) rootView, btnEnter, btnExit,
          tvPrivacyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

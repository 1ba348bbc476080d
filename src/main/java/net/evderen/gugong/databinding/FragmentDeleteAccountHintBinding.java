/*
 * Binds the fragment_delete_account_hint layout: a linear root with a cancel button, a delete
 * button and a checkbox. inflate creates the layout unattached, optionally adds it to parent, and
 * delegates to bind. bind resolves all three children by id and returns a binding only when each
 * one is present. Otherwise it throws an exception that names the first id not found.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;

public final class FragmentDeleteAccountHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * The btn_delete_user id also appears in the delete-account binding; each bind searches only
   * below its own root, so the two do not collide.
   */
  @NonNull
  public final AppCompatButton btnDeleteUser;

  @NonNull
  public final AppCompatCheckBox cbDeleteUserTips;

  public FragmentDeleteAccountHintBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnDeleteUser,
      @NonNull AppCompatCheckBox cbDeleteUserTips) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDeleteUser = btnDeleteUser;
    this.cbDeleteUserTips = cbDeleteUserTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated layout; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delete_account_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run cancel, delete, then checkbox, so with several views missing the cancel button
      // is reported first.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete_user;
      AppCompatButton btnDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteUser == null) {
        break missingId;
      }

      id = R.id.cb_delete_user_tips;
      AppCompatCheckBox cbDeleteUserTips = ViewBindings.findChildViewById(rootView, id);
      if (cbDeleteUserTips == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a LinearLayoutCompat, or the cast throws a
      // ClassCastException.
      return new FragmentDeleteAccountHintBinding((LinearLayoutCompat) rootView, btnCancel,
          btnDeleteUser, cbDeleteUserTips);
    }
    // id still holds the id whose lookup returned null, which becomes the full resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

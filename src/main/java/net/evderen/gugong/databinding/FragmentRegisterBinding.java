/*
 * Gathers the eight required children of the registration layout into final fields under a
 * LinearLayoutCompat root. They are two buttons, an agreement checkbox, four text-entry fields and
 * a row container. inflate turns the layout resource into views and hands the root to bind. bind
 * looks up each child by id in a fixed order and builds the object only when all are present,
 * otherwise it throws naming the first absent id.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnFetchPinCode;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatCheckBox cbUserProtocol;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPinCode;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final LinearLayoutCompat llLogin;

  /**
   * Assigns each view to its field without checks, so only bind guarantees non-null values. Four
   * parameters are AppCompatEditText, so bind must pass them in exactly this order for each field
   * to get the right view.
   */
  public FragmentRegisterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnFetchPinCode, @NonNull AppCompatButton btnRegister,
      @NonNull AppCompatCheckBox cbUserProtocol, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatEditText etPinCode,
      @NonNull AppCompatEditText etUsername, @NonNull LinearLayoutCompat llLogin) {
    this.rootView = rootView;
    this.btnFetchPinCode = btnFetchPinCode;
    this.btnRegister = btnRegister;
    this.cbUserProtocol = cbUserProtocol;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPinCode = etPinCode;
    this.etUsername = etUsername;
    this.llLogin = llLogin;
  }

  /**
   * The covariant return type exposes the root as a LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off here so the inflater returns the layout root rather than parent, and bind
    // searches that root. When attachToParent is true, the following addView dereferences parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break carries the failed id to the error below, and
    // the remaining lookups are skipped. With et_password and ll_login both absent, only
    // et_password is reported because it is checked first.
    missingId: {
      id = R.id.btn_fetch_pin_code;
      AppCompatButton btnFetchPinCode = ViewBindings.findChildViewById(rootView, id);
      if (btnFetchPinCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_user_protocol;
      AppCompatCheckBox cbUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbUserProtocol == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_pin_code;
      AppCompatEditText etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.et_username;
      AppCompatEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayoutCompat llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      // The root element of the layout must be a LinearLayoutCompat, or this cast throws
      // ClassCastException.
      return new FragmentRegisterBinding((LinearLayoutCompat) rootView, btnFetchPinCode, btnRegister,
          cbUserProtocol, etEmail, etPassword, etPinCode, etUsername, llLogin);
    }
    // Example: a layout lacking btn_fetch_pin_code fails on the first lookup, so the message ends
    // with that id's resource name in package:id/btn_fetch_pin_code form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

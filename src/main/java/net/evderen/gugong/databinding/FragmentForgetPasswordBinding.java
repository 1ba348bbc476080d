/*
 * Binds the forget password layout: a LinearLayoutCompat root with two buttons, three
 * AppCompatEditText inputs and two text views. inflate builds the tree from
 * R.layout.fragment_forget_password, and bind finds all seven children in a fixed order before
 * constructing the binding. Any child that is not found stops bind with a NullPointerException
 * naming its id.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;
import net.evderen.gugong.ui.widget.NoScrollTextView;

public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatButton btnFetchPinCode;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPinCode;

  /**
   * tvLogin is typed as the app's NoScrollTextView, so the view with id tv_login must be that
   * class for the cast in bind to succeed.
   */
  @NonNull
  public final NoScrollTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvTip;

  public FragmentForgetPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnDone, @NonNull AppCompatButton btnFetchPinCode,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatEditText etPinCode, @NonNull NoScrollTextView tvLogin,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnFetchPinCode = btnFetchPinCode;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPinCode = etPinCode;
    this.tvLogin = tvLogin;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the new root instead of parent; bind depends
    // on getting that root.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_done, btn_fetch_pin_code, et_email, et_password, et_pin_code, tv_login,
    // tv_tip; a break at any step leaves id at that step's value.
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_fetch_pin_code;
      AppCompatButton btnFetchPinCode = ViewBindings.findChildViewById(rootView, id);
      if (btnFetchPinCode == null) {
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

      id = R.id.tv_login;
      // The generic lookup casts to NoScrollTextView on assignment, so a view of the wrong type
      // throws ClassCastException instead of taking the missing-view path.
      NoScrollTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all seven views are found; the root cast needs a LinearLayoutCompat.
      return new FragmentForgetPasswordBinding((LinearLayoutCompat) rootView, btnDone,
          btnFetchPinCode, etEmail, etPassword, etPinCode, tvLogin, tvTip);
    }
    // Example: if the layout lacks et_pin_code, the first four lookups pass, id is
    // R.id.et_pin_code, and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

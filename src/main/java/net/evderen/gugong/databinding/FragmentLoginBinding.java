/*
 * Collects the ten required children of the login layout into final fields of one object: three
 * buttons, an agreement checkbox, email and password fields, three image views and a row
 * container. inflate creates the view tree from the layout resource and hands its root to bind.
 * bind resolves every child by id in declaration order and only then calls the constructor, so a
 * binding returned by bind never holds a null field. getRoot exposes the outer LinearLayoutCompat.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnForgetPassword;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatCheckBox cbUserProtocol;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivQq;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final AppCompatImageView ivWeibo;

  @NonNull
  public final LinearLayoutCompat llForgetPasswordAndRegister;

  /**
   * Stores the given views as they are, with no lookup or check. bind is the path that proves each
   * view exists before it calls this. Several parameters share a type, so swapping two of them
   * would still compile but would put views in the wrong fields.
   */
  public FragmentLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnForgetPassword, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatButton btnRegister, @NonNull AppCompatCheckBox cbUserProtocol,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatImageView ivQq, @NonNull AppCompatImageView ivWechat,
      @NonNull AppCompatImageView ivWeibo,
      @NonNull LinearLayoutCompat llForgetPasswordAndRegister) {
    this.rootView = rootView;
    this.btnForgetPassword = btnForgetPassword;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.cbUserProtocol = cbUserProtocol;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.ivWeibo = ivWeibo;
    this.llForgetPasswordAndRegister = llForgetPasswordAndRegister;
  }

  /**
   * The covariant return type lets callers use the root as a LinearLayoutCompat directly.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching off makes the call return the login layout's root instead of
    // parent, which bind needs. Passing parent still applies its layout parameters. Attaching
    // happens manually afterwards, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated just before each lookup. Breaking out of the labeled block skips all later
    // lookups and leaves id on the view that was not found. The order below therefore decides
    // which id is reported when several are absent.
    missingId: {
      id = R.id.btn_forget_password;
      AppCompatButton btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.iv_qq;
      AppCompatImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      AppCompatImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      AppCompatImageView ivWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivWeibo == null) {
        break missingId;
      }

      id = R.id.ll_forget_password_and_register;
      LinearLayoutCompat llForgetPasswordAndRegister = ViewBindings.findChildViewById(rootView, id);
      if (llForgetPasswordAndRegister == null) {
        break missingId;
      }

      // The root element of the layout must itself be a LinearLayoutCompat, or this cast throws
      // ClassCastException.
      return new FragmentLoginBinding((LinearLayoutCompat) rootView, btnForgetPassword, btnLogin,
          btnRegister, cbUserProtocol, etEmail, etPassword, ivQq, ivWechat, ivWeibo,
          llForgetPasswordAndRegister);
    }
    // getResourceName expands the numeric id into package:type/entry form. For example, a layout
    // without iv_wechat produces a message ending in id/iv_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

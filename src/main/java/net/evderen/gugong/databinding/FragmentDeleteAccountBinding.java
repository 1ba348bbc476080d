/*
 * Binds the fragment_delete_account layout, holding its linear root and thirteen child views.
 * These are three buttons, three text inputs, a logo image, two linear containers, an inner scroll
 * view and three text views, one of them a NoScrollTextView. inflate builds the layout unattached,
 * optionally adds it to parent, and then calls bind. bind looks up every child by id in
 * declaration order and builds the binding only if all thirteen are present. On the first missing
 * one it throws an exception naming that id, so callers never see a partly filled binding.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;
import net.evderen.gugong.ui.widget.NoScrollTextView;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat; svContainer is a separate ScrollView found among its
   * descendants, not the root.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnDeleteUser;

  @NonNull
  public final AppCompatButton btnFetchPinCode;

  @NonNull
  public final AppCompatButton btnVerifyEmail;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPinCode;

  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final AppCompatImageView ivPlatformLogo;

  /**
   * Both verification containers are required fields, so the layout must declare both even if a
   * caller shows only one of them.
   */
  @NonNull
  public final LinearLayoutCompat llEmailLoginVerifyContainer;

  @NonNull
  public final LinearLayoutCompat llThirdLoginVerifyContainer;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final NoScrollTextView tvLabelEnterDeleteUserReasonTips;

  @NonNull
  public final AppCompatTextView tvPlatformVerifyState;

  @NonNull
  public final AppCompatTextView tvPlatformVerifyTips;

  /**
   * The constructor checks nothing; going through bind is what ensures that every field is
   * non-null.
   */
  public FragmentDeleteAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnDeleteUser, @NonNull AppCompatButton btnFetchPinCode,
      @NonNull AppCompatButton btnVerifyEmail, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etPinCode, @NonNull AppCompatEditText etReason,
      @NonNull AppCompatImageView ivPlatformLogo,
      @NonNull LinearLayoutCompat llEmailLoginVerifyContainer,
      @NonNull LinearLayoutCompat llThirdLoginVerifyContainer, @NonNull ScrollView svContainer,
      @NonNull NoScrollTextView tvLabelEnterDeleteUserReasonTips,
      @NonNull AppCompatTextView tvPlatformVerifyState,
      @NonNull AppCompatTextView tvPlatformVerifyTips) {
    this.rootView = rootView;
    this.btnDeleteUser = btnDeleteUser;
    this.btnFetchPinCode = btnFetchPinCode;
    this.btnVerifyEmail = btnVerifyEmail;
    this.etEmail = etEmail;
    this.etPinCode = etPinCode;
    this.etReason = etReason;
    this.ivPlatformLogo = ivPlatformLogo;
    this.llEmailLoginVerifyContainer = llEmailLoginVerifyContainer;
    this.llThirdLoginVerifyContainer = llThirdLoginVerifyContainer;
    this.svContainer = svContainer;
    this.tvLabelEnterDeleteUserReasonTips = tvLabelEnterDeleteUserReasonTips;
    this.tvPlatformVerifyState = tvPlatformVerifyState;
    this.tvPlatformVerifyTips = tvPlatformVerifyTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view equal to the layout root rather than parent,
    // which bind relies on for its lookups and cast.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it holds the first id that returned null.
    int id;
    // Every lookup below breaks out of this block on null, so no binding is built unless all
    // thirteen views exist.
    missingId: {
      id = R.id.btn_delete_user;
      // A view found under this id but of a class other than AppCompatButton throws a
      // ClassCastException at the assignment.
      AppCompatButton btnDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteUser == null) {
        break missingId;
      }

      id = R.id.btn_fetch_pin_code;
      AppCompatButton btnFetchPinCode = ViewBindings.findChildViewById(rootView, id);
      if (btnFetchPinCode == null) {
        break missingId;
      }

      id = R.id.btn_verify_email;
      AppCompatButton btnVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyEmail == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_pin_code;
      AppCompatEditText etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.et_reason;
      AppCompatEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_platform_logo;
      AppCompatImageView ivPlatformLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformLogo == null) {
        break missingId;
      }

      id = R.id.ll_email_login_verify_container;
      LinearLayoutCompat llEmailLoginVerifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmailLoginVerifyContainer == null) {
        break missingId;
      }

      id = R.id.ll_third_login_verify_container;
      LinearLayoutCompat llThirdLoginVerifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llThirdLoginVerifyContainer == null) {
        break missingId;
      }

      id = R.id.sv_container;
      // The inner scroll view is looked up like any other child; only the root itself is cast
      // below.
      ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tv_label_enter_delete_user_reason_tips;
      // The field type is NoScrollTextView, so the layout must use that class for this id.
      NoScrollTextView tvLabelEnterDeleteUserReasonTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEnterDeleteUserReasonTips == null) {
        break missingId;
      }

      id = R.id.tv_platform_verify_state;
      AppCompatTextView tvPlatformVerifyState = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformVerifyState == null) {
        break missingId;
      }

      id = R.id.tv_platform_verify_tips;
      AppCompatTextView tvPlatformVerifyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformVerifyTips == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the root to be a
      // LinearLayoutCompat.
      return new FragmentDeleteAccountBinding((LinearLayoutCompat) rootView, btnDeleteUser,
          btnFetchPinCode, btnVerifyEmail, etEmail, etPinCode, etReason, ivPlatformLogo,
          llEmailLoginVerifyContainer, llThirdLoginVerifyContainer, svContainer,
          tvLabelEnterDeleteUserReasonTips, tvPlatformVerifyState, tvPlatformVerifyTips);
    }
    // Because checks run in field order, a layout lacking both et_pin_code and sv_container
    // reports et_pin_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

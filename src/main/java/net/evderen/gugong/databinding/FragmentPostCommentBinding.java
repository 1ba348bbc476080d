/*
 * Binds the comment-posting layout's submit button and text field, both required, to final fields
 * under a LinearLayoutCompat root. inflate passes the inflated root to bind, which looks up
 * btn_submit and then et_comment and throws on the first one that is absent.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;

public final class FragmentPostCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etComment;

  public FragmentPostCommentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText etComment) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etComment = etComment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off during inflation so that the layout root, not parent, comes back for
    // bind. The manual addView that follows requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break carries the failed id to the error below. With
    // both views absent, only btn_submit is named.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_comment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayoutCompat, or this cast throws
      // ClassCastException.
      return new FragmentPostCommentBinding((LinearLayoutCompat) rootView, btnSubmit, etComment);
    }
    // Example: if et_comment is absent, the message is the fixed prefix followed by the full
    // resource name, in package:id/et_comment form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

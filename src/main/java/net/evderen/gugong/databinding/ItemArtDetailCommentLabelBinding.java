/*
 * Binds a layout whose root is itself a single AppCompatTextView, so the root is the only view the
 * binding holds and there is nothing to look up by ID.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import net.evderen.gugong.R;

public final class ItemArtDetailCommentLabelBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public ItemArtDetailCommentLabelBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtDetailCommentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_art_detail_comment_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtDetailCommentLabelBinding bind(@NonNull View rootView) {
    // An explicit null check gives a clear exception message here, because there are no child
    // lookups to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ItemArtDetailCommentLabelBinding((AppCompatTextView) rootView);
  }
}

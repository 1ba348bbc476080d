/*
 * Gives typed access to the item_exhibition_detail_comment_label layout, whose root is itself the
 * only view: an AppCompatTextView that getRoot returns directly.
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

public final class ItemExhibitionDetailCommentLabelBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public ItemExhibitionDetailCommentLabelBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitionDetailCommentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when asked, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_exhibition_detail_comment_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionDetailCommentLabelBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this check is what rejects a null root. No child lookup
    // follows, because the root is the whole layout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new ItemExhibitionDetailCommentLabelBinding((AppCompatTextView) rootView);
  }
}

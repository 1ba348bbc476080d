/*
 * Binds a layout made of one AppCompatTextView at its root, so inflate and bind only check and
 * cast that root and perform no child lookups.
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

public final class ItemArtDetailLoadMoreCommentsLabelBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public ItemArtDetailLoadMoreCommentsLabelBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtDetailLoadMoreCommentsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. The view is attached solely through
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_art_detail_load_more_comments_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtDetailLoadMoreCommentsLabelBinding bind(@NonNull View rootView) {
    // This null check is the only validation bind performs before casting, so it yields a named
    // error instead of a failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemArtDetailLoadMoreCommentsLabelBinding((AppCompatTextView) rootView);
  }
}

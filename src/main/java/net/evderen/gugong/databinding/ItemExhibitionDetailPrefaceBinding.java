/*
 * Binds one layout whose LinearLayoutCompat root holds a single text view. inflate builds the view
 * tree and passes it to bind, which finds the child by id and wraps the root and the text view in
 * a holder with final fields. Callers reach the text through tvPreface and the root through
 * getRoot.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;

public final class ItemExhibitionDetailPrefaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvPreface;

  public ItemExhibitionDetailPrefaceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvPreface) {
    this.rootView = rootView;
    this.tvPreface = tvPreface;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitionDetailPrefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the new layout root rather than
    // parent, and parent only supplies layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.item_exhibition_detail_preface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionDetailPrefaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_preface;
      AppCompatTextView tvPreface = ViewBindings.findChildViewById(rootView, id);
      if (tvPreface == null) {
        break missingId;
      }

      return new ItemExhibitionDetailPrefaceBinding((LinearLayoutCompat) rootView, tvPreface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

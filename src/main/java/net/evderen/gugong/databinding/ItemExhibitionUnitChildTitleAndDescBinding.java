/*
 * Binds the item_exhibition_unit_child_title_and_desc layout to a LinearLayoutCompat root and two
 * AppCompatTextView children. inflate builds the hierarchy and hands its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind succeeds only when both text views are
 * found, and it returns a holder whose fields are fixed.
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

public final class ItemExhibitionUnitChildTitleAndDescBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemExhibitionUnitChildTitleAndDescBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitionUnitChildTitleAndDescBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below, which
    // calls addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_exhibition_unit_child_title_and_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionUnitChildTitleAndDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so it still holds the failing id after a break; if both
      // views are absent, tv_desc is the one reported because it is checked first.
      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type raises
      // ClassCastException here rather than the missing-view exception.
      return new ItemExhibitionUnitChildTitleAndDescBinding((LinearLayoutCompat) rootView, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

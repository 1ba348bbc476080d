/*
 * Gives typed access to the top-bar layout: a back control, two action controls, a title text and
 * a spacer. inflate builds the view tree from the layout resource and passes it to bind. bind
 * looks up each required child by ID, stops at the first one it cannot find, and otherwise builds
 * a holder whose final fields stay tied to that one view tree.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;
import net.evderen.gugong.ui.widget.TextOrImageView;

public final class IncludeTopBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Space leftSpace;

  /**
   * This is the same object as rootView, because bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayoutCompat llTopBarContainer;

  @NonNull
  public final TextOrImageView toiAction0;

  @NonNull
  public final TextOrImageView toiAction1;

  @NonNull
  public final TextOrImageView toiBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  public IncludeTopBarBinding(@NonNull LinearLayoutCompat rootView, @NonNull Space leftSpace,
      @NonNull LinearLayoutCompat llTopBarContainer, @NonNull TextOrImageView toiAction0,
      @NonNull TextOrImageView toiAction1, @NonNull TextOrImageView toiBack,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.leftSpace = leftSpace;
    this.llTopBarContainer = llTopBarContainer;
    this.toiAction0 = toiAction0;
    this.toiAction1 = toiAction1;
    this.toiBack = toiBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here so the inflater can build layout params, but with false the view
    // is not attached yet; the addView below attaches it only when asked. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.include_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID just tried,
    // so the error below names the first missing view in this order.
    missingId: {
      id = R.id.left_space;
      Space leftSpace = ViewBindings.findChildViewById(rootView, id);
      if (leftSpace == null) {
        break missingId;
      }

      // There is no lookup and no null check here; a root that is not a LinearLayoutCompat fails
      // with ClassCastException instead.
      LinearLayoutCompat llTopBarContainer = (LinearLayoutCompat) rootView;

      id = R.id.toi_action0;
      TextOrImageView toiAction0 = ViewBindings.findChildViewById(rootView, id);
      if (toiAction0 == null) {
        break missingId;
      }

      id = R.id.toi_action1;
      TextOrImageView toiAction1 = ViewBindings.findChildViewById(rootView, id);
      if (toiAction1 == null) {
        break missingId;
      }

      id = R.id.toi_back;
      TextOrImageView toiBack = ViewBindings.findChildViewById(rootView, id);
      if (toiBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeTopBarBinding((LinearLayoutCompat) rootView, leftSpace, llTopBarContainer,
          toiAction0, toiAction1, toiBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

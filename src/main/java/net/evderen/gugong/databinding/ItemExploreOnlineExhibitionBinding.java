/*
 * Binds the item_explore_online_exhibition layout to a FrameLayout root with one
 * AppCompatImageView and two AppCompatTextView children. inflate creates the hierarchy and
 * delegates to bind, which can also wrap a root inflated elsewhere. bind needs all three children
 * present; it returns a holder with fixed fields or throws, naming the first one missing.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;

public final class ItemExploreOnlineExhibitionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemExploreOnlineExhibitionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreOnlineExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for the root's layout params; with attachToRoot false the root stays
    // detached until the optional addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_explore_online_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreOnlineExhibitionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run iv_image, tv_subtitle, tv_title, each preceded by storing its id, so a break
    // leaves id on the first view not found; if tv_subtitle is missing, tv_title is never
    // searched.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes that is the layout's root type; any other root fails here
      // with ClassCastException.
      return new ItemExploreOnlineExhibitionBinding((FrameLayout) rootView, ivImage, tvSubtitle,
          tvTitle);
    }
    // Looks up the resource name of the id left by the failed step for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the include_related_exhibition layout: an image and two text views under a
 * LinearLayoutCompat root, which is also exposed as llExhibitionContainer. inflate builds the
 * layout and passes it to bind. bind finds the three children by ID, skips any lookup for the
 * container, and throws on the first child missing.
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

import com.google.android.material.imageview.ShapeableImageView;

import net.evderen.gugong.R;

public final class IncludeRelatedExhibitionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivExhibitionImage;

  /**
   * When built by bind, the same object as rootView, set from the root rather than looked up.
   */
  @NonNull
  public final LinearLayoutCompat llExhibitionContainer;

  @NonNull
  public final AppCompatTextView tvExhibitionSubtitle;

  @NonNull
  public final AppCompatTextView tvExhibitionTitle;

  public IncludeRelatedExhibitionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivExhibitionImage,
      @NonNull LinearLayoutCompat llExhibitionContainer,
      @NonNull AppCompatTextView tvExhibitionSubtitle,
      @NonNull AppCompatTextView tvExhibitionTitle) {
    this.rootView = rootView;
    this.ivExhibitionImage = ivExhibitionImage;
    this.llExhibitionContainer = llExhibitionContainer;
    this.tvExhibitionSubtitle = tvExhibitionSubtitle;
    this.tvExhibitionTitle = tvExhibitionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRelatedExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params at inflation; when attachToParent is true, it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.include_related_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRelatedExhibitionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // id holds the ID of the lookup in progress, so a break names the first missing child.
    missingId: {
      id = R.id.iv_exhibition_image;
      ShapeableImageView ivExhibitionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivExhibitionImage == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below the root, so the container is taken
      // as the root itself and cannot be missing. The cast throws ClassCastException for any other
      // root type.
      LinearLayoutCompat llExhibitionContainer = (LinearLayoutCompat) rootView;

      id = R.id.tv_exhibition_subtitle;
      AppCompatTextView tvExhibitionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExhibitionSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_title;
      AppCompatTextView tvExhibitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExhibitionTitle == null) {
        break missingId;
      }

      // rootView and llExhibitionContainer are the same view, passed twice.
      return new IncludeRelatedExhibitionBinding((LinearLayoutCompat) rootView, ivExhibitionImage,
          llExhibitionContainer, tvExhibitionSubtitle, tvExhibitionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

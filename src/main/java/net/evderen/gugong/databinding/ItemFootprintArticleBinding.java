/*
 * Wraps the item_footprint_article layout in typed fields for its LinearLayoutCompat root and
 * three text views: author, publish date and title. It has no image view. inflate creates the
 * views and calls bind, which finds the three text views by id and throws a NullPointerException
 * naming the first missing id rather than returning a partly filled binding.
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

public final class ItemFootprintArticleBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvPublishDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemFootprintArticleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvPublishDate,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvAuthor = tvAuthor;
    this.tvPublishDate = tvPublishDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootprintArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent contributes layout parameters and the view is added to
    // it separately only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_footprint_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks go tv_author, tv_publish_date, tv_title; the first null lookup ends the search, leaving
   * its id in id for the error message.
   */
  @NonNull
  public static ItemFootprintArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_publish_date;
      AppCompatTextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects a LinearLayoutCompat root and throws ClassCastException for any other
      // view type.
      return new ItemFootprintArticleBinding((LinearLayoutCompat) rootView, tvAuthor, tvPublishDate,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

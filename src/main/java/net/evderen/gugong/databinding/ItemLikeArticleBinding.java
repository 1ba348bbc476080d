/*
 * Gives typed access to the author, publish-date and title text views of the item_like_article
 * row, with the LinearLayoutCompat root exposed through getRoot. Use inflate when starting from a
 * layout id, or bind when the view tree already exists; both paths end in the same checked lookup.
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

public final class ItemLikeArticleBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvPublishDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemLikeArticleBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemLikeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attaching is a separate addView call so the same
    // bind path handles both cases.
    View root = inflater.inflate(R.layout.item_like_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemLikeArticleBinding.bind(root);
  }

  @NonNull
  public static ItemLikeArticleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, author, publish date, then title. When several views are
    // absent, only the first in that order is reported.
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

      return new ItemLikeArticleBinding((LinearLayoutCompat) rootView, tvAuthor, tvPublishDate,
          tvTitle);
    }
    // getResourceName turns the numeric id into a "package:type/entry" string for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

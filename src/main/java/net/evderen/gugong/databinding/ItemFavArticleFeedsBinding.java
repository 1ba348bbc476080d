/*
 * Binds the item_fav_article_feeds layout to a LinearLayoutCompat root holding one
 * AppCompatImageView and three AppCompatTextView children. inflate builds the hierarchy and hands
 * its root to bind, which can also wrap a root inflated elsewhere. bind resolves the four children
 * in order, returning a holder whose final fields are all set, or throwing with the name of the
 * first child it could not find.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;

public final class ItemFavArticleFeedsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivItemCheck;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvPublishDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemFavArticleFeedsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivItemCheck, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvPublishDate, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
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
  public static ItemFavArticleFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout params from it; with attachToRoot false,
    // joining parent depends on the check below, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_fav_article_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavArticleFeedsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its search so a break reports that view; the order is
    // iv_item_check, tv_author, tv_publish_date, tv_title, so with tv_author missing the last two
    // are never looked up.
    missingId: {
      id = R.id.iv_item_check;
      AppCompatImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a LinearLayoutCompat; another root type fails here
      // instead of at the missing-view check.
      return new ItemFavArticleFeedsBinding((LinearLayoutCompat) rootView, ivItemCheck, tvAuthor,
          tvPublishDate, tvTitle);
    }
    // Converts the id of the first missing view into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

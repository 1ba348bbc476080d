/*
 * Wraps the inflated fragment_article_detail layout in an object holding typed, non-null
 * references to its scroll root, its included related-exhibition section, and its text, favourite
 * and like views. Callers can use inflate, which builds the layout and then delegates to bind.
 * They can also call bind directly on a view tree they already own. bind resolves each child by id
 * in a fixed order and either returns a fully populated instance or throws, so an instance made
 * through bind never holds a missing view.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;
import net.evderen.gugong.ui.widget.FavView;
import net.evderen.gugong.ui.widget.LikeView;

public final class FragmentArticleDetailBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final IncludeRelatedExhibitionBinding includeRelatedExhibition;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final FavView tvFav;

  @NonNull
  public final LikeView tvLike;

  @NonNull
  public final AppCompatTextView tvPublisher;

  @NonNull
  public final AppCompatTextView tvReadMore;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatTextView tvTitle;

  public FragmentArticleDetailBinding(@NonNull ScrollView rootView,
      @NonNull IncludeRelatedExhibitionBinding includeRelatedExhibition,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvDate,
      @NonNull FavView tvFav, @NonNull LikeView tvLike, @NonNull AppCompatTextView tvPublisher,
      @NonNull AppCompatTextView tvReadMore, @NonNull AppCompatTextView tvSummary,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    // The included section is kept as its own binding rather than as a raw view, so its inner
    // views are reached through that nested object.
    this.includeRelatedExhibition = includeRelatedExhibition;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvFav = tvFav;
    this.tvLike = tvLike;
    this.tvPublisher = tvPublisher;
    this.tvReadMore = tvReadMore;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added afterwards because with true
    // LayoutInflater returns the parent, not the new layout, and bind would then search and cast
    // the wrong root; passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_article_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDetailBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup most recently tried, so after a break it names the view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the error path below.
    missingId: {
      id = R.id.include_related_exhibition;
      // findChildViewById searches below rootView and returns null when no view carries the id;
      // the result is cast generically, so a view of another class under that id fails with a
      // ClassCastException at the assignment.
      View includeRelatedExhibition = ViewBindings.findChildViewById(rootView, id);
      if (includeRelatedExhibition == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before the other lookups; if a later
      // view is missing, this nested binding is discarded.
      IncludeRelatedExhibitionBinding binding_includeRelatedExhibition = IncludeRelatedExhibitionBinding.bind(includeRelatedExhibition);

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      FavView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_like;
      LikeView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      AppCompatTextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tv_read_more;
      AppCompatTextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView, and any other root type throws a
      // ClassCastException here.
      return new FragmentArticleDetailBinding((ScrollView) rootView, binding_includeRelatedExhibition,
          tvAuthor, tvDate, tvFav, tvLike, tvPublisher, tvReadMore, tvSummary, tvTitle);
    }
    // Checks run in a fixed order, so only the first missing view is reported: a layout lacking
    // both tv_date and tv_title reports tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

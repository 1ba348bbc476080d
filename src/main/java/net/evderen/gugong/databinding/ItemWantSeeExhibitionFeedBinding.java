/*
 * Binds the want-see exhibition feed row: image, title, subtitle, date range, state and delete
 * text, plus a visit-date container, a date text and an edit-date image. inflate builds the layout
 * unattached, adds it to the parent only when attachToParent is true, and delegates to bind. bind
 * looks up the nine child views one by one and stops at the first one it cannot find. A complete
 * lookup yields a binding whose final fields are the layout's own views, so changes made through
 * them appear in that view tree directly.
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

import com.google.android.material.imageview.ShapeableImageView;

import net.evderen.gugong.R;

public final class ItemWantSeeExhibitionFeedBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivEditDate;

  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * A nested LinearLayoutCompat found by id, separate from rootView, which is also a
   * LinearLayoutCompat but is taken by a cast.
   */
  @NonNull
  public final LinearLayoutCompat llVisitDateContainer;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateRange;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemWantSeeExhibitionFeedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivEditDate, @NonNull ShapeableImageView ivImage,
      @NonNull LinearLayoutCompat llVisitDateContainer, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDateRange, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivEditDate = ivEditDate;
    this.ivImage = ivImage;
    this.llVisitDateContainer = llVisitDateContainer;
    this.tvDate = tvDate;
    this.tvDateRange = tvDateRange;
    this.tvDelete = tvDelete;
    this.tvState = tvState;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWantSeeExhibitionFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build fitting layout params, while false keeps it from
    // attaching, so the conditional addView below is the only attach.
    View root = inflater.inflate(R.layout.item_want_see_exhibition_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWantSeeExhibitionFeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If iv_edit_date and tv_state were both absent, the break here leaves id at
      // R.id.iv_edit_date and tv_state is never checked.
      id = R.id.iv_edit_date;
      AppCompatImageView ivEditDate = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDate == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_visit_date_container;
      // Lookups search the whole tree below the root, so views nested inside containers such as
      // this one are found as well.
      LinearLayoutCompat llVisitDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVisitDateContainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      AppCompatTextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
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

      // Reached only when all nine views exist; the root cast throws ClassCastException if the
      // layout's top element is not a LinearLayoutCompat.
      return new ItemWantSeeExhibitionFeedBinding((LinearLayoutCompat) rootView, ivEditDate, ivImage,
          llVisitDateContainer, tvDate, tvDateRange, tvDelete, tvState, tvSubtitle, tvTitle);
    }
    // id names the first lookup that failed, and getResourceName turns it into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

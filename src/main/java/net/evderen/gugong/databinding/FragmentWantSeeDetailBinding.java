/*
 * Gives typed access to the fragment_want_see_detail layout: an editable text, an image and six
 * text views under a LinearLayoutCompat root. inflate builds the layout and hands the new tree to
 * bind, which can also wrap a tree built elsewhere. bind looks up all eight children by ID in a
 * fixed order and stops at the first one absent, reporting its resource name; the constructor then
 * only stores the found references.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import net.evderen.gugong.R;

public final class FragmentWantSeeDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etReminderTips;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatTextView tvAddToSystemCalendar;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateRange;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores references as given without checks; going through bind is what guarantees none is null.
   */
  public FragmentWantSeeDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etReminderTips, @NonNull ShapeableImageView ivImage,
      @NonNull AppCompatTextView tvAddToSystemCalendar, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDateRange, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etReminderTips = etReminderTips;
    this.ivImage = ivImage;
    this.tvAddToSystemCalendar = tvAddToSystemCalendar;
    this.tvDate = tvDate;
    this.tvDateRange = tvDateRange;
    this.tvDelete = tvDelete;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWantSeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated view is returned rather than parent; parent still
    // shapes its layout params when non-null.
    View root = inflater.inflate(R.layout.fragment_want_see_detail, parent, false);
    // Attaching by hand keeps root pointing at the inflated view; parent must be non-null on this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWantSeeDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Each failed lookup breaks out with id still set to that view's ID, so earlier finds are
    // dropped and only the first missing view is named.
    missingId: {
      id = R.id.et_reminder_tips;
      AppCompatEditText etReminderTips = ViewBindings.findChildViewById(rootView, id);
      if (etReminderTips == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_add_to_system_calendar;
      AppCompatTextView tvAddToSystemCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToSystemCalendar == null) {
        break missingId;
      }

      // If tv_date and tv_title were both missing, the error would name tv_date, since it is
      // checked first.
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

      // The root is cast to LinearLayoutCompat; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentWantSeeDetailBinding((LinearLayoutCompat) rootView, etReminderTips, ivImage,
          tvAddToSystemCalendar, tvDate, tvDateRange, tvDelete, tvSubtitle, tvTitle);
    }
    // Resolves the ID to a name like net.evderen.gugong:id/tv_title so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

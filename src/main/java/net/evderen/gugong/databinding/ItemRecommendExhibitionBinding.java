/*
 * Binds an item_recommend_exhibition row: an AppCompatImageView, a combined address-and-date-range
 * text view, a subtitle and a title, inside a LinearLayoutCompat root. inflate creates the row
 * from its layout and passes it to bind, which finds each of the four children by id. bind returns
 * a binding only when all four are present, otherwise it throws a NullPointerException naming the
 * first missing id. Fields are final, so a binding always refers to the views it was built with.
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

public final class ItemRecommendExhibitionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * A single text view carries both the address and the date range. Filling it in is up to the
   * caller; the binding only exposes it.
   */
  @NonNull
  public final AppCompatTextView tvAddressAndDateRange;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemRecommendExhibitionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvAddressAndDateRange,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvAddressAndDateRange = tvAddressAndDateRange;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the row root itself; parent only informs its
    // layout params.
    View root = inflater.inflate(R.layout.item_recommend_exhibition, parent, false);
    // Attaching is optional. Without it the caller can hand getRoot() to a container such as a
    // list adapter, which adds the view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemRecommendExhibitionBinding.bind(root);
  }

  @NonNull
  public static ItemRecommendExhibitionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is image, address-and-date-range, subtitle, title. The first null breaks to the
    // throw with id still pointing at it, so that view is reported and the rest are not checked.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_address_and_date_range;
      AppCompatTextView tvAddressAndDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAndDateRange == null) {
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

      // The root is cast rather than searched for; it has to be the LinearLayoutCompat from this
      // layout.
      return new ItemRecommendExhibitionBinding((LinearLayoutCompat) rootView, ivImage,
          tvAddressAndDateRange, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

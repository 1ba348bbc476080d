/*
 * Binds the item_fav_folder_change layout to typed fields: a LinearLayoutCompat root, two text
 * views and a plain View used as a separator. inflate creates the view tree and then delegates to
 * bind. bind resolves the three children by id and throws a NullPointerException naming the first
 * missing one, so a returned binding never holds a null field.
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

public final class ItemFavFolderChangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvFolderName;

  @NonNull
  public final AppCompatTextView tvItemCount;

  @NonNull
  public final View viewDefaultFolderSeparator;

  public ItemFavFolderChangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvFolderName, @NonNull AppCompatTextView tvItemCount,
      @NonNull View viewDefaultFolderSeparator) {
    this.rootView = rootView;
    this.tvFolderName = tvFolderName;
    this.tvItemCount = tvItemCount;
    this.viewDefaultFolderSeparator = viewDefaultFolderSeparator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavFolderChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is a separate step, done just
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fav_folder_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go tv_folder_name, tv_item_count, then view_default_folder_separator. The separator is
   * typed as a plain View, so any view class with that id passes the check.
   */
  @NonNull
  public static ItemFavFolderChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_folder_name;
      AppCompatTextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      AppCompatTextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.view_default_folder_separator;
      View viewDefaultFolderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewDefaultFolderSeparator == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast fails with ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new ItemFavFolderChangeBinding((LinearLayoutCompat) rootView, tvFolderName, tvItemCount,
          viewDefaultFolderSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

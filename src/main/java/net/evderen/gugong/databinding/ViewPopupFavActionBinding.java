/*
 * Binds the fav action popup view, a LinearLayoutCompat with create-folder and manage-folder text
 * entries. The one-argument inflate delegates with no parent and no attaching. The full form
 * inflates unattached, adds the view to the parent on request and passes the root to bind. bind
 * resolves both entries by id and throws a NullPointerException naming the first missing one.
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

public final class ViewPopupFavActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCreateFolder;

  @NonNull
  public final AppCompatTextView tvManageFolder;

  public ViewPopupFavActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCreateFolder, @NonNull AppCompatTextView tvManageFolder) {
    this.rootView = rootView;
    this.tvCreateFolder = tvCreateFolder;
    this.tvManageFolder = tvManageFolder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupFavActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached; the caller adds
    // the returned root where it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupFavActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_popup_fav_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupFavActionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Create-folder is checked first, so if both entries are missing the message names
      // tv_create_folder.
      id = R.id.tv_create_folder;
      AppCompatTextView tvCreateFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateFolder == null) {
        break missingId;
      }

      id = R.id.tv_manage_folder;
      AppCompatTextView tvManageFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvManageFolder == null) {
        break missingId;
      }

      // The root is cast and must be a LinearLayoutCompat, otherwise ClassCastException is thrown.
      return new ViewPopupFavActionBinding((LinearLayoutCompat) rootView, tvCreateFolder,
          tvManageFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

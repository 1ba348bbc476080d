/*
 * Binds the fragment_create_new_fav_folder_with_type layout, a linear root holding a single
 * AppCompatEditText. inflate builds and optionally attaches the layout, then calls bind. bind
 * either finds the text field by id or throws an exception naming et_new_folder_name.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;

public final class FragmentCreateNewFavFolderWithTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etNewFolderName;

  public FragmentCreateNewFavFolderWithTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etNewFolderName) {
    this.rootView = rootView;
    this.etNewFolderName = etNewFolderName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateNewFavFolderWithTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the new layout instead of parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_new_fav_folder_with_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNewFavFolderWithTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit text is the only required child, so it alone decides whether bind succeeds.
      id = R.id.et_new_folder_name;
      AppCompatEditText etNewFolderName = ViewBindings.findChildViewById(rootView, id);
      if (etNewFolderName == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayoutCompat; any other root type throws a
      // ClassCastException.
      return new FragmentCreateNewFavFolderWithTypeBinding((LinearLayoutCompat) rootView,
          etNewFolderName);
    }
    // The message carries the full resource name of the id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the item_exhibition_detail_art layout. inflate builds the
 * view tree and hands it to bind, which looks up each required child by id and throws with the
 * name of the first missing one. The object only holds view references. A caller with an already
 * inflated root can therefore call bind directly and skip inflate.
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
import net.evderen.gugong.ui.widget.OverScrollRecyclerView;

public final class ItemExhibitionDetailArtBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final OverScrollRecyclerView osrvList;

  @NonNull
  public final AppCompatTextView tvMore;

  public ItemExhibitionDetailArtBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull OverScrollRecyclerView osrvList, @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.osrvList = osrvList;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitionDetailArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view yet; attaching
    // happens only in the branch below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exhibition_detail_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionDetailArtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.osrv_list;
      OverScrollRecyclerView osrvList = ViewBindings.findChildViewById(rootView, id);
      if (osrvList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemExhibitionDetailArtBinding((LinearLayoutCompat) rootView, osrvList, tvMore);
    }
    // getResourceName turns the int id into its package:type/name form, so a layout that has
    // osrv_list but lacks tv_more fails with a message ending in id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

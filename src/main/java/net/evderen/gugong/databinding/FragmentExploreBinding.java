/*
 * Binds the explore screen layout, a LinearLayoutCompat root made of five included sections. bind
 * finds each include as a View and wraps it in that section's own binding class, so callers reach
 * inner views through fields such as includeSearchBar. The sections are found in a fixed order:
 * hot arts, information exhibition, online exhibition, video exhibition, then search bar. A
 * missing include aborts with a NullPointerException naming its id.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Each include field holds a nested binding built from the view found under the matching include
   * id.
   */
  @NonNull
  public final IncludeExploreHotArtsBinding includeExploreHotArts;

  @NonNull
  public final IncludeExploreInformationExhibitionBinding includeExploreInformationExhibition;

  @NonNull
  public final IncludeExploreOnlineExhibitionBinding includeExploreOnlineExhibition;

  @NonNull
  public final IncludeExploreVideoExhibitionBinding includeExploreVideoExhibition;

  @NonNull
  public final IncludeSearchBarBinding includeSearchBar;

  public FragmentExploreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IncludeExploreHotArtsBinding includeExploreHotArts,
      @NonNull IncludeExploreInformationExhibitionBinding includeExploreInformationExhibition,
      @NonNull IncludeExploreOnlineExhibitionBinding includeExploreOnlineExhibition,
      @NonNull IncludeExploreVideoExhibitionBinding includeExploreVideoExhibition,
      @NonNull IncludeSearchBarBinding includeSearchBar) {
    this.rootView = rootView;
    this.includeExploreHotArts = includeExploreHotArts;
    this.includeExploreInformationExhibition = includeExploreInformationExhibition;
    this.includeExploreOnlineExhibition = includeExploreOnlineExhibition;
    this.includeExploreVideoExhibition = includeExploreVideoExhibition;
    this.includeSearchBar = includeSearchBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself, which bind casts to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block covers all five includes; any break skips the remaining lookups and the
    // return.
    missingId: {
      id = R.id.include_explore_hot_arts;
      View includeExploreHotArts = ViewBindings.findChildViewById(rootView, id);
      if (includeExploreHotArts == null) {
        break missingId;
      }
      // The section binding is created as soon as its include view is found, before the next id is
      // checked, so section bindings are built in lookup order.
      IncludeExploreHotArtsBinding binding_includeExploreHotArts = IncludeExploreHotArtsBinding.bind(includeExploreHotArts);

      id = R.id.include_explore_information_exhibition;
      View includeExploreInformationExhibition = ViewBindings.findChildViewById(rootView, id);
      if (includeExploreInformationExhibition == null) {
        break missingId;
      }
      IncludeExploreInformationExhibitionBinding binding_includeExploreInformationExhibition = IncludeExploreInformationExhibitionBinding.bind(includeExploreInformationExhibition);

      id = R.id.include_explore_online_exhibition;
      View includeExploreOnlineExhibition = ViewBindings.findChildViewById(rootView, id);
      if (includeExploreOnlineExhibition == null) {
        break missingId;
      }
      IncludeExploreOnlineExhibitionBinding binding_includeExploreOnlineExhibition = IncludeExploreOnlineExhibitionBinding.bind(includeExploreOnlineExhibition);

      id = R.id.include_explore_video_exhibition;
      View includeExploreVideoExhibition = ViewBindings.findChildViewById(rootView, id);
      if (includeExploreVideoExhibition == null) {
        break missingId;
      }
      IncludeExploreVideoExhibitionBinding binding_includeExploreVideoExhibition = IncludeExploreVideoExhibitionBinding.bind(includeExploreVideoExhibition);

      // IncludeSearchBarBinding is the same class FragmentExhibitionBinding uses for its
      // include_search_bar, so both screens bind the search bar the same way.
      id = R.id.include_search_bar;
      View includeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchBar == null) {
        break missingId;
      }
      IncludeSearchBarBinding binding_includeSearchBar = IncludeSearchBarBinding.bind(includeSearchBar);

      // Built only after all five includes are found and wrapped; the root cast needs a
      // LinearLayoutCompat.
      return new FragmentExploreBinding((LinearLayoutCompat) rootView,
          binding_includeExploreHotArts, binding_includeExploreInformationExhibition,
          binding_includeExploreOnlineExhibition, binding_includeExploreVideoExhibition,
          binding_includeSearchBar);
    }
    // Example: if only include_explore_video_exhibition is absent, the first three sections are
    // bound, id becomes R.id.include_explore_video_exhibition and that name is what the message
    // reports; the search bar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

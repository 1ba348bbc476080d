/*
 * Binds the floating menu view: a FrameLayout root and seven text entries for art, articles,
 * contact us, panorama, pictures, ticket and videos. The one-argument inflate delegates with no
 * parent and no attaching. The three-argument form inflates unattached, adds the view to the
 * parent on request and calls bind. bind takes the root by cast and resolves each text entry by
 * id, throwing a NullPointerException naming the first missing one. rootView and flFloatingMenu
 * hold the same FrameLayout, because bind assigns both from the root view.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;

public final class ViewFloatingMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it by id.
   */
  @NonNull
  public final FrameLayout flFloatingMenu;

  @NonNull
  public final AppCompatTextView tvArt;

  @NonNull
  public final AppCompatTextView tvArticles;

  @NonNull
  public final AppCompatTextView tvContactUs;

  @NonNull
  public final AppCompatTextView tvPanorama;

  @NonNull
  public final AppCompatTextView tvPictures;

  @NonNull
  public final AppCompatTextView tvTicket;

  @NonNull
  public final AppCompatTextView tvVideos;

  public ViewFloatingMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFloatingMenu, @NonNull AppCompatTextView tvArt,
      @NonNull AppCompatTextView tvArticles, @NonNull AppCompatTextView tvContactUs,
      @NonNull AppCompatTextView tvPanorama, @NonNull AppCompatTextView tvPictures,
      @NonNull AppCompatTextView tvTicket, @NonNull AppCompatTextView tvVideos) {
    this.rootView = rootView;
    this.flFloatingMenu = flFloatingMenu;
    this.tvArt = tvArt;
    this.tvArticles = tvArticles;
    this.tvContactUs = tvContactUs;
    this.tvPanorama = tvPanorama;
    this.tvPictures = tvPictures;
    this.tvTicket = tvTicket;
    this.tvVideos = tvVideos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated root gets no layout params from a parent
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the inflater from attaching the view; the addView below is
    // the only attach.
    View root = inflater.inflate(R.layout.view_floating_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than found, because child lookups search only below the root; a
      // root that is not a FrameLayout throws ClassCastException here, before any lookup.
      FrameLayout flFloatingMenu = (FrameLayout) rootView;

      id = R.id.tv_art;
      AppCompatTextView tvArt = ViewBindings.findChildViewById(rootView, id);
      if (tvArt == null) {
        break missingId;
      }

      id = R.id.tv_articles;
      AppCompatTextView tvArticles = ViewBindings.findChildViewById(rootView, id);
      if (tvArticles == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      AppCompatTextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_panorama;
      AppCompatTextView tvPanorama = ViewBindings.findChildViewById(rootView, id);
      if (tvPanorama == null) {
        break missingId;
      }

      id = R.id.tv_pictures;
      AppCompatTextView tvPictures = ViewBindings.findChildViewById(rootView, id);
      if (tvPictures == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      AppCompatTextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // Last of the seven checks; reaching the return means every entry exists.
      id = R.id.tv_videos;
      AppCompatTextView tvVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvVideos == null) {
        break missingId;
      }

      return new ViewFloatingMenuBinding((FrameLayout) rootView, flFloatingMenu, tvArt,
          tvArticles, tvContactUs, tvPanorama, tvPictures, tvTicket, tvVideos);
    }
    // id still names the failing entry, for example R.id.tv_ticket if the art, articles, contact
    // us, panorama and pictures lookups all succeeded and that one did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

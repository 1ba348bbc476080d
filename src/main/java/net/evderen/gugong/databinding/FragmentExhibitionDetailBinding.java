/*
 * Gives typed access to the views of the exhibition detail layout, whose root is a FrameLayout.
 * inflate builds the tree from R.layout.fragment_exhibition_detail, and bind then looks up six
 * required children by id, including the app's own FavView and LikeView widgets. Binding either
 * returns all six or throws for the first one missing.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.evderen.gugong.R;
import net.evderen.gugong.ui.widget.FavView;
import net.evderen.gugong.ui.widget.LikeView;

public final class FragmentExhibitionDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator cpLoading;

  @NonNull
  public final AppCompatImageView ivWantSee;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvComments;

  @NonNull
  public final FavView tvFav;

  @NonNull
  public final LikeView tvLike;

  public FragmentExhibitionDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator cpLoading, @NonNull AppCompatImageView ivWantSee,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvComments, @NonNull FavView tvFav,
      @NonNull LikeView tvLike) {
    this.rootView = rootView;
    this.cpLoading = cpLoading;
    this.ivWantSee = ivWantSee;
    this.rvList = rvList;
    this.tvComments = tvComments;
    this.tvFav = tvFav;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExhibitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, so bind gets the
    // layout's own FrameLayout.
    View root = inflater.inflate(R.layout.fragment_exhibition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExhibitionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cp_loading, iv_want_see, rv_list, tv_comments, tv_fav, tv_like;
    // that order decides which id is reported when several are absent.
    missingId: {
      id = R.id.cp_loading;
      CircularProgressIndicator cpLoading = ViewBindings.findChildViewById(rootView, id);
      if (cpLoading == null) {
        break missingId;
      }

      id = R.id.iv_want_see;
      AppCompatImageView ivWantSee = ViewBindings.findChildViewById(rootView, id);
      if (ivWantSee == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      AppCompatTextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      // findChildViewById is generic, so the assignment casts the found view; a view with id
      // tv_fav that is not a FavView would throw ClassCastException rather than be reported as
      // missing.
      FavView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_like;
      LikeView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a FrameLayout for the cast to
      // hold.
      return new FragmentExhibitionDetailBinding((FrameLayout) rootView, cpLoading, ivWantSee, rvList,
          tvComments, tvFav, tvLike);
    }
    // id still holds the last value assigned, which belongs to the lookup that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

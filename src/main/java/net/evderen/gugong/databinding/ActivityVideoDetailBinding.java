/*
 * Binds the activity_video_detail layout, rooted at a ConstraintLayout, with ten required views
 * beneath it. These include a media3 PlayerView, the top bar and bottom action bar containers, and
 * FavView and LikeView instances. A caller either inflates the layout through inflate or wraps an
 * existing tree with bind, and both paths end in bind. bind walks the ids in alphabetical order
 * and either builds the binding with every field set or throws a NullPointerException carrying the
 * resource name of the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;
import net.evderen.gugong.ui.widget.FavView;
import net.evderen.gugong.ui.widget.LikeView;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivVideoLock;

  @NonNull
  public final LinearLayoutCompat llBottomActionBarContainer;

  @NonNull
  public final LinearLayoutCompat llTopBarContainer;

  @NonNull
  public final PlayerView pvPlayer;

  @NonNull
  public final FavView tvFav;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final LikeView tvLike;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Keeps the references as public final fields, so a binding cannot be repointed at other views;
   * a new tree needs a new binding from bind.
   */
  public ActivityVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivVideoLock,
      @NonNull LinearLayoutCompat llBottomActionBarContainer,
      @NonNull LinearLayoutCompat llTopBarContainer, @NonNull PlayerView pvPlayer,
      @NonNull FavView tvFav, @NonNull AppCompatTextView tvLabel, @NonNull LikeView tvLike,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivVideoLock = ivVideoLock;
    this.llBottomActionBarContainer = llBottomActionBarContainer;
    this.llTopBarContainer = llTopBarContainer;
    this.pvPlayer = pvPlayer;
    this.tvFav = tvFav;
    this.tvLabel = tvLabel;
    this.tvLike = tvLike;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Same object as rootView, exposed through the ViewBinding interface with the narrower
   * ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the layout is inflated without attaching and then added by hand, attachToParent true
    // with a null parent fails at addView rather than inside the inflater.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each break leaves it pointing at the absent view.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_video_lock;
      AppCompatImageView ivVideoLock = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLock == null) {
        break missingId;
      }

      id = R.id.ll_bottom_action_bar_container;
      LinearLayoutCompat llBottomActionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomActionBarContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_bar_container;
      LinearLayoutCompat llTopBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopBarContainer == null) {
        break missingId;
      }

      id = R.id.pv_player;
      PlayerView pvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pvPlayer == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      // The tv_fav id is read into a FavView. A view of another type under that id would make this
      // assignment throw ClassCastException rather than trigger the null check.
      FavView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_like;
      LikeView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // R.id.tv_title is an app-wide constant, but the search starts at rootView. So it can only
      // return a view inside this layout's tree, namely the first match if the id were repeated
      // there.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityVideoDetailBinding((ConstraintLayout) rootView, ivBack, ivVideoLock,
          llBottomActionBarContainer, llTopBarContainer, pvPlayer, tvFav, tvLabel, tvLike,
          tvSubtitle, tvTitle);
    }
    // Reached only through a break, so id here is the first of the ten ids, in lookup order, that
    // had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a detail comment row: an avatar image, username, date and content texts, a like control,
 * and link and reply texts. inflate builds the tree and hands it to bind. bind resolves the seven
 * required children by ID and fails fast with the first missing ID's resource name. Callers get a
 * holder whose final fields stay tied to that tree and its LinearLayoutCompat root, so reusing a
 * row means reusing the same binding rather than binding its children again.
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

import com.google.android.material.imageview.ShapeableImageView;

import net.evderen.gugong.R;
import net.evderen.gugong.ui.widget.LikeView;
import net.evderen.gugong.ui.widget.NoScrollTextView;

public final class ItemDetailCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final LikeView tvLike;

  @NonNull
  public final NoScrollTextView tvLink;

  @NonNull
  public final NoScrollTextView tvReply;

  @NonNull
  public final AppCompatTextView tvUsername;

  public ItemDetailCommentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDate, @NonNull LikeView tvLike,
      @NonNull NoScrollTextView tvLink, @NonNull NoScrollTextView tvReply,
      @NonNull AppCompatTextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvLink = tvLink;
    this.tvReply = tvReply;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The later addView does the
    // attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block while id still holds the ID that
    // failed. Because the checks run from iv_avatar to tv_username, a row missing both tv_date and
    // tv_reply reports tv_date.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_like;
      LikeView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_link;
      NoScrollTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      NoScrollTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_username;
      AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // This constructor call is reached only after all seven lookups succeed. The unchecked cast
      // of the root throws ClassCastException if the root has another type.
      return new ItemDetailCommentBinding((LinearLayoutCompat) rootView, ivAvatar, tvContent,
          tvDate, tvLike, tvLink, tvReply, tvUsername);
    }
    // getResourceName converts the failing numeric ID into its resource name, giving the message
    // the readable ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the basic-information block of an art detail screen: an exhibition image, five linear
 * containers, a spacer and seven text views. inflate builds the view tree and hands it to bind.
 * bind resolves all fourteen children by ID, and fails with the name of the first ID it cannot
 * find. Callers receive a holder whose final fields all refer to that single tree, together with
 * its LinearLayoutCompat root.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import net.evderen.gugong.R;

public final class ItemArtDetailBasicInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivExhibitionImage;

  @NonNull
  public final LinearLayoutCompat llExhibitionContainer;

  @NonNull
  public final LinearLayoutCompat llFamousPaintingsContainer;

  @NonNull
  public final LinearLayoutCompat llFromExhibitionContainer;

  @NonNull
  public final LinearLayoutCompat llInformationContainer;

  @NonNull
  public final LinearLayoutCompat llIntroductionContainer;

  @NonNull
  public final Space spaceBetweenLabelInformation;

  @NonNull
  public final AppCompatTextView tvExhibitionSubtitle;

  @NonNull
  public final AppCompatTextView tvExhibitionTitle;

  @NonNull
  public final AppCompatTextView tvFamousPaintingLink;

  @NonNull
  public final AppCompatTextView tvInformation;

  @NonNull
  public final AppCompatTextView tvIntroduction;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The arguments are stored as given, with no checks. Code that calls this directly, instead of
   * bind, must pass views that really belong to rootView's tree.
   */
  public ItemArtDetailBasicInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivExhibitionImage,
      @NonNull LinearLayoutCompat llExhibitionContainer,
      @NonNull LinearLayoutCompat llFamousPaintingsContainer,
      @NonNull LinearLayoutCompat llFromExhibitionContainer,
      @NonNull LinearLayoutCompat llInformationContainer,
      @NonNull LinearLayoutCompat llIntroductionContainer,
      @NonNull Space spaceBetweenLabelInformation,
      @NonNull AppCompatTextView tvExhibitionSubtitle,
      @NonNull AppCompatTextView tvExhibitionTitle, @NonNull AppCompatTextView tvFamousPaintingLink,
      @NonNull AppCompatTextView tvInformation, @NonNull AppCompatTextView tvIntroduction,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivExhibitionImage = ivExhibitionImage;
    this.llExhibitionContainer = llExhibitionContainer;
    this.llFamousPaintingsContainer = llFamousPaintingsContainer;
    this.llFromExhibitionContainer = llFromExhibitionContainer;
    this.llInformationContainer = llInformationContainer;
    this.llIntroductionContainer = llIntroductionContainer;
    this.spaceBetweenLabelInformation = spaceBetweenLabelInformation;
    this.tvExhibitionSubtitle = tvExhibitionSubtitle;
    this.tvExhibitionTitle = tvExhibitionTitle;
    this.tvFamousPaintingLink = tvFamousPaintingLink;
    this.tvInformation = tvInformation;
    this.tvIntroduction = tvIntroduction;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtDetailBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the inflated root layout params without attaching it. The
    // following addView does the attaching, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_art_detail_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtDetailBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out of the labeled block while id still holds the ID that failed, and the
    // shared code after the block reports it. The fourteen lookups run in alphabetical order of ID
    // name, so only the first missing view in that order is named.
    missingId: {
      id = R.id.iv_exhibition_image;
      ShapeableImageView ivExhibitionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivExhibitionImage == null) {
        break missingId;
      }

      id = R.id.ll_exhibition_container;
      LinearLayoutCompat llExhibitionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llExhibitionContainer == null) {
        break missingId;
      }

      id = R.id.ll_famous_paintings_container;
      LinearLayoutCompat llFamousPaintingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFamousPaintingsContainer == null) {
        break missingId;
      }

      id = R.id.ll_from_exhibition_container;
      LinearLayoutCompat llFromExhibitionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFromExhibitionContainer == null) {
        break missingId;
      }

      id = R.id.ll_information_container;
      LinearLayoutCompat llInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInformationContainer == null) {
        break missingId;
      }

      id = R.id.ll_introduction_container;
      LinearLayoutCompat llIntroductionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIntroductionContainer == null) {
        break missingId;
      }

      // The spacer is a required lookup like the visible views, so removing it from the layout
      // makes bind throw even though it shows no content.
      id = R.id.space_between_label_information;
      Space spaceBetweenLabelInformation = ViewBindings.findChildViewById(rootView, id);
      if (spaceBetweenLabelInformation == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_subtitle;
      AppCompatTextView tvExhibitionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExhibitionSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_title;
      AppCompatTextView tvExhibitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExhibitionTitle == null) {
        break missingId;
      }

      id = R.id.tv_famous_painting_link;
      AppCompatTextView tvFamousPaintingLink = ViewBindings.findChildViewById(rootView, id);
      if (tvFamousPaintingLink == null) {
        break missingId;
      }

      id = R.id.tv_information;
      AppCompatTextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      AppCompatTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type raises
      // ClassCastException instead of the missing-view error.
      return new ItemArtDetailBasicInfoBinding((LinearLayoutCompat) rootView, ivExhibitionImage,
          llExhibitionContainer, llFamousPaintingsContainer, llFromExhibitionContainer,
          llInformationContainer, llIntroductionContainer, spaceBetweenLabelInformation,
          tvExhibitionSubtitle, tvExhibitionTitle, tvFamousPaintingLink, tvInformation,
          tvIntroduction, tvLabel, tvTitle);
    }
    // This line is reached only by a break. getResourceName turns the numeric ID into its readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

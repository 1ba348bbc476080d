/*
 * Declares the injection method the fragment component exposes for LikeExhibitionFeedsFragment;
 * Hilt_LikeExhibitionFeedsFragment casts its component to this interface in inject().
 */
package net.evderen.gugong.ui.like_feeds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LikeExhibitionFeedsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LikeExhibitionFeedsFragment_GeneratedInjector {
  void injectLikeExhibitionFeedsFragment(LikeExhibitionFeedsFragment likeExhibitionFeedsFragment);
}

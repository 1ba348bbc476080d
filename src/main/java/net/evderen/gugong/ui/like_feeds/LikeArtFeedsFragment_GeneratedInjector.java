/*
 * Declares how the fragment component injects LikeArtFeedsFragment; its Hilt base class casts the
 * component to this interface and calls the one method.
 */
package net.evderen.gugong.ui.like_feeds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LikeArtFeedsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LikeArtFeedsFragment_GeneratedInjector {
  void injectLikeArtFeedsFragment(LikeArtFeedsFragment likeArtFeedsFragment);
}

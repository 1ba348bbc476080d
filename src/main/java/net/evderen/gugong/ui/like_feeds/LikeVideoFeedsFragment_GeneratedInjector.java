/*
 * Declares the injection method the fragment component exposes for LikeVideoFeedsFragment; the
 * matching Hilt base class casts its component to this type.
 */
package net.evderen.gugong.ui.like_feeds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LikeVideoFeedsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LikeVideoFeedsFragment_GeneratedInjector {
  void injectLikeVideoFeedsFragment(LikeVideoFeedsFragment likeVideoFeedsFragment);
}

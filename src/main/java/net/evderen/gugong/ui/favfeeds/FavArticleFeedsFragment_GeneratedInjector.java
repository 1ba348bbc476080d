/*
 * Entry point in the fragment component that Hilt_FavArticleFeedsFragment casts its component to,
 * then calls to fill FavArticleFeedsFragment's injected members a single time when attaching.
 */
package net.evderen.gugong.ui.favfeeds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavArticleFeedsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FavArticleFeedsFragment_GeneratedInjector {
  void injectFavArticleFeedsFragment(FavArticleFeedsFragment favArticleFeedsFragment);
}

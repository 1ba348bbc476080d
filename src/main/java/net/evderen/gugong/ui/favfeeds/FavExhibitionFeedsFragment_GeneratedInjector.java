/*
 * Entry point in the fragment component that Hilt_FavExhibitionFeedsFragment casts its component
 * to, then calls to fill FavExhibitionFeedsFragment's injected members a single time when
 * attaching.
 */
package net.evderen.gugong.ui.favfeeds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavExhibitionFeedsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FavExhibitionFeedsFragment_GeneratedInjector {
  void injectFavExhibitionFeedsFragment(FavExhibitionFeedsFragment favExhibitionFeedsFragment);
}

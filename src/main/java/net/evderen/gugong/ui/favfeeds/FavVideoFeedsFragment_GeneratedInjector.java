/*
 * Entry point in the fragment component that Hilt_FavVideoFeedsFragment casts its component to, so
 * it can fill FavVideoFeedsFragment's injected members once on attach.
 */
package net.evderen.gugong.ui.favfeeds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavVideoFeedsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FavVideoFeedsFragment_GeneratedInjector {
  void injectFavVideoFeedsFragment(FavVideoFeedsFragment favVideoFeedsFragment);
}

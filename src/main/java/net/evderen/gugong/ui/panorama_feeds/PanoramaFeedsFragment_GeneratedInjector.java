/*
 * Entry point installed in FragmentComponent; Hilt_PanoramaFeedsFragment casts its component to
 * this type and calls injectPanoramaFeedsFragment on first attach.
 */
package net.evderen.gugong.ui.panorama_feeds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PanoramaFeedsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PanoramaFeedsFragment_GeneratedInjector {
  void injectPanoramaFeedsFragment(PanoramaFeedsFragment panoramaFeedsFragment);
}

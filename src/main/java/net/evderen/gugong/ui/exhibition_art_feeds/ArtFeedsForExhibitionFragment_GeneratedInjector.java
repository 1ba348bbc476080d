/*
 * Entry point installed in FragmentComponent. Hilt_ArtFeedsForExhibitionFragment.inject uses it to
 * inject ArtFeedsForExhibitionFragment's members.
 */
package net.evderen.gugong.ui.exhibition_art_feeds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtFeedsForExhibitionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArtFeedsForExhibitionFragment_GeneratedInjector {
  void injectArtFeedsForExhibitionFragment(ArtFeedsForExhibitionFragment artFeedsForExhibitionFragment);
}

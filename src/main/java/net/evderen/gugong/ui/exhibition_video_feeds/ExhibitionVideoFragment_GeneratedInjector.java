/*
 * Declares the FragmentComponent entry point that the base class casts its component to in order
 * to inject ExhibitionVideoFragment's fields.
 */
package net.evderen.gugong.ui.exhibition_video_feeds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExhibitionVideoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExhibitionVideoFragment_GeneratedInjector {
  void injectExhibitionVideoFragment(ExhibitionVideoFragment exhibitionVideoFragment);
}

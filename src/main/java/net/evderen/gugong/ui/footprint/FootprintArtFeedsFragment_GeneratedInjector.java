/*
 * Entry point in the fragment component exposing one method that fills FootprintArtFeedsFragment's
 * injected members; its Hilt base class calls it through its component on first attach.
 */
package net.evderen.gugong.ui.footprint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FootprintArtFeedsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FootprintArtFeedsFragment_GeneratedInjector {
  void injectFootprintArtFeedsFragment(FootprintArtFeedsFragment footprintArtFeedsFragment);
}

/*
 * Entry point in the fragment component whose one method fills FootprintExhibitionFeedsFragment's
 * injected members; the matching Hilt base class calls it on first attach after casting its
 * component.
 */
package net.evderen.gugong.ui.footprint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FootprintExhibitionFeedsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FootprintExhibitionFeedsFragment_GeneratedInjector {
  void injectFootprintExhibitionFeedsFragment(FootprintExhibitionFeedsFragment footprintExhibitionFeedsFragment);
}

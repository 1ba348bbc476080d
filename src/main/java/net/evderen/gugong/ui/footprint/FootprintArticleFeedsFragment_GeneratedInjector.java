/*
 * Entry point installed in the fragment component whose method fills
 * FootprintArticleFeedsFragment's injected members; the Hilt base class reaches it by casting its
 * fragment component.
 */
package net.evderen.gugong.ui.footprint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FootprintArticleFeedsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FootprintArticleFeedsFragment_GeneratedInjector {
  void injectFootprintArticleFeedsFragment(FootprintArticleFeedsFragment footprintArticleFeedsFragment);
}

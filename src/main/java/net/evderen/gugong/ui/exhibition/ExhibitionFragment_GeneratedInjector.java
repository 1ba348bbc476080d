/*
 * Entry point in FragmentComponent through which Hilt_ExhibitionFragment.inject fills
 * ExhibitionFragment's injected members.
 */
package net.evderen.gugong.ui.exhibition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExhibitionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExhibitionFragment_GeneratedInjector {
  void injectExhibitionFragment(ExhibitionFragment exhibitionFragment);
}

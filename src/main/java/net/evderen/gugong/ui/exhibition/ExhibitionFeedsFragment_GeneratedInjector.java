/*
 * Entry point installed in FragmentComponent. Hilt_ExhibitionFeedsFragment.inject casts its
 * component to this type to inject ExhibitionFeedsFragment's members.
 */
package net.evderen.gugong.ui.exhibition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExhibitionFeedsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExhibitionFeedsFragment_GeneratedInjector {
  void injectExhibitionFeedsFragment(ExhibitionFeedsFragment exhibitionFeedsFragment);
}

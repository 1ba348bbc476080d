/*
 * Entry point installed in FragmentComponent. Its injector method is what
 * Hilt_ExhibitionDetailFragment.inject calls to fill ExhibitionDetailFragment.
 */
package net.evderen.gugong.ui.exhibition_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExhibitionDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExhibitionDetailFragment_GeneratedInjector {
  void injectExhibitionDetailFragment(ExhibitionDetailFragment exhibitionDetailFragment);
}

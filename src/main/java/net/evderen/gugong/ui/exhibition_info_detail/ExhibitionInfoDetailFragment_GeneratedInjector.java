/*
 * Declares the member-injection entry point installed in FragmentComponent. The fragment's base
 * class casts its component to this type and calls the method to fill
 * ExhibitionInfoDetailFragment's fields.
 */
package net.evderen.gugong.ui.exhibition_info_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExhibitionInfoDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExhibitionInfoDetailFragment_GeneratedInjector {
  void injectExhibitionInfoDetailFragment(ExhibitionInfoDetailFragment exhibitionInfoDetailFragment);
}

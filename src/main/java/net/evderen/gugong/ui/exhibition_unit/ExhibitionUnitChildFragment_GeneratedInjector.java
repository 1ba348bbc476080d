/*
 * Declares the entry point installed in FragmentComponent. The base class casts its component to
 * it to inject ExhibitionUnitChildFragment's fields.
 */
package net.evderen.gugong.ui.exhibition_unit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExhibitionUnitChildFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExhibitionUnitChildFragment_GeneratedInjector {
  void injectExhibitionUnitChildFragment(ExhibitionUnitChildFragment exhibitionUnitChildFragment);
}

/*
 * Declares the FragmentComponent entry point that the base class casts its component to. Calling
 * its single method injects the fields of InternalMapWithExhibitionLocationFragment.
 */
package net.evderen.gugong.ui.exhibition_internal_map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InternalMapWithExhibitionLocationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InternalMapWithExhibitionLocationFragment_GeneratedInjector {
  void injectInternalMapWithExhibitionLocationFragment(InternalMapWithExhibitionLocationFragment internalMapWithExhibitionLocationFragment);
}

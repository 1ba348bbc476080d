/*
 * Entry point in the fragment component. Its one method fills InternalMapFragment's injected
 * members, and Hilt_InternalMapFragment calls it by casting its component.
 */
package net.evderen.gugong.ui.internal_map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InternalMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InternalMapFragment_GeneratedInjector {
  void injectInternalMapFragment(InternalMapFragment internalMapFragment);
}

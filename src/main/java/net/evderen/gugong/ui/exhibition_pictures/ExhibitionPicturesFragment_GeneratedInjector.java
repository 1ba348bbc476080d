/*
 * Declares the FragmentComponent entry point through which the base class injects the fields of
 * ExhibitionPicturesFragment after casting its component.
 */
package net.evderen.gugong.ui.exhibition_pictures;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExhibitionPicturesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExhibitionPicturesFragment_GeneratedInjector {
  void injectExhibitionPicturesFragment(ExhibitionPicturesFragment exhibitionPicturesFragment);
}

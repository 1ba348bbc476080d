package net.evderen.gugong.ui.exhibition_unit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExhibitionUnitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExhibitionUnitFragment_GeneratedInjector {
  /**
   * Members injection, reached only once per instance through inject().
   */
  void injectExhibitionUnitFragment(ExhibitionUnitFragment exhibitionUnitFragment);
}

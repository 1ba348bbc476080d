/*
 * Hilt entry point installed in FragmentComponent. The fragment component implements it, so
 * casting that component to this type and calling the method fills
 * CreateNewFavFolderWithTypeFragment's injected members.
 */
package net.evderen.gugong.ui.create_favfolder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateNewFavFolderWithTypeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateNewFavFolderWithTypeFragment_GeneratedInjector {
  void injectCreateNewFavFolderWithTypeFragment(CreateNewFavFolderWithTypeFragment createNewFavFolderWithTypeFragment);
}

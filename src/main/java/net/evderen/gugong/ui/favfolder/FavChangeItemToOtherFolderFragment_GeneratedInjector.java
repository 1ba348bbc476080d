/*
 * Entry point installed in the fragment component, whose one method fills the injected members of
 * FavChangeItemToOtherFolderFragment; the matching Hilt base class casts its component to this
 * interface on first attach.
 */
package net.evderen.gugong.ui.favfolder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavChangeItemToOtherFolderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FavChangeItemToOtherFolderFragment_GeneratedInjector {
  void injectFavChangeItemToOtherFolderFragment(FavChangeItemToOtherFolderFragment favChangeItemToOtherFolderFragment);
}

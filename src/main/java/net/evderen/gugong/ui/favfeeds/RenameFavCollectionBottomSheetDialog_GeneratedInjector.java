/*
 * Entry point in the fragment component that Hilt_RenameFavCollectionBottomSheetDialog casts its
 * component to, then calls to fill the dialog's injected members a single time when it is first
 * attached.
 */
package net.evderen.gugong.ui.favfeeds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenameFavCollectionBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RenameFavCollectionBottomSheetDialog_GeneratedInjector {
  void injectRenameFavCollectionBottomSheetDialog(RenameFavCollectionBottomSheetDialog renameFavCollectionBottomSheetDialog);
}

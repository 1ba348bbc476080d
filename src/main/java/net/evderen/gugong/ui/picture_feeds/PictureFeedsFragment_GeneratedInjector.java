/*
 * Entry point installed in FragmentComponent; Hilt_PictureFeedsFragment casts its component to
 * this type and calls injectPictureFeedsFragment once.
 */
package net.evderen.gugong.ui.picture_feeds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PictureFeedsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PictureFeedsFragment_GeneratedInjector {
  void injectPictureFeedsFragment(PictureFeedsFragment pictureFeedsFragment);
}

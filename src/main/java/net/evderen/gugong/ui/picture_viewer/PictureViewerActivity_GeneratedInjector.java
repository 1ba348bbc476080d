/*
 * Entry point installed in ActivityComponent; Hilt_PictureViewerActivity casts its component to
 * this type and calls injectPictureViewerActivity when a context first becomes available.
 */
package net.evderen.gugong.ui.picture_viewer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PictureViewerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PictureViewerActivity_GeneratedInjector {
  void injectPictureViewerActivity(PictureViewerActivity pictureViewerActivity);
}

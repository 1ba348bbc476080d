/*
 * Hilt entry point installed in the view component; its single method injects the dependencies of
 * the LikeView instance passed to it.
 */
package net.evderen.gugong.ui.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LikeView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface LikeView_GeneratedInjector {
  void injectLikeView(LikeView likeView);
}

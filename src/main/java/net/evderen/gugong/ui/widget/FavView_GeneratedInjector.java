/*
 * Hilt entry point installed in the view component; its single method injects the dependencies of
 * the FavView instance passed to it.
 */
package net.evderen.gugong.ui.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface FavView_GeneratedInjector {
  void injectFavView(FavView favView);
}

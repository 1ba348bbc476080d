/*
 * An entry point installed in the singleton component, with one member-injection method for
 * MuseumApplication. SingletonC implements it, which is what lets Hilt_MuseumApplication cast its
 * component to this type and inject.
 */
package net.evderen.gugong;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MuseumApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MuseumApplication_GeneratedInjector {
  void injectMuseumApplication(MuseumApplication museumApplication);
}

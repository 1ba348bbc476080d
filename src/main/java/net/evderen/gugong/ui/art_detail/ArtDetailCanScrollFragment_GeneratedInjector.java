/*
 * Declares one method that injects members into an ArtDetailCanScrollFragment.
 */
package net.evderen.gugong.ui.art_detail;

public interface ArtDetailCanScrollFragment_GeneratedInjector {
  void injectArtDetailCanScrollFragment(ArtDetailCanScrollFragment artDetailCanScrollFragment);
}

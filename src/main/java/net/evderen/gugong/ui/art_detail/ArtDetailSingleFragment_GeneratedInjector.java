/*
 * Declares one method that injects dependencies into an ArtDetailSingleFragment.
 */
package net.evderen.gugong.ui.art_detail;

public interface ArtDetailSingleFragment_GeneratedInjector {
  void injectArtDetailSingleFragment(ArtDetailSingleFragment artDetailSingleFragment);
}

/*
 * Declares one method that injects dependencies into an ArtFeedsFragment instance.
 */
package net.evderen.gugong.ui.art_feeds;

public interface ArtFeedsFragment_GeneratedInjector {
  void injectArtFeedsFragment(ArtFeedsFragment artFeedsFragment);
}

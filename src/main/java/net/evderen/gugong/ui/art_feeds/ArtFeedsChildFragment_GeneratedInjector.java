/*
 * Declares a single method that injects members into an ArtFeedsChildFragment.
 */
package net.evderen.gugong.ui.art_feeds;

public interface ArtFeedsChildFragment_GeneratedInjector {
  void injectArtFeedsChildFragment(ArtFeedsChildFragment artFeedsChildFragment);
}

package net.evderen.gugong.ui.art_feeds;

/**
 * Always returns true; the method only marks the view model as a binding key.
 */
public final class ArtFeedsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}

package net.evderen.gugong.ui.art_detail;

/**
 * Always returns true; the method only marks the view model as a binding key.
 */
public final class ArtDetailCanScrollViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}

package net.evderen.gugong.ui.components.viewmodel;

/**
 * Always returns true; the method only marks the view model as a binding key.
 */
public final class LikeViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}

package net.evderen.gugong.ui.article_feeds;

/**
 * Always returns true; the method only marks the view model as a binding key.
 */
public final class ArticleFeedsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}

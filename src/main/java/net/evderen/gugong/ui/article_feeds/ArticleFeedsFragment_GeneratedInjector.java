/*
 * Declares one method that injects dependencies into an ArticleFeedsFragment instance.
 */
package net.evderen.gugong.ui.article_feeds;

public interface ArticleFeedsFragment_GeneratedInjector {
  void injectArticleFeedsFragment(ArticleFeedsFragment articleFeedsFragment);
}

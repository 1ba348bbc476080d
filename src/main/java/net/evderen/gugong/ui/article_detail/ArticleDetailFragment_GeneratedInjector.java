/*
 * Declares a single method that injects members into an ArticleDetailFragment.
 */
package net.evderen.gugong.ui.article_detail;

public interface ArticleDetailFragment_GeneratedInjector {
  void injectArticleDetailFragment(ArticleDetailFragment articleDetailFragment);
}

/*
 * Declares a single method that injects dependencies into a BasicActivity.
 */
package net.evderen.gugong.ui.base;

public interface BasicActivity_GeneratedInjector {
  void injectBasicActivity(BasicActivity basicActivity);
}

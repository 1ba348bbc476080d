/*
 * Declares one method that injects members into a BasicSingleTaskActivity.
 */
package net.evderen.gugong.ui.base;

public interface BasicSingleTaskActivity_GeneratedInjector {
  void injectBasicSingleTaskActivity(BasicSingleTaskActivity basicSingleTaskActivity);
}

/*
 * Declares a single method that injects dependencies into an AppUpgradeActivity.
 */
package net.evderen.gugong.ui.app_upgrade;

public interface AppUpgradeActivity_GeneratedInjector {
  void injectAppUpgradeActivity(AppUpgradeActivity appUpgradeActivity);
}

/**
 * Build configuration, as the Android build would generate it; only the fields the code reads.
 */
package net.evderen.gugong;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}

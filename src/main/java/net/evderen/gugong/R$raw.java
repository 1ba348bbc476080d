/*
 * Holds ids of raw resources, with type byte 0x12 and entries 0 to 2.
 */
package net.evderen.gugong;

/**
 * 原始资源
 */

public final class R$raw {
  public static final int contact_us=0x7f120000;
  public static final int museum_flat_map_has_name=0x7f120001;
  public static final int ticketing=0x7f120002;
}

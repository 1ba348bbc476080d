/*
 * Holds the launcher icon ids, with type byte 0x10 and entries 1 and 2.
 */
package net.evderen.gugong;

/**
 * 图标
 */

public final class R$mipmap {
  public static final int ic_launcher=0x7f100001;
  public static final int ic_launcher_round=0x7f100002;
}

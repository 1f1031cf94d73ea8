/*
 * Holds a single generated resource id constant; instantiation is blocked.
 */
package com.dalsalor.yiyuan.nim;

public final class R$string {
  public static final int app_name = 2131886276;

  private R$string() {}
}

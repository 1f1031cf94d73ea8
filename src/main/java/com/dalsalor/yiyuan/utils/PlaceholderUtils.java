/*
 * Final class with no members, holding no state or behavior.
 */
package com.dalsalor.yiyuan.utils;

public final class PlaceholderUtils {
}

/*
 * Declares an empty final class with no members.
 */
package com.dalsalor.yiyuan.utils;

public final class PlaceholderUtils2 {
}

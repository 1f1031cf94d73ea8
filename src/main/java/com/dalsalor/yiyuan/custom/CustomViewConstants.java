/*
 * Declares a final class whose body is empty, so it holds no constants.
 */
package com.dalsalor.yiyuan.custom;

public final class CustomViewConstants {
}

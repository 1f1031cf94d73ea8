package com.dalsalor.yiyuan.utils;

/**
 * The name most callers use for {@link ActivityStackUtils}; every member is inherited from it.
 */
public class AppUtils2 extends ActivityStackUtils {
}

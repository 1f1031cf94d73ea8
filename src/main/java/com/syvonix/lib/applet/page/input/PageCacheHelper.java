/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.syvonix.lib.applet.page.input;

public final class PageCacheHelper {
}

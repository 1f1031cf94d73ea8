/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.syvonix.lib.applet.page.cover;

public final class ViewStateHolder {
}

/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.syvonix.lib.applet.api.system;

public final class UnusedPlaceholderP {
}

/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.syvonix.lib.applet.tbs;

public final class TbsStubJ {

}

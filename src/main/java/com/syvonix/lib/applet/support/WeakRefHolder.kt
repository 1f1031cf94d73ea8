/*
 * Wraps a WeakReference so that doLong tasks reach their receiver through weakRef.
 */
package com.syvonix.lib.applet.support

import java.lang.ref.WeakReference

class WeakRefHolder<T>(val weakRef: WeakReference<T>)

/*
 * A canvas type that adds no members to CanvasIdProvider.
 */
package com.syvonix.lib.applet.canvas

interface V8Canvas: CanvasIdProvider {
}

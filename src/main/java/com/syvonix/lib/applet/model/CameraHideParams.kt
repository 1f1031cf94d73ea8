/*
 * Data class holding one mutable flash string, compared by value.
 */
package com.syvonix.lib.applet.model

data class CameraHideParams(var flash: String)

package com.syvonix.lib.applet.page.components.canvas._2d.step

import org.json.JSONArray

/** Builds the step for one canvas API method from its JSON arguments. */
interface OnDrawActionFactory {
    fun create(method: String, data: JSONArray): DrawStep
}

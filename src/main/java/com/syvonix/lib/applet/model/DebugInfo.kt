package com.syvonix.lib.applet.model

import java.io.Serializable

/** Where a development build of an applet is served from. */
class DebugInfo(var url: String? = null, var params: Map<String, Any>? = null) : Serializable

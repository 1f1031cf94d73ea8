package com.syvonix.lib.applet.api

/** An API step's outcome: the data, or the failure reason, and whether it succeeded. */
class ApiResult(val data: String, val success: Boolean)

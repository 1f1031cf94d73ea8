package com.syvonix.lib.applet.modules.favorite

/** One user's favourite state of one applet, as last known. */
data class FavoriteRecord(val userId: String, val appId: String, val favorite: Boolean)

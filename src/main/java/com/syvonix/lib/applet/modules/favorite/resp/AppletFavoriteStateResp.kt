package com.syvonix.lib.applet.modules.favorite.resp

/** Whether the user has the applet among their favourites. */
data class AppletFavoriteStateResp(val isFavorite: Boolean = false)

/** The answer to adding or removing a favourite. */
data class AppletFavoriteStateChangeResp(val appId: String? = null, val currentUserId: String? = null)

/*
 * Holds a favorites-list response: the API server, a total count and a mutable list of per-applet
 * entries.
 */
package com.syvonix.lib.applet.modules.favorite.resp

data class FavoriteAppletListResp(
        val apiServer: String,
        val total: Int,
        val list: MutableList<Data>
) {
    /**
     * Being inner, each Data instance needs an enclosing response object.
     */
    inner class Data(
            val currentUserId: String,
            val appId: String,
            val name: String,
            val logo: String,
            val create_time: Long)
}

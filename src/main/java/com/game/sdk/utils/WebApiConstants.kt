package com.game.sdk.utils

import app.api.ApiHosts
import okhttp3.HttpUrl.Companion.toHttpUrl

/** Hosts of the H5 game and mini-game pages, pointed at the configured server by [ApiHosts]. */
object WebApiConstants {
    private const val H5_HOST = "https://h5.example/"

    /** Base URL of the H5 games' own API. */
    @JvmStatic
    val baseApi: String
        get() = ApiHosts.route(H5_HOST.toHttpUrl()).toString()

    /** The page that shows how to add a game to the home screen by hand. */
    @JvmStatic
    fun getShortCutGuideApi(): String = ApiHosts.route("${H5_HOST}shortcut/guide".toHttpUrl()).toString()
}

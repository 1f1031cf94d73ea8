package com.norteria.webgame.network

/** Retrofit service of the H5 games' own API (base WebApiConstants.baseApi); no call is made on it yet. */
interface WebHttpServer

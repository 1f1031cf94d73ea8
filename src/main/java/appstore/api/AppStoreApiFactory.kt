package appstore.api

import tb.ServiceCreator

/**
 * A new proxy is requested from ServiceCreator.retrofit on every call.
 */
fun getAppStoreApi(): AppStoreApi = ServiceCreator.retrofit(ServiceCreator.config).h(AppStoreApi::class.java)

/**
 * Same as getAppStoreApi, but built from sandboxRetrofit.
 */
fun getSandboxAppStoreApi(): AppStoreApi = ServiceCreator.sandboxRetrofit(ServiceCreator.config).h(AppStoreApi::class.java)

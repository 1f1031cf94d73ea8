@file:JvmName("AppStore")

package appstore

import appstore.api.AppStoreApi
import appstore.api.AppStoreApiFactory

/** The store API (v1 base url) of the configured store. */
val appStoreApi: AppStoreApi
    get() = AppStoreApiFactory.getAppStoreApi()

/** The store API of the v2 (encrypted) endpoints. */
val sandboxAppStoreApi: AppStoreApi
    get() = AppStoreApiFactory.getSandboxAppStoreApi()

/*
 * Holds one video proxy cache server for the whole app, limited to 512 * 1024 * 1024 bytes.
 */
package app.cache

import com.danikula.videocache.HttpProxyCacheServer
import com.dalsalor.yiyuan.app.BTApp

class AppCache private constructor() {
  val cache: HttpProxyCacheServer =
    HttpProxyCacheServer.Builder(BTApp.getContext()).maxCacheSize(512 * 1024 * 1024L).build()

  companion object {
    val instance: AppCache
      get() = InstanceHolder.instance
  }

  /**
   * The holder object is only created on first access to instance, which builds the server then.
   */
  private object InstanceHolder {
    val instance = AppCache()
  }
}

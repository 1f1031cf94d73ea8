package cachekey

import android.content.ContentResolver
import android.net.Uri
import coil.request.i_2
import coil.util.j_2

/**
 * Uri缓存
 */
class UriCacheKeyer : CacheKeyGenerator<Uri> {
    override fun key(data: Uri, options: i_2): String {
        val scheme = data.scheme
        return when (scheme) {
            // Resource URIs resolve differently per configuration, so the qualifier keeps entries
            // for different configurations apart.
            ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                // For resource uris we add a configuration qualifier to the cache key.
                val configuration = options.g().resources.configuration
                // Other schemes use the full URI string unchanged as the key.
                val uriString = data.toString()
                val qualifier = j_2.k(configuration)
                "$uriString-$qualifier"
            }
            else -> data.toString()
        }
    }
}

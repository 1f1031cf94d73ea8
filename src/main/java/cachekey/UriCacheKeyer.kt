/*
 * Builds image cache keys from a Uri's string form. For android.resource Uris it appends the
 * current night-mode bits, so day and night variants of a resource are cached apart.
 */
package cachekey

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import android.content.res.Configuration

/**
 * Uri缓存
 */
class UriCacheKeyer : CacheKeyGenerator<Uri> {
    override fun key(data: Uri, options: Options): String {
        val scheme = data.scheme
        return when (scheme) {
            ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                // For resource uris we add a configuration qualifier to the cache key.
                val configuration = options.context.resources.configuration
                val uriString = data.toString()
                // Only the night bits of uiMode are kept, so other uiMode changes don't split the
                // cache; in night mode this is UI_MODE_NIGHT_YES (32), giving "<uri>-32".
                val qualifier = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
                "$uriString-$qualifier"
            }
            else -> data.toString()
        }
    }
}

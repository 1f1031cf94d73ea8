/*
 * Builds image cache keys from a file's path, adding its last-modified time when enabled so a
 * rewritten file gets a new key.
 */
package cachekey

import coil.request.Options
import java.io.File

/**
 * 缓存生成
 */
class FileCacheKeyer(
    @JvmField val addLastModifiedToFileCacheKey: Boolean,
) : CacheKeyGenerator<File> {

    override fun key(data: File, options: Options): String {
        return when {
            addLastModifiedToFileCacheKey -> "${data.path}:${data.lastModified()}"
            else -> data.path
        }
    }
}

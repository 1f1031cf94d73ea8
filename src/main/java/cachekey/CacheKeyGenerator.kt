package cachekey

import coil.request.Options

/**
 * 缓存生成
 */
interface CacheKeyGenerator<T : Any> {

    /**
     * Generate a cache key that uniquely identifies [data].
     * Return `null` if the [data] should not be cached.
     */
    fun key(data: T, options: Options): String?
}

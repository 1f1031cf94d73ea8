/*
 * Holds one lazily created, lock-guarded MacUtils instance and nothing else.
 */
package com.dalsalor.yiyuan.utils

class MacUtils {

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MacUtils() }
    }
}

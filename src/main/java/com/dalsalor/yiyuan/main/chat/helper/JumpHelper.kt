/*
 * Holds a lazily created, lock-guarded single instance and a fixed tag string.
 */
package com.dalsalor.yiyuan.main.chat.helper

class JumpHelper {

    private val tag = "-----jumpHelper-----"

    companion object {

        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { JumpHelper() }

    }
}

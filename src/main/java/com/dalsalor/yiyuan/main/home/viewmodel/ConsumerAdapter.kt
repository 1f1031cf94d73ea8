/*
 * Wraps a Kotlin function as a ResultConsumer, passing each accepted value straight through to it.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import functions.ResultConsumer

class ConsumerAdapter(
    private val function: (Any?) -> Unit
) : ResultConsumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}

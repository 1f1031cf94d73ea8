/*
 * Adapts a plain function to ResultConsumer, passing each accepted value, null included, straight
 * to it.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import functions.ResultConsumer

class FunctionConsumer(private val function: Function1<Any?, Unit>) : ResultConsumer<Any?> {

    override fun accept(t: Any?) {
        function.invoke(t)
    }
}

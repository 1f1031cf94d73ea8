/*
 * A throwable holding an error code and message; as a data class, equality compares both.
 */
package com.dalsalor.yiyuan.http.helper

data class NetworkError(val code: Int,val msg:String):Throwable()

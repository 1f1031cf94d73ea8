package com.dalsalor.yiyuan.base

/** Outcome of a fire-and-forget request, handed to its callback. */
data class RequestResult(val isSuccess: Boolean, val message: String? = null)

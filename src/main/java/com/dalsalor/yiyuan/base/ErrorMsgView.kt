package com.dalsalor.yiyuan.base

/** The view models' name for [ErrorMessageHandler]: whatever shows an error message. */
typealias ErrorMsgView<P> = ErrorMessageHandler<P>

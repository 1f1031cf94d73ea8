package com.dalsalor.yiyuan.base.down

/** A failed HTTP download: ecode is the HTTP or error code, emsg the message. */
class OkHttpException(val ecode: Int, val emsg: String?) : Exception("code: $ecode msg: $emsg")

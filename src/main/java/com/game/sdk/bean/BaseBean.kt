package com.game.sdk.bean

import com.google.gson.annotations.SerializedName

/**
 * The reply envelope of the SDK requests: code 0 is success, any other code comes with a message
 * to show.
 */
open class BaseBean(
    var code: Int = 0,
    @SerializedName(value = "message", alternate = ["msg"])
    var msg: String = ""
)

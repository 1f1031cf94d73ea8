/*
 * Immutable keyboard parameters, a password flag plus type, extending ShowParams.
 */
package com.syvonix.lib.applet.model

data class ShowKeyboardParams(
    val password: Boolean, // 是否是密码类型
    val type: String
) : ShowParams()

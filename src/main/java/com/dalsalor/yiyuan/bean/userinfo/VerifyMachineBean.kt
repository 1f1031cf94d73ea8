/*
 * Holds a verification result; ret stays -1 until a value is assigned.
 */
package com.dalsalor.yiyuan.bean.userinfo

class VerifyMachineBean (
    var ticket: String = "",
    var ret: Int = -1,
    var randstr: String = ""
)

package com.dalsalor.yiyuan.bean.chart

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

/** A group member for the settings preview: the name to show and the member's NIM user info. */
class GroupNimUserInfo(val showNickOrName: String, val nimUserInfo: NimUserInfo?)

package com.dalsalor.yiyuan.bean.classifyGame

import com.dalsalor.yiyuan.bean.main.GameTagListBean

/**
 * Every property has a default, so the class can be built with no arguments and any field left out
 * of the input keeps its default. Note that reserveStatus starts at 2 rather than 0, while status
 * and reserve start at 0. pcIsShow is the one nullable field, so readers must handle null there.
 * The name fields are kept exactly as spelled, since serialized names may depend on them.
 */
data class SubGift648GameBean(
    /** 是否可领取 0-不能领取，1-能领取 */
    var canDrawstatus: Int = 0,
    /** 游戏类型 */
    var categoryName: String = "",
    /** 游戏图标 */
    var gameIcon: String = "",
    /** 游戏id */
    var gameId: Int = 0,
    /** 游戏名 */
    var gameName: String = "",
    /** 游戏综合评分 */
    var gameScoreStr: String = "",
    /** 是否开服 */
    var pcIsShow: String? = "",
    /** 平台 */
    var platfrom: String = "",
    /** 内容 */
    var content: String = "",
    /** pc展示图 */
    var pcImg: String = "",
    /** 游戏折扣 */
    var gameDiscountRatio: String = "",
    /** 游戏标签 */
    var tagList: ArrayList<String> = arrayListOf(),
    var gameTagList: ArrayList<GameTagListBean> = ArrayList(),
    /** 前缀 */
    var gameNamePrefix: String = "",
    /** 后缀 */
    var gameNameSuffix: String = "",
    /** 剩余百分比 */
    var surplusRatio: String = "",
    /** 玩过人数 */
    var playersNum: String = "",
    /** 代金券金额 */
    var voucherMinusMoney: String = "",
    /** 关注度 */
    var voucherCount: String = "",
    /** 操作系统 0-安卓、1-IOS、2-全平台 */
    var gameOs: Int = 0,
    var discountGameIcon: String = "",
    /** 0-无法预约，1-可以预约，2-已经预约，3-取消预约 */
    var status: Int = 0,

    /** 是否云游戏 1--云游戏 0--客户端游戏 */
    var cloudGame: Int = 0,
    /** 下载地址 */
    var downloadUrl: String = "",
    /** 游戏走向 2-横走 1-竖屏 */
    var gameScreens: Int = 0,
    /** H5下载链接 */
    var h5url: String = "",
    /** 是否H5游戏 1--h5游戏 0--客户端游戏 */
    var h5Game: Int = 0,
    /** 是否是小游戏 1--是 0--不是 */
    var miniGame: Int = 0,
    /** 小游戏appId */
    var miniGameAppid: String = "",
    /** 包名 */
    var packageName: String = "",
    /** MD5码 */
    var md5code: String = "",
    /** 是否支持预约 0--不支持 1--支持 */
    var reserve: Int = 0,
    /** 预约状态 */
    var reserveStatus: Int = 2,
    /** 开服时间 */
    var openServerTimeStr: String = "",
)

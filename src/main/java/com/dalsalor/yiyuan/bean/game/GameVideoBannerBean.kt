package com.dalsalor.yiyuan.bean.game

/**
 * 游戏视频推荐功能
 */
data class GameVideoBannerBean(
        /**
         * 视频缩略图
         */
        var videoTumImg: String = "",

        /**
         * 颜色
         */
        var colour: String = "",

        /**
         * videoUrl 视频地址url
         */
        var videoUrl: String = "",

        /**
         * bannerType 类型
         */
        var bannerType: Int = 0,

        /**
         * 指示器标题
         */
        var bannerIndicatorTitle: String = ""
)

package com.dalsalor.yiyuan.bean.classifyGame

import com.dalsalor.yiyuan.bean.main.GameTagListBean
import com.dalsalor.yiyuan.utils.StringUtils2

/**
 * Every field has a default, so a missing key in the parsed data leaves an empty string, zero or
 * empty list rather than null; reserveStatus alone defaults to 2, not 0.
 */
data class DiscoverGameBean(
    var gameTagList: ArrayList<GameTagListBean> = ArrayList(),
    var gameId: Int = 0,// 游戏id
    var gameName: String = "", //游戏全名
    var gameIcon: String = "", //游戏icon
    var score: String = "", //游戏评分
    var gameTag: String = "",//游戏自定义标笺
    var isFirst: String = "",//是否首发 0不是 1是
    var serviceTime: String = "", //开服时间
    var servername: String = "",//开服信息中的服务器
    var shortDesc: String = "", //游戏简介
    var gameDesc: String = "", // 游戏描述
    var tagList: ArrayList<String> = ArrayList(),//游戏标签
    var playerTotal: String = "",//游戏玩家数量
    var video: String = "", //视频地址
    var videoPicture: String = "", //视频封面地址
    var dateStr: String = "",//是否稀有区
    var gameExtIcon: String = "", //游戏图标
    var pcImg: String = "", //游戏配图
    var pcDetailImg: String = "", //游戏轮播图
    var rebate: String = "",// 省、折
    var giftCount: String = "",//礼包数
    var voucherSum: String = "",//代金福利数
    var status: Int = 0,//游戏下载类型 android 1进入详情页面 2直接下载 3礼包 4无礼包 5预约下载
    var iosStatus: Int = 0,// ios 游戏下载类型 1进入详情页面 2直接下载 3礼包 4无礼包 5预约下载
    var cloudGame: Int = 0, //cloudGame == 1时表示此游戏为云游戏
    var gameDiscountRatio: String = "",//游戏折扣率
    var gameNamePrefix: String = "",//游戏名前部分
    var gameNameSuffix: String = "",//游戏名后部分
    var gameMixServer: String = "",//游戏名后面的混服
    var downloadUrl: String = "",//下载地址 单独为云游戏跳转h5 做下载地址
    var gameScreens: Int = 0,//横竖屏
    var h5url: String = "",
    var h5Game: Int = 0,//h5游戏 标识
    var gameOs: Int = 0,//游戏操作系统
    var miniGame: Int = 0,//小游戏 标识
    var miniGameAppid: String = "",//小程序游戏appid
    var choicenessGameIcon: String = "",//游戏名称旁的标签
    var isPlatformFirst: Int = 0,//平台首发字段
    var choicenessTagIcon: String = "",//精选游戏标记
    var packageName: String = "",//游戏包名
    var md5code: String = "",//游戏md5 值
    var reserve: Int = 0,//是否有预约
    var reserveStatus: Int = 2,//预约状态（1.已预约，2.未预约，3.预约已结束）
    var reserveNum: String = "",
    var openServerTimeStr: String = "",//开启封测或者不删档的时间
    var remindTime: Long = 0L,//预约提醒时间
    var startServiceTime: Long = 0L,//测试开始时间
    var firstServiceTime: String = "",// 首次开服时间
) {
    /*        *
    * 是否显示评分标记   true显示 false不显示
    * */
    fun gameScoreVisibility(): Boolean {
        // Hides the score when it is empty or exactly "0" or "0.0"; other zero forms such as
        // "0.00" or " 0" still count as a score and are shown.
        return StringUtils2.isNotEmpty(this.score) && "0" != this.score && "0.0" != this.score
    }


    /*
    * 根据type 判断 获取 开服测试还是开服信息字样
    * type=7 时取 openServerTimeStr，否则取 serviceTime
    * */
    fun getServerOrServerString(type: Int): String {
        // Only type 7 selects openServerTimeStr; every other value, including unknown ones, falls
        // back to serviceTime.
        return if (type == 7) {
            openServerTimeStr
        } else {
            serviceTime
        }
    }


    /*
    * 获取是否显示精选游戏标签
    * */
    fun hasChoicenessTagIcon(): Boolean {
        return choicenessTagIcon.isNotEmpty()
    }

    /*
    * 控制顶部下载区域控件可见性
    * */
    fun showDownLoadBt(): Boolean {
        // Hidden when either flag is exactly 1; any other value, including the default 0, shows
        // the download area.
        return h5Game != 1 && miniGame != 1
    }

    //开服信息和标签之间的间距
    fun visibilityGap01(): Boolean {
        // The gap is needed only when both the score mark and the custom tag are shown, so it
        // reuses gameScoreVisibility() to stay in step with it.
        return gameScoreVisibility() && StringUtils2.isNotEmpty(gameTag)
    }

}

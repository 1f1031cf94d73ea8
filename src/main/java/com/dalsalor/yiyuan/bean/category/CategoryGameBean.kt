/*
 * Holds one game entry of the home list and turns its fields into yes/no flags that decide which
 * parts of a row show: score, player count, divider lines, mixed-server text, featured icon and
 * description. The flags build on each other: showPlayersNum feeds several divider checks, and the
 * featured icon hides the count in the mixed-server variants. No method changes any field. Blank
 * tests differ by method: some use AppUtils2.isBlank, some plain emptiness, and the description
 * checks use TextUtils.isEmpty.
 */
package com.dalsalor.yiyuan.bean.category

import android.text.TextUtils
import com.dalsalor.yiyuan.bean.main.GameTagListBean
import com.dalsalor.yiyuan.utils.AppUtils2

/**
 * 首页游戏列别实体类
 */
data class CategoryGameBean(
    /**
     * 首页缓存日期
     */
    val dateStr: String,
    /**
     * 游戏id
     */
    val gameId: Int,
    /**
     * 游戏名
     */
    val gameName: String,
    var gameOs: String? = "",

    /**
     * 游戏标签
     */
    val gameTag: String,
    /**
     * 游戏标签
     */
    val tagList: List<String>?,
    //游戏标签list
    val gameTagList: List<GameTagListBean>,
    /**
     * 游戏图标链接
     */
    val iconUrl: String,
    /**
     * 是否首发:0.否;1:是
     */
    val isFirst: Int,
    /**
     * 游戏评分
     */
    val score: Float,
    /**
     * 游戏开启时间
     */
    val serviceTime: String,
    /**
     * 游戏简介描述
     */
    var shortDesc: String,
    /**
     * 视频链接
     */
    var video: String,
    /**
     * 视频封面
     */
    var videoPicture: String,
    /**
     * 游戏参与人数数字
     */
    var playersNum: String,
    /**
     * 折扣折扣
     */
    var gameDiscountRatio: Float = 0F,
    /**
     * 游戏名前缀
     */
    var gameNamePrefix: String = "",

    /**
     * 游戏名后缀
     */
    var gameNameSuffix: String = "",

    /**
     * 推荐理由
     */
    var recommendReason: String = "",

    /**
     * 游戏混服状态
     */
    var gameMixServer: String = "",

    /**
     * 精选标签
     */
    val choicenessTagIcon: String? = null,

    /**
     * 终家状态(0:玩家端未在显示中;1:玩家端显示中)
     */
    var status: Int = 0,

    /**
     * 是否预约;0:未预约;1:已预约
     */
    var reserve: Int,

    /**
     * 预约开始与结束标记 1:未开始，2已结束不能预约
     */
    var reserveStatus: Int,

    /**
     * 下载链接
     */
    var downloadUrl: String = "",

    /**
     * h5游戏标识:0不是;1是
     */
    var h5Game: Int,

    /**
     * 游戏h5地址
     */
    var h5url: String,

    /**
     * 类型:0小图标,1大图
     */
    var gameScreens: Int,

    /**
     * 是否是小程序游戏：0-不是；1-是
     */
    var miniGame: Int = 0,

    /**
     * 小程序游戏app,ID
     */
    var miniGameAppid: String = "",

    var secondName: String = "",

    var cloudGame: Int = 0,
    /**
     * 包名
     */
    var packageName: String = "",
    var md5code:String = "",
    /**
     * 首发开服倒计时
     */
    var startServiceTime:Long = 0,
    /**
     * 玩家首发开服倒计时
     */
    var firstServiceTime:String =""
){
    /**
     * Only the cache date is printed, so two different games with the same dateStr print the same
     * text.
     */
    override fun toString(): String {
        return dateStr
    }

    /**
     * Never null despite the type. For example, 8.5f gives "8.5" and 9f gives "9.0".
     */
    val scoreDesc: String?
        get() = score.toString()
    /**
     * Mini-program games are routed the same way as h5 games, so either flag being 1 makes this
     * true.
     */
    val isH5Game: Boolean
        get() = h5Game == 1 || miniGame == 1

    /**
     * 是否显示参与人数
     */
    fun showPlayersNum(): Boolean {
        // Only the empty string is screened out first. Any other text that isn't a number, such as
        // "1.2万", is treated as no count and gives false.
        return playersNum.isNotEmpty() && (playersNum.toFloatOrNull() ?: 0f) > 0
    }


    /**
     * 参与人数+分割线
     */
    fun showPlayersNumDiv(): Boolean {
        // A tag of one space still counts here, because only emptiness is tested.
        return showPlayersNum() && gameTag.isNotEmpty()
    }


    /**
     * 混服
     */
    fun showGameMixServer(): Boolean {
        return gameMixServer.isNotEmpty()
    }

    /**
     * 参与人数+分割线(游戏服务器：混服（无参与人数） 专用)
     */
    fun showPlayersNumDivByMixServer(): Boolean {
        // When the featured icon is shown, it takes the divider's place, so this is false even if
        // both the count and the tag are present.
        return showPlayersNumDiv() && !hasChoicenessGameIcon()
    }

    /**
     * 精选标签
     */
    fun hasChoicenessGameIcon(): Boolean {
        // This is the same test as hasChoicenessTagIcon. Null and "" both give false.
        return !(choicenessTagIcon == null || choicenessTagIcon.isEmpty())
    }

    /**
     * 精选标签
     */
    fun hasChoicenessTagIcon(): Boolean {
        return !(choicenessTagIcon == null || choicenessTagIcon.isEmpty())
    }
    /**
     * 参与人数(游戏服务器：混服（无参与人数） 专用)
     */
    fun showPlayersNumByMixServer(): Boolean {
        // Same rule as the divider variant: a featured icon hides the count.
        return showPlayersNum() && !hasChoicenessGameIcon()
    }

    /**
     * Needs both texts. An opening time alone gives false.
     */
    fun showServerDiv(): Boolean{
        return serviceTime.isNotEmpty() && showGameMixServer()
    }

    /**
     * 评分和标签都存在时显示分割线
     */
    fun canShowDivision1(): Boolean {
        // A negative score counts as no score, just as 0 does.
        return score > 0 && !AppUtils2.isBlank(gameTag)
    }
    /**
     * 评分或标签存在，且开服时间或混服存在时显示分割线
     */
    fun canShowDivision2(): Boolean {
        // Needs something on each side. For example, score 0, tag blank and serviceTime set gives
        // false.
        return (score > 0 || !AppUtils2.isBlank(gameTag)) && (!AppUtils2.isBlank(
            serviceTime
        ) || !AppUtils2.isBlank(gameMixServer))
    }

    /**
     * 混服和开服时间都存在时显示分割线
     */
    fun canShowDivision3(): Boolean {
        return !AppUtils2.isBlank(gameMixServer) && !AppUtils2.isBlank(serviceTime)
    }

    fun gameTagIsEmpty(): Boolean{
        return AppUtils2.isBlank(gameTag)
    }


    /**
     * 评分或标签存在，且显示参与人数时显示分割线
     */
    fun canShowDivision4(): Boolean {
        // This is a plain AND. For example, score 4.5 with playersNum "300" gives true, and
        // playersNum "0" gives false.
        return (score > 0 || !AppUtils2.isBlank(gameTag)) && showPlayersNum()
    }


    /**
     * 评分、标签或参与人数存在，且开服时间或混服存在时显示分割线
     */
    fun canShowDivision5(): Boolean {
        // Unlike canShowDivision2, a player count alone can satisfy the left side.
        return (score > 0 || !AppUtils2.isBlank(gameTag) || showPlayersNum()) && (!AppUtils2.isBlank(
            serviceTime
        ) || !AppUtils2.isBlank(gameMixServer))
    }



    fun canShowScore(): Boolean {
        return score > 0
    }
    /**
     * 无评分、标签和开服时间时显示简介
     */
    fun canShowDes(): Boolean {
        // Requires score to be exactly 0f. A score of -1 shows neither the score nor the
        // description.
        return score == 0f && TextUtils.isEmpty(gameTag) && TextUtils.isEmpty(serviceTime)
    }

    /**
     * 无评分和开服时间时显示简介
     */
    fun canShowDes2(): Boolean {
        // The tag is ignored here, so a game with only a tag still shows its description.
        return score == 0f && TextUtils.isEmpty(serviceTime)
    }

}

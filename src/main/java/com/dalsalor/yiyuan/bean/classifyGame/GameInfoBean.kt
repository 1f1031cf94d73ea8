/*
 * Holds one game's display, download and reservation details as a mutable data class, so equality,
 * hashing, copy and toString all come from these constructor fields. Every field has a default, so
 * an instance can be built with no arguments and filled in later. Only the name prefix, name
 * suffix and platform are nullable.
 */
package com.dalsalor.yiyuan.bean.classifyGame

import com.dalsalor.yiyuan.bean.main.GameTagListBean
import java.util.ArrayList

/**
 * Defaults are not all zero: status and reserve start at 2, reserveStatus at 1 and hornColour at
 * "#ff6565". Each instance gets its own fresh empty gameTagList and tagList.
 */
data class GameInfoBean(
        var gameIcon:String = "",                       //游戏图标
        var gameName:String = "",                       //游戏名称
        var gameId:Int = 0,                             //游戏id
        var gameScore:String = "",                      //游戏评分
        var gameTagList: java.util.ArrayList<GameTagListBean> = ArrayList(),     //游戏标签列表
        var tagList:ArrayList<String> = ArrayList(),
        var openServerTimeStr:String = "",              //开服时间
        var downloadUrl:String = "",                    //下载地址
        var status:Int = 2,                             //游戏状态
        var packageType:Int = 0,                        //包类型
        var size:String = "",                           //游戏大小
        var packageName:String = "",                    //包名
        var md5code:String = "",                        //md5
        var horn:String = "",                           //角标内容
        var hornColour:String = "#ff6565",              //角标背景色
        var hotIcon:String = "",                        //热度图标
        var reserve:Int = 2,                            //是否显示预约
        var reserveStatus:Int = 1,                      //预约状态
        var gameNamePrefix: String? = null,    //游戏名称前缀
        var gameNameSuffix: String? = null,    //游戏名称后缀
        var h5Game: Int = 0,                            //H5游戏标识
        var h5url: String = "",                         //h5链接
        var gameScreens: Int = 0 ,                       //横竖屏
        var miniGame: Int = 0,                      //是否是轻游戏
        var gameOs: String? = null,                      //游戏平台
        var miniGameAppid: String = ""                  //轻游戏appid
)

/*
 * Describes one banner entry with a type defaulting to 1, a title, a video cover and URL, and a
 * list of ImgColourBean items.
 */
package com.dalsalor.yiyuan.bean.game

import com.dalsalor.yiyuan.bean.details.GameInfoResult

import java.util.ArrayList

data class GameInfoBannerBean(var type: Int = 1, var title: String = "", var videoCoverUrl: String = "",
                              var videoUrl: String = "",
                              var imgColourList: ArrayList<GameInfoResult.DataBean.ImgColourBean> = ArrayList())

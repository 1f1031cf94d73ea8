/*
 * Pairs a list of AdvertBean entries with a display flag, defaulting to empty and false.
 */
package com.dalsalor.yiyuan.bean.advert

import java.util.ArrayList

data class AdvertListBean(
    //广告数据列表
    var result: ArrayList<AdvertBean> = ArrayList(),
    //是否可以展示悬浮窗，true显示悬浮窗，false不显示
    var canShowFloat: Boolean = false,
)

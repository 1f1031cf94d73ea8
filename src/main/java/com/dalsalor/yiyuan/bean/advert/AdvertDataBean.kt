package com.dalsalor.yiyuan.bean.advert

import java.util.ArrayList

/**
 *@Description    广告列表
 */
data class AdvertDataBean(
    var advertList: ArrayList<AdvertBean> = ArrayList(),
    var preAdvertList: ArrayList<Any> = ArrayList()
)

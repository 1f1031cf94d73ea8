package com.dalsalor.yiyuan.bean.classifyGame

import com.dalsalor.yiyuan.bean.category.GameTagBean

import java.util.ArrayList

/**
 *游戏类别标签名目
 **/
data class ClassifyTypeTagsBean(
    var tagTypeName:String = "",//游戏标签分类名称
    var dataList:ArrayList<GameTagBean> = ArrayList()//标签列表
)

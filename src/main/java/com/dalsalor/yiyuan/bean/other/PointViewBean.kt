package com.dalsalor.yiyuan.bean.other

import java.io.Serializable

/**
 * 坐标引流按钮
 */
data class PointViewBean(
    /**
     * 尺寸比例宽度
     */
    var pointX: Float = 0F,

    /**
     * 尺寸比例高度
     */
    var pointY: Float = 0F,

    /**
     * 完成任务后退出游戏方案
     * 1 默认最小化
     * 2 自定义
     */
    var enterFinishType: Int = 0,
):Serializable

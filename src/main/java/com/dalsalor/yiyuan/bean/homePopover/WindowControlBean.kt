package com.dalsalor.yiyuan.bean.homePopover

/**
 * 控制弹窗显示条件
 */
data class WindowControlBean(
    //H5加载完成
    var h5LoadingFinish: Boolean = false,
    //是否是全屏模式
    var isFullWindow: Boolean = false,
    //fragment前台切入
    var fragmentResume: Boolean = true,
    //游戏库tab点击
    var targetTap: Boolean = true,
    //H5调用的方法
    var h5CallMethod: String = ""
)

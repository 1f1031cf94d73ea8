package com.dalsalor.yiyuan.bean.welfare

/**
 * 福利分类选择数据
 */
class WelfareTypeSelectBean(
        var name: String = "",
        var position: Int,
        var select: Boolean = false
)

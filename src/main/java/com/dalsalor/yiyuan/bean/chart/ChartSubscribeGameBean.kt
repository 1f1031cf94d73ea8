/*
 * Holds two mutable integers, type and data, defaulting to 1 and 0.
 */
package com.dalsalor.yiyuan.bean.chart

data class ChartSubscribeGameBean(var type:Int = 1, var data:Int = 0)

/*
 * Pairs a fixed url with a file path that can be reassigned later.
 */
package com.dalsalor.yiyuan.bean.chart

data class BubbleBean(val url:String = "", var filePath:String = "")

/*
 * Holds one bubble's text, which defaults to an empty string.
 */
package com.dalsalor.yiyuan.bean.init

data class MainBubbleBean(var bubbleDesc: String = "")

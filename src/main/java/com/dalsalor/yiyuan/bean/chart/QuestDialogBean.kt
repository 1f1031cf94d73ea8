/*
 * Holds image, nickname, content and time text, all required non-null strings.
 */
package com.dalsalor.yiyuan.bean.chart

data class QuestDialogBean(var img: String, var nick: String, var content: String, var time: String)

/*
 * Pairs a tag's name and type, both immutable and nullable.
 */
package com.dalsalor.yiyuan.bean.classifyGame

data class GameTag(val name: String?, val type: String?)

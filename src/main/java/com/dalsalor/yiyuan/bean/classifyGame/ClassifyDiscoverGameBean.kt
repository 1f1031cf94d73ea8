/*
 * Pairs a discover type with an untyped, nullable game list; the page count defaults to one.
 */
package com.dalsalor.yiyuan.bean.classifyGame

data class ClassifyDiscoverGameBean(
    var discoverTypeBean: DiscoverTypeBean = DiscoverTypeBean(),
    var gameList: Any? = null,
    var totalPagerNo: Int = 1
)

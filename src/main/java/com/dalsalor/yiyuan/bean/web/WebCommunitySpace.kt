package com.dalsalor.yiyuan.bean.web

/** The space a community web page asks the native bar to leave: top margin and title bar height. */
class WebCommunitySpace(val marginTop: Int, val titleBarHeight: Int)

/*
 * Online total plus user list; the total isn't computed from dataList.
 */
package com.dalsalor.yiyuan.bean.chart

data class NimOnlineUserListBean(
	var onlineTotal: Int = 0,
	var dataList: List<NimOnlineUserBean> = arrayListOf()
)

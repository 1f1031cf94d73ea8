/*
 * Holds one online user and derives the label shown for them.
 */
package com.dalsalor.yiyuan.bean.chart

import com.dalsalor.yiyuan.utils.StringUtils2

data class NimOnlineUserBean(
	var headImg: String = "",
	var nickname: String = "",
	var status:Int = 0,
	var accid: String = "",
	var serverId: String = "",
	var serverName: String = "",
	var type:Int = 0
){
	fun showServerName(): String {
		// Type 0 shows serverName, or a placeholder when StringUtils2 reports it empty; any other
		// type shows nickname.
		return if (type == 0){
			if (StringUtils2.isNotEmpty(serverName)) serverName else "未识别"
		}else{
			nickname
		}
	}
}

/*
 * Holds a registration name and query URL, both defaulting to empty strings.
 */
package com.dalsalor.yiyuan.bean.init

data class RecordInfoData(val regName: String = "", val regQueryUrl: String = "")

/*
 * Holds the settings of one welfare activity (times, type, template, sending mode), with defaults
 * so it can be built empty; both helpers read only activityTemplate.
 */
package com.dalsalor.yiyuan.bean.welfare

data class WelfareDataBean(
        var activityEndTime: String = "",
        var activityTemplate: Int = 0,
        var activityTime: String = "",
        var activityTimeType: Int = 0,
        var activityType: Int = 0,
        var autoSend: Int = 0,
        var connectActivityId: Int = 0,
        var ortherSendType: String = "",
        var sendTime: String = "",
        var sendType: Int = 0,
        var title: String = ""
) {
        //自定义为空模板标识
        fun isEmptyTemplate(): Boolean {
                // True only for 2; the default 0 makes this and isStandardTemplate both false.
                return activityTemplate == 2
        }

        //标准模板类型
        fun isStandardTemplate(): Boolean {
                return activityTemplate == 1
        }
}

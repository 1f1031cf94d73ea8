/*
 * Describes one vote option, whose process value is the whole-number part of its percent text.
 */
package com.dalsalor.yiyuan.bean.chart.share

import com.dalsalor.yiyuan.utils.SafeNumberParser
import com.dalsalor.yiyuan.utils.StringUtils2
import java.io.Serializable

data class VoteOptions(var voteOptionId: String = "", var optionDesc: String = "", var percent: String = "",
                        var status: Int = 0, var selected: Boolean = false): Serializable {

    val process: Int
        get() {
            // For example "42.7" splits to "42" and gives 42; an empty percent gives 0.
            if (StringUtils2.isNotEmpty(percent))
                return SafeNumberParser.parseInt(percent.split(".")[0])
            return 0
        }

}

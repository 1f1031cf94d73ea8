/*
 * Holds one metric aggregate: identity fields fixed at construction, and totals that start at
 * count 0, sum 0.0 and endTime equal to startTime. update overwrites all four totals together.
 */
package com.bytedance.applog.aggregation

import org.json.JSONArray
import org.json.JSONObject

class MetricEntry(
    val name: String,
    val groupId: String,
    val aggregationTypes: Int,
    val startTime: Long,
    val params: JSONObject?,
    val interval: String?,
) {
    var count: Int = 0
    var sum: Double = 0.0
    var endTime: Long = startTime
    var valueArray: JSONArray? = null

    fun update(count: Int, sum: Double, endTime: Long, valueArray: JSONArray?) {
        this.count = count
        this.sum = sum
        this.endTime = endTime
        this.valueArray = valueArray
    }
}

/*
 * Defines a store of MetricEntry values that can be cleared and listed in full.
 */
package com.bytedance.applog.aggregation

interface MetricCache {
    fun clear()
    fun getAll(): List<MetricEntry>
}

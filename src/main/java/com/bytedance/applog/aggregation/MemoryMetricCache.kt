/*
 * Keeps entries in a String-keyed HashMap; getAll returns a copied list in unspecified order.
 */
package com.bytedance.applog.aggregation

internal class MemoryMetricCache : MetricCache {
    private val cache: HashMap<String, MetricEntry> = hashMapOf()

    override fun clear() {
        cache.clear()
    }

    override fun getAll(): List<MetricEntry> = cache.values.toList()
}

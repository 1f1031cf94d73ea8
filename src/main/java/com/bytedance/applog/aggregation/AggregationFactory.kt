/*
 * Its companion Creator returns an AggregationRecorder for a cache and an optional Looper.
 */
package com.bytedance.applog.aggregation

import android.os.Looper

interface AggregationFactory {
    companion object Creator {
        fun create(cache: MetricCache, looper: Looper?): AggregationFactory = AggregationRecorder(cache, looper)
    }
}

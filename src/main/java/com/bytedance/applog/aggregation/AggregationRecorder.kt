/*
 * Implements AggregationFactory over a cache; a Handler exists only when a Looper is given,
 * otherwise handler stays null.
 */
package com.bytedance.applog.aggregation

import android.os.Handler
import android.os.Looper

internal class AggregationRecorder(private val cache: MetricCache, looper: Looper?) : AggregationFactory {
    private val handler: Handler? = looper?.let(::Handler)
    private val pending: MutableList<Any> = mutableListOf()
}

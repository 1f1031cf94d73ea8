/*
 * Declares an empty class with no members or behavior of its own.
 */
package com.bytedance.applog.aggregation

class AggregationConstants

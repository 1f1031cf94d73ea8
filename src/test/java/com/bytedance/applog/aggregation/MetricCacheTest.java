/*
 * Checks that a metric row stored in the "metrics" table of metrics.db is read back by
 * DatabaseMetricCache with its count, sum, end time, params and value array intact, and that
 * clear() then leaves getAll() empty.
 */
package com.bytedance.applog.aggregation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Aggregation: metrics aggregated into the database cache come back with their running totals, and
 * clearing the cache after a flush drops them. (The recorder has no record/flush method in this tree.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MetricCacheTest {

  @Test
  public void storedMetricsReloadWithTotalsAndClearAfterFlush() {
    Application app = RuntimeEnvironment.getApplication();
    ContentValues row = new ContentValues();
    row.put("name", "page_load");
    row.put("group_id", "g1");
    row.put("agg_types", 3);
    row.put("start_time", 1000L);
    row.put("params", "{\"page\":\"home\"}");
    row.put("interval", "60");
    row.put("count", 4);
    row.put("sum", 10.5);
    row.put("end_time", 5000L);
    // Holds four numbers, so the parsed value array must have length 4.
    row.put("value_array", "[1,2.5,3,4]");
    // The row is inserted through a separate MetricDatabase on the same file before the cache
    // exists, so getAll() must read rows already on disk.
    new MetricDatabase(app, "metrics.db").getWritableDatabase().insert("metrics", null, row);

    MetricCache cache = new DatabaseMetricCache(app, "metrics.db");
    List<MetricEntry> all = cache.getAll();
    assertEquals(1, all.size());
    MetricEntry entry = all.get(0);
    assertEquals("page_load", entry.getName());
    assertEquals(4, entry.getCount());
    // A delta of 0.0 demands an exact match; 10.5 has an exact binary double, so the stored value
    // compares equal.
    assertEquals(10.5, entry.getSum(), 0.0);
    assertEquals(5000L, entry.getEndTime());
    assertEquals("home", entry.getParams().optString("page"));
    assertEquals(4, entry.getValueArray().length());

    cache.clear();
    assertTrue(cache.getAll().isEmpty());
  }
}

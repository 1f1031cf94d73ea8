/*
 * Stores metric entries in a SQLite table named metrics through MetricDatabase, alongside a
 * MemoryMetricCache. clear empties both stores, while getAll reads only the database and turns
 * each row into a MetricEntry via readEntry.
 */
package com.bytedance.applog.aggregation

import android.content.Context
import android.database.Cursor

internal class DatabaseMetricCache(context: Context, dbName: String) : MetricCache {
    private val database = MetricDatabase(context, dbName)
    private val memoryCache = MemoryMetricCache()

    override fun clear() {
        database.writableDatabase.delete("metrics", null, null)
        memoryCache.clear()
    }

    override fun getAll(): List<MetricEntry> {
        // use closes the cursor even if building an entry throws; an empty table gives an empty
        // list.
        return database.readableDatabase.rawQuery("SELECT * FROM metrics", null).use { cursor ->
            buildList {
                while (cursor.moveToNext()) {
                    add(readEntry(cursor))
                }
            }
        }
    }

    private fun readEntry(cursor: Cursor): MetricEntry {
        val name = cursor.getString(cursor.getColumnIndex("name"))
        val groupId = cursor.getString(cursor.getColumnIndex("group_id"))
        val aggTypes = cursor.getInt(cursor.getColumnIndex("agg_types"))
        val startTime = cursor.getLong(cursor.getColumnIndex("start_time"))
        // A null column and text that fails to parse as JSON both give null params; the same holds
        // for value_array below.
        val params = cursor.getString(cursor.getColumnIndex("params"))?.toJSONObject()
        val interval = cursor.getString(cursor.getColumnIndex("interval"))

        val count = cursor.getInt(cursor.getColumnIndex("count"))
        val sum = cursor.getDouble(cursor.getColumnIndex("sum"))
        val endTime = cursor.getLong(cursor.getColumnIndex("end_time"))
        val valueArray = cursor.getString(cursor.getColumnIndex("value_array"))?.toJSONArray()

        // The constructor resets count, sum and endTime to defaults, so update must follow to
        // restore the stored totals.
        return MetricEntry(
            name = name,
            groupId = groupId,
            aggregationTypes = aggTypes,
            startTime = startTime,
            params = params,
            interval = interval,
        ).also { it.update(count = count, sum = sum, endTime = endTime, valueArray = valueArray) }
    }
}

/*
 * Creates the metrics table at schema version 1; an upgrade drops the table and builds it again,
 * so stored metrics do not survive a version change.
 */
package com.bytedance.applog.aggregation

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The metrics table that DatabaseMetricCache reads: one row per aggregated metric.
 */
internal class MetricDatabase(context: Context, dbName: String) :
    SQLiteOpenHelper(context, dbName, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS metrics (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, group_id TEXT, agg_types INTEGER, " +
                "start_time INTEGER, params TEXT, interval TEXT, count INTEGER, sum REAL, " +
                "end_time INTEGER, value_array TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Every stored row is thrown away before onCreate builds the empty table.
        db.execSQL("DROP TABLE IF EXISTS metrics")
        onCreate(db)
    }
}

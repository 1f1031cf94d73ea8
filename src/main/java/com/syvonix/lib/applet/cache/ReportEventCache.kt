/*
 * Keeps report events for one API URL as an appendable list under "/reportevent/" plus that URL,
 * keyed by event id, and tracks a cached count of stored events.
 */
package com.syvonix.lib.applet.cache

import android.content.Context
import com.syvonix.lib.applet.db.entity.ReportEvent

class ReportEventCache(context: Context, val apiUrl: String) : ListEntityCache<ReportEvent>(context) {

    /**
     * Null means unknown: saveAll and readList set it, addEvent increments it only when known, and
     * deleteById resets it.
     */
    private var count: Int? = null

    override fun getItemKey(entity: ReportEvent): String {
        return entity.id.toString()
    }

    override fun deserializeItem(content: String): ReportEvent? {
        return gson.fromJson(content, ReportEvent::class.java)
    }

    /**
     * apiUrl becomes part of the path, so any slashes in it create nested folders.
     */
    override fun getDirectory(): String = "/reportevent/$apiUrl"

    @Synchronized
    override fun saveAll(entity: List<ReportEvent>) {
        count = entity.size
        super.saveAll(entity)
    }

    @Synchronized
    override fun readList(id: String): List<ReportEvent>? {
        return super.readList(id).also { count = it?.size }
    }

    @Synchronized
    fun addEvent(entity: ReportEvent) {
        count = count?.plus(1)
        super.append(entity)
    }

    @Synchronized
    override fun deleteById(id: String) {
        count = null
        super.deleteById(id)
    }


    fun getReportEvents(): List<ReportEvent>? = getAll()

    fun insertReportEvent(event: ReportEvent) = addEvent(event)

    /**
     * Each event is appended separately, costing one file write per event.
     */
    fun insertReportEvents(events: List<ReportEvent>) = events.forEach { addEvent(it) }

    fun deleteReportEvents(events: List<ReportEvent>) = removeAll(events)
}

/*
 * Models the report sent when an applet moves to the background, tagged "applet_hide". It carries
 * the same shared fields as the custom event but passes no custom_data to the Event base.
 */
package com.syvonix.lib.applet.modules.report.model

/**
 * Each constructor value goes to Event untouched, so this type adds only its fixed type and
 * description strings.
 */
data class AppletHideEvent(
    override val timestamp: Long,
    override val applet_id: String,
    override val applet_ver: String,
    override val applet_sequence: Int,
    override val is_gray: Boolean,
    override val basic_pack_version: String,
    override val organ_id: String,
    override val api_url: String,
    override val payload: EventPayload,
    override val ext_data: ExtDataEventInfo
) : Event<EventPayload>(
    event_type = "applet_hide",
    event_desc = "小程序切入后台",
    timestamp = timestamp,
    applet_id = applet_id,
    applet_ver = applet_ver,
    applet_sequence = applet_sequence,
    is_gray = is_gray,
    basic_pack_version = basic_pack_version,
    organ_id = organ_id,
    api_url = api_url,
    payload = payload,
    ext_data = ext_data
)

/*
 * Defines the applet show event, which differs from its siblings only in the fixed code
 * "applet_show" and the label handed to the Event base.
 */
package com.syvonix.lib.applet.modules.report.model

/**
 * Payload and ext_data are stored as the shared EventPayload and ExtDataEventInfo types, so this
 * event carries no show-specific fields of its own.
 */
data class AppletShowEvent(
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
    "applet_show",
    "小程序显示",
    timestamp,
    applet_id,
    applet_ver,
    applet_sequence,
    is_gray,
    basic_pack_version,
    organ_id,
    api_url,
    payload,
    ext_data
)

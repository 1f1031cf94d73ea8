/*
 * Defines the report event for an applet launch: the data class passes every constructor value
 * unchanged to the generic Event base, adding only the fixed code "applet_launch" and a Chinese
 * label.
 */
package com.syvonix.lib.applet.modules.report.model

/**
 * Arguments go to Event by position, so their order must match Event's parameters after the two
 * fixed strings; generated equals and hashCode use only these ten values.
 */
data class AppletLaunchEvent(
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
    "applet_launch",
    "小程序启动调用",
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

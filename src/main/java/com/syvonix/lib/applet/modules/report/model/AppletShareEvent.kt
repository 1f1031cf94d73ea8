/*
 * Defines the applet share event: the same ten fields as the other events, forwarded as they are
 * to Event, which also gets the code "applet_share" and its label.
 */
package com.syvonix.lib.applet.modules.report.model

/**
 * Each override also goes positionally into the base constructor, so reordering parameters here
 * without matching Event would silently swap same-typed strings such as applet_id and applet_ver.
 */
data class AppletShareEvent(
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
    "applet_share",
    "小程序分享",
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

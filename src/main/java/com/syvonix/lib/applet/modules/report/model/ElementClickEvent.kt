/*
 * Defines a click report event that passes all its fields unchanged to the generic Event base,
 * along with a fixed event type and label.
 */
package com.syvonix.lib.applet.modules.report.model

/**
 * Each property overrides its base counterpart and is also passed by position, so the argument
 * order must match Event's constructor.
 */
data class ElementClickEvent(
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
    "element_click",
    "\u5c0f\u7a0b\u5e8f\u5143\u7d20\u70b9\u51fb",
    timestamp, applet_id, applet_ver, applet_sequence, is_gray, basic_pack_version,organ_id,
    api_url,
    payload,
    ext_data
) {
}

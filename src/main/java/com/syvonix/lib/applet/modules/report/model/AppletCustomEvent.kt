/*
 * Describes a custom report event whose fields all pass unchanged to the Event base, which also
 * receives the fixed type tag "custom_event". Callers supply only the shared applet fields plus
 * free-form custom_data.
 */
package com.syvonix.lib.applet.modules.report.model

import com.google.gson.JsonObject

/**
 * As a data class, its equality, hashCode and copy cover only these constructor properties. The
 * base's event_type and event_desc are constants here, so every instance carries the same values.
 */
data class AppletCustomEvent(
    override val timestamp: Long, // 事件发生的时间戳
    override val applet_id: String, // 小程序 id
    override val applet_ver: String, // 小程序版本
    override val applet_sequence: Int,
    override val is_gray: Boolean, // 是否是灰度版本
    override val basic_pack_version: String, // 框架版本
    override val organ_id: String, // 租户id
    override val api_url: String,
    override val payload: EventPayload,
    override val ext_data: ExtDataEventInfo,
    override val custom_data: JsonObject // 自定义上报的信息
) : Event<EventPayload>(
    event_type = "custom_event",
    event_desc = "自定义事件",
    timestamp = timestamp,
    applet_id = applet_id,
    applet_ver = applet_ver,
    applet_sequence = applet_sequence,
    is_gray = is_gray,
    basic_pack_version = basic_pack_version,
    organ_id = organ_id,
    api_url = api_url,
    payload = payload,
    ext_data = ext_data,
    custom_data = custom_data
)

package com.dalsalor.yiyuan.enums

/** Where a guest id came from; each source is kept under its own preference key. */
enum class GuestIdSource(val spKey: String) {
    SERVER("guest_id_server"),
    STORAGE("guest_id_storage"),
    CREATE("guest_id_create")
}

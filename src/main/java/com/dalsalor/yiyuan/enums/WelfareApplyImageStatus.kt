package com.dalsalor.yiyuan.enums

/** State of one image slot of a welfare application; ADD_PLACEHOLDER is the "add image" slot. */
enum class WelfareApplyImageStatus {
    ADD_PLACEHOLDER, WAIT_UPLOAD, UPLOADING, UPLOAD_SUCCESS
}

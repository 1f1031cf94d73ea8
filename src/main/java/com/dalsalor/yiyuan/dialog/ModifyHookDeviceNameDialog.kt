package com.dalsalor.yiyuan.dialog

import android.content.Context
import com.dalsalor.yiyuan.bean.cloud.DeviceBean

/** Renames a cloud on-hook device (at most 10 characters); [device] is the device being renamed. */
class ModifyHookDeviceNameDialog(
    context: Context,
    deviceName: String?,
    val device: DeviceBean,
    onSubmit: (String) -> Unit
) : TextInputDialog(context, "修改设备名称", deviceName ?: "", 10, onSubmit)

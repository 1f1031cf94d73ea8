/*
 * Both methods query DevicePropsProvider on every call, with nothing cached, so each getBufferSize
 * call repeats the property lookup.
 */
package app.device

import app.system.DevicePropsProvider

/**
 * 设备相关的判断。
 */
object DeviceInfo2 {

    /**
     * 缓冲区大小：黑莓设备为100，其余为300。
     */
    fun getBufferSize(): Int {
        return if (isBlackBerry()) {
            100
        } else 300
    }

    /**
     * 判断是否为黑莓设备（bbf100）。
     */
    fun isBlackBerry(): Boolean {
        val props = DevicePropsProvider.instance.deviceProps()
        // Manufacturer is compared case-sensitively, while hardware is lowercased first; null
        // hardware yields false.
        return (props.manufacturer() == "blackberry"
                && props.hardware()?.lowercase()?.contains("bbf100") ?: false)
    }
}

package app.system

import android.os.Build

/** The device's build properties, behind one instance so checks read them the same way. */
class DevicePropsProvider private constructor() {

    class DeviceProps {
        /** Lower-case manufacturer, e.g. "blackberry". */
        fun manufacturer(): String = Build.MANUFACTURER.lowercase()

        fun hardware(): String? = Build.HARDWARE
    }

    private val props = DeviceProps()

    fun deviceProps(): DeviceProps = props

    companion object {
        val instance = DevicePropsProvider()
    }
}

/*
 * Reports whether each of two map SDKs is on the classpath by loading one of its classes and
 * catching the lookup failure.
 */
package com.syvonix.lib.applet.page.nativemap

fun isBaiduMapAvailable(): Boolean {
    return try {
        Class.forName("com.baidu.mapapi.map.BaiduMap")
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}

fun isTencentMapAvailable(): Boolean {
    return try {
        Class.forName("com.tencent.tencentmap.mapsdk.maps.TencentMap")
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}

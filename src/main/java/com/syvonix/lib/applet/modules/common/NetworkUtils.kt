/*
 * Reads the active network through ConnectivityManager's deprecated NetworkInfo and turns it into
 * yes/no checks or an applet-style type string. Every boolean check goes through activeInfo, so
 * each is false when there is no active network. startCellular separately requests a cellular
 * network and reports it through a callback.
 */
package com.syvonix.lib.applet.modules.common

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.telephony.TelephonyManager

/** The device's network state, named as the applet APIs report it ("wifi", "4g", "none"…). */
object NetworkUtils {

    private fun manager(context: Context) =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Suppress("DEPRECATION")
    private fun activeInfo(context: Context) = manager(context).activeNetworkInfo

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = activeInfo(context)?.isConnected == true

    @JvmStatic
    fun isConnected(context: Context): Boolean = isNetworkConnected(context)

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = isNetworkConnected(context)

    @Suppress("DEPRECATION")
    @JvmStatic
    fun isWifiConnected(context: Context): Boolean =
        activeInfo(context)?.let { it.isConnected && it.type == ConnectivityManager.TYPE_WIFI } == true

    @Suppress("DEPRECATION")
    @JvmStatic
    fun isMobileConnected(context: Context): Boolean =
        activeInfo(context)?.let { it.isConnected && it.type == ConnectivityManager.TYPE_MOBILE } == true

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getNetworkType(context: Context): String {
        val info = activeInfo(context)
        // A missing or unconnected network is "none". Only connected Wi-Fi or mobile networks get
        // past the next two checks; any other transport, e.g. Ethernet, is "unknown".
        if (info == null || !info.isConnected) return "none"
        if (info.type == ConnectivityManager.TYPE_WIFI) return "wifi"
        if (info.type != ConnectivityManager.TYPE_MOBILE) return "unknown"
        // Mobile subtypes map to generations: the five listed give 2g, LTE 4g, NR 5g, and UNKNOWN
        // stays unknown. Every other subtype, such as UMTS or HSPA, falls into 3g.
        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> "2g"
            TelephonyManager.NETWORK_TYPE_LTE -> "4g"
            TelephonyManager.NETWORK_TYPE_NR -> "5g"
            TelephonyManager.NETWORK_TYPE_UNKNOWN -> "unknown"
            else -> "3g"
        }
    }

    /** Asks for a cellular network; [onResult] gets it, or null when none comes. */
    @JvmStatic
    fun startCellular(context: Context, onResult: (Network?) -> Unit) {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        try {
            // The callback unregisters itself on the first available network, so later changes are
            // not reported. The 10 000 ms timeout makes onUnavailable fire with null when no
            // cellular network comes within ten seconds.
            manager(context).requestNetwork(request, object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    manager(context).unregisterNetworkCallback(this)
                    onResult(network)
                }
                override fun onUnavailable() = onResult(null)
            }, 10_000)
        } catch (e: SecurityException) {
            // requestNetwork throws SecurityException when the app lacks the network-change
            // permission; the caller then gets null at once.
            onResult(null)
        }
    }
}

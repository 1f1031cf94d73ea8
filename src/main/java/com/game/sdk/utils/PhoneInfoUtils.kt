/*
 * Caches Android Build properties in one shared instance. Each getter reads its Build constant
 * only when Utils.isEmpty treats the backing field as empty, stores the value and returns the
 * stored string afterwards. Callers reach the instance through INSTANCE, which creates it lazily.
 */
package com.game.sdk.utils

import android.os.Build
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

class PhoneInfoUtils {
    /**
     * Every field starts as an empty string, which marks it as not read yet; the matching getter
     * fills it on first use.
     */
    private var buildModel = ""
    private var buildBrand = ""
    private var buildBoard = ""
    private var buildFingerpring = ""
    private var buildSerial = ""
    private var buildManufacturer = ""
    private var buildProduct = ""
    private var buildDevice = ""

    fun getBoard(): String {
        // If Build.BOARD is itself empty, the field stays empty and Build is read again on each
        // call; the other getters behave the same way.
        if (Utils.isEmpty(buildBoard)) {
            buildBoard = Build.BOARD
        }

        return buildBoard
    }

    fun getBrand(): String {
        if (Utils.isEmpty(buildBrand)) {
            buildBrand = Build.BRAND
        }
        return buildBrand
    }

    fun getDevice(): String {
        if (Utils.isEmpty(buildDevice)) {
            buildDevice = Build.DEVICE
        }
        return buildDevice
    }

    fun getFingerpring(): String {
        if (Utils.isEmpty(buildFingerpring)) {
            buildFingerpring = Build.FINGERPRINT
        }
        return buildFingerpring
    }

    fun getMODE(): String {
        if (Utils.isEmpty(buildModel)) {
            buildModel = Build.MODEL
        }
        return buildModel
    }

    fun getManufacturer(): String {
        if (Utils.isEmpty(buildManufacturer)) {
            buildManufacturer = Build.MANUFACTURER
        }
        return buildManufacturer
    }

    fun getProduct(): String {
        if (Utils.isEmpty(buildProduct)) {
            buildProduct = Build.PRODUCT
        }
        return buildProduct
    }

    fun getSerial(): String {
        if (Utils.isEmpty(buildSerial)) {
            buildSerial = Build.SERIAL
        }
        return buildSerial
    }

    companion object {
        /**
         * SYNCHRONIZED mode creates only one instance even when several threads first touch
         * INSTANCE at once; the getters themselves take no lock.
         */
        private val instanceLazy: Lazy<PhoneInfoUtils> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PhoneInfoUtils()
        }
        val INSTANCE: PhoneInfoUtils
            get() = instanceLazy.value

    }

}

/*
 * Serves Build device properties from one process-wide instance, copying each property into a
 * field on first use. Every getter follows the same path: if its field is empty according to
 * StringUtils2.isEmpty, it reads the Build constant, stores it, then returns the field. Fields
 * start as empty strings, so a Build value that is itself empty is read again on each call.
 */
package com.dalsalor.yiyuan.utils.cloud

import android.os.Build
import com.dalsalor.yiyuan.utils.StringUtils2

class TelriBexInfoUtils {

    companion object {

        /**
         * SYNCHRONIZED lazy creates exactly one instance, even when the first calls happen at the
         * same time.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TelriBexInfoUtils() }
        fun getInstance(): TelriBexInfoUtils {
            return instanceLazy.value
        }
    }

    /**
     * Each field is a cache that is never cleared. Only its own getter writes it.
     */
    private var model:String = ""
    private var brand:String = ""
    private var board:String = ""
    private var fingerprint:String = ""
    private var serial:String = ""
    private var manufacturer:String = ""
    private var product:String = ""
    private var device:String = ""

    /**
     * Example: the first call stores Build.BOARD, and later calls return that stored string
     * without reading Build.
     */
    fun getBoard() :String{
        if (StringUtils2.isEmpty(board)){
            board = Build.BOARD
        }
        return board
    }


    fun getBrand() :String{
        if (StringUtils2.isEmpty(brand)){
            brand = Build.BRAND
        }
        return brand
    }


    fun getDevice() :String{
        if (StringUtils2.isEmpty(device)){
            device = Build.DEVICE
        }
        return device
    }

    fun getFingerprint() :String{
        if (StringUtils2.isEmpty(fingerprint)){
            fingerprint = Build.FINGERPRINT
        }
        return fingerprint
    }

    fun getModel() :String{
        if (StringUtils2.isEmpty(model)){
            model = Build.MODEL
        }
        return model
    }


     fun getManufacturer() :String{
        if (StringUtils2.isEmpty(manufacturer)){
            manufacturer = Build.MANUFACTURER
        }
        return manufacturer
    }

    fun getProduct(): String {
        if (StringUtils2.isEmpty(product)){
            product = Build.PRODUCT
        }
        return product
    }


    fun getSerial(): String {
        if (StringUtils2.isEmpty(serial)){
            serial = Build.SERIAL
        }
        return serial
    }

}

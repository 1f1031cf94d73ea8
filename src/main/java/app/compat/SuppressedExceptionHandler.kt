/*
 * Records a suppressed exception on its cause with Throwable.addSuppressed when the SDK level is
 * 19 or higher, and otherwise falls back to the base handler.
 */
package app.compat

import app.compat.base.BaseExceptionHandler

open class SuppressedExceptionHandler : BaseExceptionHandler() {

    open override fun recordSuppressed(cause: Throwable, exception: Throwable) {
        if(isSdkAtLeast(19)){
            cause.addSuppressed(exception)
        } else {
            super.recordSuppressed(cause,exception)
        }
    }

    fun isSdkAtLeast(version:Int):Boolean{
        val currSDKInt = SdkVersion.sdkInt;
        // A null level counts as new enough, so addSuppressed is used.
        return currSDKInt == null || currSDKInt >= version
    }

    object SdkVersion {

        /**
         * Read once by reflection; a non-Int value, a value of zero or less, or any throwable
         * gives null.
         */
        val sdkInt: Int? = try {
            val cls = Class.forName("android.os.Build\$VERSION")
            val intField = cls.getField("SDK_INT")
            val obj = intField.get(null)
            if (obj is Int && obj > 0) {
                obj
            } else null
        } catch (throwable: Throwable) {
            null
        }
    }


}

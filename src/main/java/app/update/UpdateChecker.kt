/*
 * Keeps an "update required" flag and reports whether more than a day has passed since the stored
 * "updatetime".
 */
package app.update

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.utils.PreferenceUtils

//TODO 这里用kotlin的最严格模式，即final
class UpdateChecker{

    companion object{
        val instance:UpdateChecker = UpdateChecker()
        /**
         * Lives in the companion object, so all instances share it.
         */
        var updateRequired = false ;
    }

    fun isUpdateExpired(): Boolean{
        // 86400000 ms is 24 hours; a missing key defaults to 0, so it counts as expired.
        if((System.currentTimeMillis() - PreferenceUtils.getLong(BTApp.getContext(),"updatetime",0L)) > 86400000L){
            return true
        }
        return false
    }

    fun setUpdateRequired(update:Boolean){
        updateRequired = update;
    }
}

/*
 * Returns a GameTopicBean through onOK, or an error message through onFail.
 */
package app.callback

import com.dalsalor.yiyuan.bean.details.GameTopicBean

interface OnGameTopicCallback {
    fun onOK(bean: GameTopicBean)
    fun onFail(errorMsg: String)
}

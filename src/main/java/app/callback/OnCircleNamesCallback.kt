/*
 * Returns a list of SearchCircleNameBean on success, or an error message through onFail.
 */
package app.callback

import com.dalsalor.yiyuan.bean.share.SearchCircleNameBean

interface OnCircleNamesCallback {
    fun onCircleNames(data: List<SearchCircleNameBean>)
    fun onFail(msg: String)
}

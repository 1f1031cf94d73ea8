/*
 * Passes a single SearchCircleNameBean back to the caller through onCircleName.
 */
package app.callback

import com.dalsalor.yiyuan.bean.share.SearchCircleNameBean

interface OnCircleNameCallback {
    fun onCircleName(bean: SearchCircleNameBean)
}

/*
 * Passes back the selected DiscoverTypeBean, named sortBean in the signature.
 */
package app.callback

import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean

interface OnDiscoverTypeCallback {
    fun onTypeSelected(sortBean: DiscoverTypeBean)
}

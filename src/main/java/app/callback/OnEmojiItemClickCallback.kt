/*
 * Clicks and deletions each get a separate method for locally collected CollectEmojiBean items and
 * for NetworkEmojiBean items. The clicked view may be null, and only the network deletion carries
 * a position.
 */
package app.callback

import android.view.View
import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiBean

//回调网络表情的点击和自己收藏的
interface OnEmojiItemClickCallback {
    fun onClickCollect(bean: CollectEmojiBean, position: Int, clickView: View?)
    fun onClickNetwork(bean: NetworkEmojiBean, position: Int, clickView: View?)


    //删除本地收藏回调
    fun onDeleteCollect(bean: CollectEmojiBean)

    //删除网络表情回调
    fun onDeleteNetwork(position: Int, bean: NetworkEmojiBean)
}

/*
 * Supplies the load-more footer for list adapters. The root view is inflated from
 * message_load_more, and each of the four state getters finds its child view by id inside that
 * layout, so the layout must contain all four ids.
 */
package loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mixiyou.xunwang7.R

open class MessageLoadMoreView : BaseLoadMoreView() {
        override fun getRootView(parent: ViewGroup): View = parent.getItemView(R.layout.message_load_more)

        override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

        override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

        override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

        override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)

}

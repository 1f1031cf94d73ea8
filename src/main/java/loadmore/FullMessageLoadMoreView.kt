package loadmore

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.util.getItemView
import com.mixiyou.xunwang7.R

/**
 * A null background keeps whatever background the layout itself defines.
 */
class FullMessageLoadMoreView(private val background: Drawable? = null) : MessageLoadMoreView()
{
    override fun getRootView(parent: ViewGroup): View
    {
        return parent.getItemView(R.layout.full_message_load_more).apply {
            // the item view has its own background property, so read this class's one explicitly
            val drawable = this@FullMessageLoadMoreView.background
            if (null != drawable)
            {
                setBackground(drawable)
            }
        }
    }
}

package card

import android.view.View
import app.common.JumpKit
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import listener.CardClickListener

/**
 * Click handling shared by the single-game home cards: a tap reports the card click and opens the
 * card's link.
 */
object RecommendCardHelper {

    @JvmStatic
    fun bindCard(root: View, card: RecommendResultBean, listener: CardClickListener?) {
        root.setOnClickListener { view ->
            listener?.onCardClick(card.type, card.keyId, card.title, "", card.jumpurl, card.linkType, "", "")
            JumpKit.jumpByLinkTypeTracked(view.context, card.linkType, card.jumpurl, card.keyId, null)
        }
    }
}

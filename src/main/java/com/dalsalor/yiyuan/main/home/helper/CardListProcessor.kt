/*
 * Marks up a recommendation card's game items for drawing: each item gets layout flags from its
 * position and from whether the card has usable advert media, plus the card's id, title, type and
 * advert type. Items are changed in place through apply, so the returned list holds the same
 * objects as cardGameList.
 */
package com.dalsalor.yiyuan.main.home.helper

import com.dalsalor.yiyuan.bean.details.GameListItemDrawInfo
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.utils.StringUtils2

object CardListProcessor {

    @JvmStatic
    fun buildCardList(data: RecommendResultBean): List<Any> {
        val hasMedia = hasAdvertMedia(data)
        // With media but only one game, hasMedia is true yet no item becomes a media title.
        val hasCard = hasMedia && data.cardGameList.size > 1
        val lastIndex = data.cardGameList.size - 1
        return data.cardGameList.mapIndexed { index, item ->
            val isFirst = index == 0
            val isMediaTitle = isFirst && hasCard
            item.apply {
                drawInfo = GameListItemDrawInfo(
                    isMediaTitle = isMediaTitle,
                    needTop = isFirst,
                    needBottom = index == lastIndex,
                    hasMedia = hasMedia,
                    needDash = isMediaTitle && index != lastIndex,
                    hasVideoOrImg = isMediaTitle
                )
                cardId = data.keyId
                cardName = data.title
                cardType = data.type
                cardMediaType = data.advertType
            }
        }
    }

    private fun hasAdvertMedia(data: RecommendResultBean): Boolean {
        // Type 1 needs a header image on the first game and type 2 needs a video; any other
        // non-zero type gives false.
        return data.advertType != 0 && data.cardGameList?.isNotEmpty() == true
                && (data.advertType == 1 && StringUtils2.isNotEmpty(data.cardGameList.first().headerImg)
                || data.advertType == 2 && StringUtils2.isNotEmpty(data.cardGameList.first().video))
    }
}

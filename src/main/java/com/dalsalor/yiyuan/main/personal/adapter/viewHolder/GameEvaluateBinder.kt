/*
 * Binds one evaluate card layout from either of two record types, a game collect bean or a
 * published comment result. Each record's fields go into one shared private method that fills the
 * texts, loads the avatar and game icon with Glide, and toggles the two point views. The
 * bindEvaluate extension functions are the full entry points. Each first runs the overridable
 * bindGameCollect or bindCommentResult step and then shows or hides the comment layout depending
 * on whether the comment text is blank. An implementer that overrides a field step still gets the
 * visibility step, because that step lives in the default that calls it.
 */
package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import android.view.View
import com.dalsalor.yiyuan.bean.personal.PersonalGameCollectBean
import com.dalsalor.yiyuan.bean.personal.PersonalPublishCommentResult
import com.dalsalor.yiyuan.databinding.LayoutPersonalBaseGameEvaluateBinding
import com.dalsalor.yiyuan.utils.AppUtils2
import com.bumptech.glide.Glide

interface GameEvaluateBinder {
    /**
     * Overridable field step; the default only copies the collect bean's values into the views and
     * leaves the comment layout's visibility alone.
     */
    fun bindGameCollect(binding: LayoutPersonalBaseGameEvaluateBinding, gameCollect: PersonalGameCollectBean) =
        GameEvaluateBinderDefaults.bindGameCollectFields(this, binding, gameCollect)

    fun bindCommentResult(binding: LayoutPersonalBaseGameEvaluateBinding, commentResult: PersonalPublishCommentResult) =
        GameEvaluateBinderDefaults.bindCommentResultFields(this, binding, commentResult)

    /**
     * Entry point used on a binding receiver; this@GameEvaluateBinder hands over the implementing
     * binder, while the plain this is the binding being filled.
     */
    fun LayoutPersonalBaseGameEvaluateBinding.bindEvaluate(gameCollect: PersonalGameCollectBean) =
        GameEvaluateBinderDefaults.bindGameCollectDefault(this@GameEvaluateBinder, this, gameCollect)

    fun LayoutPersonalBaseGameEvaluateBinding.bindEvaluate(commentResult: PersonalPublishCommentResult) =
        GameEvaluateBinderDefaults.bindCommentResultDefault(this@GameEvaluateBinder, this, commentResult)

    /**
     * Holds the default bodies; each method takes the binder explicitly so it can call back into
     * interface methods that an implementer may have overridden.
     */
    object GameEvaluateBinderDefaults {
        fun bindGameCollectDefault(binder: GameEvaluateBinder, binding: LayoutPersonalBaseGameEvaluateBinding, gameCollect: PersonalGameCollectBean) {
            // Calls through the binder rather than bindGameCollectFields directly, so an override
            // of bindGameCollect takes effect before the visibility step runs.
            binder.bindGameCollect(binding, gameCollect)
            bindCommentVisibility(
                binder,
                binding,
                gameCollect.picList,
                gameCollect.comment,
                gameCollect.commentId,
                gameCollect.gameName,
                gameCollect.gameId.toString(),
            )
        }

        fun bindCommentResultDefault(binder: GameEvaluateBinder, binding: LayoutPersonalBaseGameEvaluateBinding, commentResult: PersonalPublishCommentResult) {
            binder.bindCommentResult(binding, commentResult)
            bindCommentVisibility(
                binder,
                binding,
                commentResult.picList,
                commentResult.comment,
                commentResult.commentId,
                commentResult.gameName,
                commentResult.gameId.toString(),
            )
        }

        // Only the comment text decides the outcome: GONE when AppUtils2.isBlank reports it blank,
        // VISIBLE otherwise. GONE also frees the layout's space.
        private fun bindCommentVisibility(
            binder: GameEvaluateBinder,
            binding: LayoutPersonalBaseGameEvaluateBinding,
            picList: String,
            comment: String,
            commentId: Int,
            gameName: String,
            gameId: String,
        ) {
            if (AppUtils2.isBlank(comment)) {
                binding.commentLayout.visibility = View.GONE
            } else {
                binding.commentLayout.visibility = View.VISIBLE
            }
        }

        // Several values come from the collect bean's getters, such as getReplyNumStr, getScore
        // and getTagStr, rather than from stored properties.
        fun bindGameCollectFields(
            binder: GameEvaluateBinder,
            binding: LayoutPersonalBaseGameEvaluateBinding,
            gameCollect: PersonalGameCollectBean,
        ) {
            bindEvaluateFields(
                binder = binder,
                binding = binding,
                headImg = gameCollect.headImg,
                gameIcon = gameCollect.gameIcon,
                nickname = gameCollect.nickname,
                starNum = gameCollect.starNum,
                replyNumStr = gameCollect.getReplyNumStr(),
                gameName = gameCollect.gameName,
                score = gameCollect.getScore(),
                tagStr = gameCollect.getTagStr(),
                playNum = gameCollect.getPlayNum(),
                showPoint1 = gameCollect.showPoint1(),
                likeStr = gameCollect.getLikeStr(),
                showPoint2 = gameCollect.showPoint2(),
                createTimeShow = gameCollect.creatTimeShow,
            )
        }

        // Same mapping for a comment result, which supplies most values as properties; only
        // showPoint1 and showPoint2 are computed calls.
        fun bindCommentResultFields(
            binder: GameEvaluateBinder,
            binding: LayoutPersonalBaseGameEvaluateBinding,
            commentResult: PersonalPublishCommentResult,
        ) {
            bindEvaluateFields(
                binder = binder,
                binding = binding,
                headImg = commentResult.headImg,
                gameIcon = commentResult.gameIcon,
                nickname = commentResult.nickname,
                starNum = commentResult.starNum,
                replyNumStr = commentResult.replyNumStr,
                gameName = commentResult.gameName,
                score = commentResult.score,
                tagStr = commentResult.tagStr,
                playNum = commentResult.playNum,
                showPoint1 = commentResult.showPoint1(),
                likeStr = commentResult.likeStr,
                showPoint2 = commentResult.showPoint2(),
                createTimeShow = commentResult.createTimeShow,
            )
        }

        // Writes each passed value on every call, so a recycled binding never keeps text or dot
        // visibility from the record it showed before.
        private fun bindEvaluateFields(
            binder: GameEvaluateBinder,
            binding: LayoutPersonalBaseGameEvaluateBinding,
            headImg: String,
            gameIcon: String,
            nickname: String,
            starNum: Float,
            replyNumStr: String,
            gameName: String,
            score: String,
            tagStr: String,
            playNum: String,
            showPoint1: Boolean,
            likeStr: String,
            showPoint2: Boolean,
            createTimeShow: String,
        ) {
            // Bold is produced through the paint flag on the existing typeface rather than by
            // switching to a bold font.
            binding.nicknameText.paint.isFakeBoldText = true
            // Loads are tied to the root view's context; Glide replaces any earlier request on the
            // same ImageView, so a fast rebind does not show the previous image.
            Glide.with(binding.root.context).load(headImg).into(binding.avatarImage)
            Glide.with(binding.root.context).load(gameIcon).into(binding.gameIconImage)
            binding.nicknameText.text = nickname
            binding.starView.setSources(starNum)
            binding.replyNumText.text = replyNumStr
            binding.gameNameText.text = gameName
            binding.scoreText.text = score
            binding.tagText.text = tagStr
            binding.playNumText.text = playNum
            // The same reply count string is written to two views, the upper reply count and the
            // bottom one.
            binding.replyNumBottomText.text = replyNumStr
            // GONE rather than INVISIBLE takes the dot out of the layout, so the texts on either
            // side close the gap.
            if (showPoint1) {
                binding.pointOneView.visibility = View.VISIBLE
            } else {
                binding.pointOneView.visibility = View.GONE
            }
            binding.likeText.text = likeStr
            if (showPoint2) {
                binding.pointTwoView.visibility = View.VISIBLE
            } else {
                binding.pointTwoView.visibility = View.GONE
            }
            binding.createTimeText.text = createTimeShow
        }
    }
}

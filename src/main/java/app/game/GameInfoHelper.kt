package app.game

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dalsalor.yiyuan.bean.classifyGame.GameInfoBean
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.GsonUtils
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * The game a chat message recommends: the message's text names it as "#game name" and the game
 * itself rides in the message's remote extension.
 */
object GameInfoHelper {
    private const val KEY_GAME_RECOMMEND = "nim_discuss_game_recommend"

    @JvmStatic
    fun getGameInfo(message: IMMessage?): GameInfoBean? {
        val json = message?.remoteExtension?.get(KEY_GAME_RECOMMEND) as? String ?: return null
        return GsonUtils.fromJson(json, GameInfoBean::class.java)
    }

    @JvmStatic
    fun isGameInfo(message: IMMessage?): Boolean = getGameInfo(message)?.gameName?.isNotEmpty() == true

    @JvmStatic
    fun hasGameInfo(message: IMMessage?): Boolean = isGameInfo(message)

    /**
     * The text with its "#game name" made a link to the game's page; null when the message
     * recommends no game or the text does not name it.
     */
    @JvmStatic
    fun decorateWithGameInfo(message: IMMessage?, text: CharSequence): CharSequence? {
        val game = getGameInfo(message) ?: return null
        val tag = "#${game.gameName}"
        val start = text.indexOf(tag)
        if (game.gameName.isEmpty() || start < 0) return null
        return SpannableStringBuilder(text).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    GameInfoActivity.jump(widget.context, game.gameId, null)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#3F7BFF")
                    ds.isUnderlineText = false
                }
            }, start, start + tag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

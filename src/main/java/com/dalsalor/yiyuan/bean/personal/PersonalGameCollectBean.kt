/*
 * Holds one game comment or collected-game record for a personal page, with user, reply and game
 * fields that default to zero, empty or false. Its methods turn these fields into display text:
 * counts get Chinese suffixes, the player total is scaled to a "w" form through
 * BitmapUtil.formatFloat, and at most two tags are joined. replyList nests records of this same
 * type.
 */
package com.dalsalor.yiyuan.bean.personal

import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean
import com.dalsalor.yiyuan.utils.BitmapUtil

data class PersonalGameCollectBean(
    var userid : Int = 0,
    var commentId : Int = 0,
    var isOneself : Boolean = false,
    var comment: String = "",
    var picList: String ="",
    var likeNum: Long = 0L,
    var starNum : Float = 0f,
    var nickname : String = "",
    var headImg : String = "",
    var frameImg: String = "",
    var vipLevel: Int = 0,
    var gameTimes: String = "",
    var goodFlag: Int = 0,
    var award: String = "",
    var uptimes : Long = 0L,
    var createTime : Long = 0L,
    var updateTime : Long = 0L,
    var type : Int = 0,
    var replyNickname : String = "",
    var userType : Int = 0,
    var praiseSelf : Boolean = false,
    var replyList : List<PersonalGameCollectBean> = listOf(),
    var replyNum : Int = 0,
    var replyPageNum : String = "",
    var creatTimeShow : String = "",
    var gameTimesShow : String = "",
    var goodIcon : String = "",
    var authType : Int = 0,
    var vIcon : String ="",
    var authDesc : String = "",
    var openid : String = "",
    var memberIdentityList: ArrayList<UserTitleBean> = arrayListOf(),
    var commentStatus : String = "",
    var objId: Int = 0,
    var relaCommentId: Int = 0,
    var relaReplyCommentId : Int = 0,
    val phoneModel : String = "",
    val os: Int = 1,
    var gameId : Int = 0,
    var gameIcon : String = "",
    var gameName : String = "",
    var gameNamePrefix : String = "",/** 游戏名前缀 */
    var gameNameSuffix : String = "",/** 游戏名后缀 */
    var gameScore : String = "",/** 游戏评分 */
    var tagList : List<String> = arrayListOf(),
    var playerTotal : String = "",
    var viewNumStr : String = "",/** 浏览量（字符串）*/
    var likeCountStr : String = "",/** 点赞量（字符串）*/
    var replayCountStr : String = "",/** 回复量（字符串）*/
    val publishType: Int = 1,
){

    //一万及以上时除以一万并加 w 后缀，解析失败时原样返回
    fun changeWanNumber(numberString : String) : String{
        return try {
            // toFloat throws on text that is not a number, and the catch below returns the input
            // unchanged.
            val number = numberString.toFloat()
            if(number >= 10000f){
                // For example, "25000" parses to 25000f, which passes the check, so the result is
                // formatFloat(2.5f) followed by "w".
                BitmapUtil.formatFloat(number / 10000)+ "w"
            }else{
                // Values below ten thousand come back as the input text, so "123" stays "123".
                numberString
            }
        }catch (e : Exception){
            numberString
        }
    }

    fun showPoint1() : Boolean{
      // The check is a non-zero test, not a positive one, so a negative replyNum also returns
      // true.
      return replyNum != 0
    }

    fun showPoint2() : Boolean{
        return likeNum != 0L
    }

    fun getLikeStr() :String{
        return "${likeCountStr}赞同"
    }

    fun getPlayNum() :String{
        // Only playerTotal goes through changeWanNumber; likeCountStr and replayCountStr are
        // inserted verbatim.
        return "${changeWanNumber(playerTotal)}人在玩"
    }

    fun getReplyNumStr() : String{
        return "${replayCountStr}评价"
    }

    fun getScore() : String{
        return "${gameScore}分"
    }

    fun getTagStr() : String{
        // An empty list gives an empty string, and any tags after the second are dropped.
        if(tagList.isEmpty()) return ""
        return if(tagList.size == 1){
            tagList[0]
        }else{
            // For example, ["A","B","C"] gives "A  |  B", with two spaces on each side of the bar.
            tagList[0]+"  |  "+ tagList[1]
        }
    }


}

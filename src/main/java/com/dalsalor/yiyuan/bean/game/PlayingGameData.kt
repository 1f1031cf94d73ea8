/*
 * Holds one game the user is playing, with its role, community, service and tool lists, plus
 * checks on whether those lists or strings are empty and a play time formatted with an "h" suffix.
 */
package com.dalsalor.yiyuan.bean.game

import android.text.TextUtils
import com.dalsalor.yiyuan.utils.TimeUtils

/*
*
* 正在玩游戏
*
* */
data class PlayingGameData(
    var communityList:ArrayList<CommunityListData> = arrayListOf(),
    var downloadUrl:String = "",
    var gameIcon:String = "",
    var gameId:Int = 0,
    var gameName:String = "",
    var gameOs:String? = "",
    var gameNamePrefix:String = "",
    var gameNameSuffix:String = "",
    var gameRoleList:ArrayList<GameRoleListData> = arrayListOf(),
    var gameTimes:String = "",
    var openServerFirst:String = "",
    var openServerTimeStr:String = "",
    var servername:String = "",
    var serviceyList:ArrayList<ServiceListData> = arrayListOf(),
    var videoColourPicture:VideoColourPictureData? = null,
    var totalCount:String = "",
    var totalPages: String = "",
    var h5Game: Int = 0,
    var h5url: String = "",
    var gameScreens: Int = 0,
    var miniGame: Int = 0,
    var miniGameAppid: String ="",
    val gameToolList: List<GameToolsList> =  emptyList()
){
    /**
     * True only with two or more roles, so a single role gives false.
     */
    fun canShowMoreRoleListIcon():Boolean{
        return gameRoleList.size > 1
    }

    /**
     * Gives false for an empty string and true for any other text, including one made only of
     * spaces.
     */
    fun canVisibility(string:String):Boolean{
        return !TextUtils.isEmpty(string)
    }

    fun communityListIsEmpty():Boolean{
        return communityList.size <= 0
    }

    fun gameRoleListIsEmpty():Boolean{
        return gameRoleList.size <= 0
    }

    /**
     * Returns a new GameRoleListData() when the role list is empty, so callers avoid an index
     * error.
     */
    fun getFirstServerName():GameRoleListData{
        return if (gameRoleList.size > 0){
            gameRoleList[0]
        }else{
            GameRoleListData()
        }
    }

    private fun generateTime(time: Long): String = TimeUtils.getHours(time)

    /**
     * An empty gameTimes gives "0h"; otherwise the text is parsed as a Long and passed to
     * TimeUtils.getHours.
     */
    fun playTime(): String {
        return if (TextUtils.isEmpty(gameTimes))
            "0h"
        else {
            // Non-numeric text such as "abc" makes toLong throw, and the raw text is shown
            // instead, as "abch".
            try {
                generateTime(gameTimes.toLong()) + "h"
            }catch (e:Exception){
                "${gameTimes}h"
            }
        }
    }


    fun serviceListIsEmpty():Boolean{
        return serviceyList.size <= 0
    }

    fun showGameTools(): Boolean {
        return gameToolList.isNotEmpty()
    }

}

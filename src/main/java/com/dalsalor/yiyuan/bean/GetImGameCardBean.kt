/*
 * Holds a list of game card entries plus two nullable timestamps. Each entry works out which
 * single action button to show from its status, reserveStatus, h5Game and miniGame values. The
 * order button takes priority, then the H5 or mini-game button, and otherwise the download button.
 */
package com.dalsalor.yiyuan.bean

import com.dalsalor.yiyuan.bean.main.GameTagListBean

class GetImGameCardBean(
    val dataList: List<Data> = listOf(),
    val nextHoldUpTime: Long?,
    val nowTime: Long?
) {

    class Data(
        val gameIcon: String?,
        val gameName: String?,
        val gameScore: Double?,
        val status: Int?,
        var reserveStatus: Int?,
        var reserve: Int?,
        val tagList: List<String> = listOf(),
        val gameId: Int?,
        var gameOs: String? = "",
        val downloadUrl: String?,
        val packageName: String?,
        val md5code: String?,
        val packageType: Int?,
        val openServerTimeStr: String?,
        val gameTagList: MutableList<GameTagListBean> = mutableListOf(),
        val headerImg: String?,
        val horn: String?,
        val endTime: Long?,
        val countNum: Long?,
        var gameNamePrefix:String? = null,
        var gameNameSuffix:String? = null,
        val h5Game: Int? = null,
        val gameScreens: Int? = null,
        val h5url: String? = null,
        var miniGame: Int = 0,
        var miniGameAppid: String = ""
    ) {

        /**
         * Exactly one of the three button flags is true for any entry: this one is true only when
         * neither other flag is true.
         */
        val showDownloadBtn: Boolean
            get() = !showOrderBtn &&
                !showH5GameBtn
        val showH5GameBtn: Boolean
            get() = !showOrderBtn && (h5Game == 1||miniGame == 1)

        /**
         * For example, status 2 with reserveStatus 1 shows the order button, status 2 with
         * reserveStatus 0 falls through, and status 0 shows it whatever reserveStatus is. A null
         * status never matches.
         */
        val showOrderBtn: Boolean
            get() = (status == 2 && reserveStatus == 1)||status == 0

        /**
         * An out-of-range or negative index returns an empty string instead of throwing.
         */
        fun getTag(index: Int): String {
            return tagList.getOrNull(index) ?: ""
        }

        fun isUserReserved(): Boolean {
            return reserve == 1
        }

        fun showGameNameSuffix(): Boolean {
            return !gameNameSuffix.isNullOrEmpty()
        }

        fun showGameScore(): Boolean {
            // Because gameScore is a val, the null check smart-casts it. A null or zero score
            // hides the score.
            return gameScore != null && gameScore > 0
        }

    }
}

/*
 * Shows up to nine games for one discovery section from a mixed list of several bean types.
 * onBindViewHolder converts each supported type into a DiscoverGameBean, so a single holder bind
 * method handles every row together with the section's typeBean. Field names differ between the
 * source beans, so each branch maps its own score, player count, icon and download fields. Where a
 * source lacks a field, the branch fills it from a related one.
 */
package com.dalsalor.yiyuan.main.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean
import com.dalsalor.yiyuan.bean.classifyGame.SubGift648GameBean
import com.dalsalor.yiyuan.bean.classifyGame.SubVoucher648GameBean
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.main.GameTagListBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverHeadGameBinding
import com.dalsalor.yiyuan.main.category.adapter.viewHolder.DiscoverHeadGameViewHolder

class DiscoverHeadGameAdapter(private val dataList: List<Any>,private val typeBean: DiscoverTypeBean) : RecyclerView.Adapter<DiscoverHeadGameViewHolder>() {

    override fun getItemCount(): Int {
        // Caps the row count at nine: a list of 12 shows its first 9 items, and a list of 5 shows
        // all 5.
        return if (dataList.size <= 9) {
            dataList.size
        } else {
            9
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: DiscoverHeadGameViewHolder, position: Int) {
        // Positions come from getItemCount, so only indices 0 to 8 are read even when the list is
        // longer.
        val item = dataList[position]
        // A row whose item matches none of these types gets no bind call.
        when (item) {
            is SubGift648GameBean -> {
                // Each branch builds a new DiscoverGameBean, and fields not named there keep their
                // constructor defaults. In this branch the score comes from gameScoreStr, and
                // gameExtIcon and pcDetailImg reuse gameIcon and pcImg.
                holder.bind(DiscoverGameBean(gameTagList = item.gameTagList,
                    gameId = item.gameId,
                    gameName = item.gameName,
                    gameIcon = item.gameIcon,
                    score = item.gameScoreStr,
                    gameTag = if (item.tagList.isNotEmpty()) {
                        // The first tag becomes the display tag; an empty tag list gives an empty
                        // string instead of failing on index 0.
                        item.tagList[0]
                    }else {
                        ""
                    },
                    tagList = item.tagList,
                    playerTotal = item.playersNum,
                    gameExtIcon = item.gameIcon,
                    pcImg = item.pcImg,
                    pcDetailImg = item.pcImg,
                    voucherSum = item.voucherCount,
                    status = item.status,
                    cloudGame = item.cloudGame,
                    gameDiscountRatio = item.gameDiscountRatio,
                    gameNamePrefix = item.gameNamePrefix,
                    gameNameSuffix = item.gameNameSuffix,
                    downloadUrl = item.downloadUrl,
                    gameScreens = item.gameScreens,
                    h5url = item.h5url,
                    h5Game = item.h5Game,
                    gameOs = item.gameOs,
                    miniGame = item.miniGame,
                    miniGameAppid = item.miniGameAppid,
                    packageName = item.packageName,
                    md5code = item.md5code,
                    reserve = item.reserve,
                    reserveStatus = item.reserveStatus
                )
                    ,typeBean)
                // Forces the binding to apply immediately, so the recycled row shows this item
                // before it is laid out.
                holder.binding.executePendingBindings()
            }
            is DiscoverGameBean -> {
                // Already the target type, so it is bound as is.
                holder.bind(item,typeBean)
                holder.binding.executePendingBindings()
            }
            is SubVoucher648GameBean -> {
                // The tag beans are copied into a new ArrayList, so the converted bean does not
                // share the source's list instance. Unlike the gift branch, this one reads score
                // directly and maps no discount ratio or PC images.
                holder.bind(DiscoverGameBean(gameTagList = ArrayList<GameTagListBean>().apply {
                    addAll(item.gameTagList)
                },
                    gameId = item.gameId,
                    gameName = item.gameName,
                    gameIcon = item.gameIcon,
                    score = item.score,
                    gameTag = if (item.tagList.isNotEmpty()) {
                        item.tagList[0]
                    }else {
                        ""
                    },
                    tagList = item.tagList,
                    playerTotal = item.playersNum,
                    gameExtIcon = item.gameIcon,
                    status = item.status,
                    cloudGame = item.cloudGame,
                    gameNamePrefix = item.gameNamePrefix,
                    gameNameSuffix = item.gameNameSuffix,
                    downloadUrl = item.downloadUrl,
                    gameScreens = item.gameScreens,
                    h5url = item.h5url,
                    h5Game = item.h5Game,
                    gameOs = item.gameOs,
                    miniGame = item.miniGame,
                    miniGameAppid = item.miniGameAppid,
                    packageName = item.packageName,
                    md5code = item.md5code,
                    reserve = item.reserve,
                    reserveStatus = item.reserveStatus
                ),typeBean)
                holder.binding.executePendingBindings()
            }

            is GameTopicBean.DataBeanX.ContentListBean.DataBean -> {
                // The numeric score and player count become strings via toString, and the download
                // link comes from gameDownUrl. gameOs is parsed from text with toIntOrNull, so a
                // null or non-numeric value becomes 0; for example, "2" gives 2 and "abc" gives 0.
                holder.bind(DiscoverGameBean(gameTagList = ArrayList<GameTagListBean>().apply {
                    addAll(item.gameTagList)
                },
                    gameId = item.gameId,
                    gameName = item.gameName,
                    gameIcon = item.gameIcon,
                    score = item.score.toString(),
                    gameTag = if (item.tagList.isNotEmpty()) {
                        item.tagList[0]
                    }else {
                        ""
                    },
                    tagList = ArrayList<String>().apply {
                                            // The tag strings are also copied into a new list
                                            // rather than passed through.
                                            addAll(item.tagList)
                                        },
                    playerTotal = item.playersNum.toString(),
                    gameExtIcon = item.gameIcon,
                    status = item.status,
                    cloudGame = item.cloudGame,
                    gameNamePrefix = item.gameNamePrefix,
                    gameNameSuffix = item.gameNameSuffix,
                    downloadUrl = item.gameDownUrl,
                    gameScreens = item.gameScreens,
                    h5url = item.h5url,
                    h5Game = item.h5Game,
                    gameOs = item.gameOs?.toIntOrNull() ?: 0,
                    miniGame = item.miniGame,
                    miniGameAppid = item.miniGameAppid,
                    packageName = item.packageName,
                    md5code = item.md5code,
                    reserve = item.reserve,
                    reserveStatus = item.reserveStatus
                ),typeBean)
                holder.binding.executePendingBindings()
            }
            is CategoryGameBean -> {
                // This source supplies iconUrl for both icon fields and has its own gameTag
                // instead of the first tag. It is the only branch that also passes the three
                // service time fields.
                holder.bind(
                    DiscoverGameBean(
                        gameTagList = ArrayList<GameTagListBean>().apply {
                            addAll(item.gameTagList)
                        },
                        gameId = item.gameId,
                        gameName = item.gameName,
                        gameIcon = item.iconUrl,
                        score = item.score.toString(),
                        gameTag = item.gameTag,
                        tagList = ArrayList<String>().apply {
                            // A null tag list becomes an empty one.
                            addAll(item.tagList ?: ArrayList())
                        },
                        playerTotal = item.playersNum.toString(),
                        gameExtIcon = item.iconUrl,
                        status = item.status,
                        cloudGame = item.cloudGame,
                        gameNamePrefix = item.gameNamePrefix,
                        gameNameSuffix = item.gameNameSuffix,
                        downloadUrl = item.downloadUrl,
                        gameScreens = item.gameScreens,
                        h5url = item.h5url,
                        h5Game = item.h5Game,
                        gameOs = try
                        {
                            // toInt throws on non-numeric text, and the catch turns that into 0,
                            // as happens with a null gameOs; for example, "3" gives 3 and "x"
                            // gives 0.
                            item.gameOs?.toInt() ?: 0
                        }
                        catch (e: Exception)
                        {
                            0
                        },
                        miniGame = item.miniGame,
                        miniGameAppid = item.miniGameAppid,
                        packageName = item.packageName,
                        md5code = item.md5code,
                        reserve = item.reserve,
                        reserveStatus = item.reserveStatus, serviceTime = item.serviceTime, startServiceTime = item.startServiceTime, firstServiceTime = item.firstServiceTime
                    ),typeBean)
                holder.binding.executePendingBindings()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverHeadGameViewHolder {
        // Every row uses the same layout, so viewType is ignored.
        return DiscoverHeadGameViewHolder(LayoutDiscoverHeadGameBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }
}

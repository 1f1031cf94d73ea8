/*
 * Shows a mixed list of game entries in one RecyclerView, with every row drawn by the same
 * DiscoverDetailGameViewHolder layout. onCreateViewHolder inflates the row binding.
 * onBindViewHolder checks the runtime type of the element at the position. A DiscoverGameBean is
 * passed on as it is; each of the other four bean types is first copied into a new
 * DiscoverGameBean, with empty strings and zeros for values it lacks. updateReserve changes the
 * stored element and asks for a rebind, so the next onBindViewHolder rebuilds the row from the
 * changed value.
 */
package com.dalsalor.yiyuan.main.classify.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnIntTripleCallback
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean
import com.dalsalor.yiyuan.bean.classifyGame.SubGift648GameBean
import com.dalsalor.yiyuan.bean.classifyGame.SubVoucher648GameBean
import com.dalsalor.yiyuan.bean.game.NewGameDetailBean
import com.dalsalor.yiyuan.bean.main.GameTagListBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverGameItemBinding
import com.dalsalor.yiyuan.main.classify.viewHolder.DiscoverDetailGameViewHolder

/**
 * dataList is held by reference and its order is the row order. The adapter never adds or removes
 * items, so a caller that changes the list must send its own notify calls. discoverTypeBean and
 * listener go unchanged into every bind. listener is a var, so a replacement is used from the next
 * bind on.
 */
class DiscoverDetailGameAdapter(
    val activity: Activity,
    val dataList: ArrayList<Any>,
    val discoverTypeBean: DiscoverTypeBean,
    var listener: OnIntTripleCallback
) : RecyclerView.Adapter<DiscoverDetailGameViewHolder>() {

    /**
     * Writes the new reserve value into the item at position and redraws only that row. Only the
     * five types checked here are updated; any other item type is
     * left as it is and no change is signalled. Position must be a valid index into dataList, or
     * the lookup throws.
     */
    fun updateReserve(position: Int, reserve: Int) {
        dataList[position].let {
            // A successful smart cast lets reserve be set directly on each type. The same
            // assignment repeats because the five types share no common type here.
            if (it is SubGift648GameBean){
                // The reserve value is written onto the stored source bean, not onto the
                // DiscoverGameBean copy built during binding. That copy is rebuilt on each bind
                // and would lose the change.
                it.reserve = reserve
                // notifyItemChanged makes RecyclerView rebind only this position. That rebind runs
                // onBindViewHolder again, which reads reserve from the bean just updated.
                notifyItemChanged(position)
            }else if (it is DiscoverGameBean){
                // Here the stored object is the same one handed to holder.bind, so the holder
                // reads the mutated instance directly.
                it.reserve = reserve
                notifyItemChanged(position)
            }else if (it is SubVoucher648GameBean){
                it.reserve = reserve
                notifyItemChanged(position)
            } else if (it is NewGameDetailBean) {
                it.reserve = reserve
                notifyItemChanged(position)
            } else if (it is CategoryGameBean) {
                it.reserve = reserve
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Elements of a type that onBindViewHolder does not handle still count as rows. Their holder
     * is not bound, so its views keep whatever they showed before.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    // Every supported item type is converted to a DiscoverGameBean so one view holder can show it.
    override fun onBindViewHolder(holder: DiscoverDetailGameViewHolder, position: Int) {
        // The branches exclude each other, and the first type test that matches decides the
        // conversion.
        dataList[position].let {
            if (it is SubGift648GameBean) {
                // After the is-check, it is smart-cast to a non-null type, so this safe-call block
                // always runs. The sixth argument takes the first tag: tagList ["RPG", "Card"]
                // gives "RPG", and an empty tagList gives "". gameTagList and tagList are passed
                // by reference, so the built bean shares those lists with the source.
                it?.let { subGift648GameBean ->
                    DiscoverGameBean(
                        subGift648GameBean.gameTagList,
                        subGift648GameBean.gameId,
                        subGift648GameBean.gameName,
                        subGift648GameBean.gameIcon,
                        subGift648GameBean.gameScoreStr,
                        if (subGift648GameBean.tagList.size > 0) subGift648GameBean.tagList[0] else "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        subGift648GameBean.tagList,
                        subGift648GameBean.playersNum,
                        "",
                        "",
                        "",
                        subGift648GameBean.gameIcon,
                        subGift648GameBean.pcImg,
                        subGift648GameBean.pcImg,
                        "",
                        "",
                        subGift648GameBean.voucherCount,
                        subGift648GameBean.status,
                        0,
                        subGift648GameBean.cloudGame,
                        subGift648GameBean.gameDiscountRatio,
                        subGift648GameBean.gameNamePrefix,
                        subGift648GameBean.gameNameSuffix,
                        "",
                        subGift648GameBean.downloadUrl,
                        subGift648GameBean.gameScreens,
                        subGift648GameBean.h5url,
                        subGift648GameBean.h5Game,
                        subGift648GameBean.gameOs,
                        subGift648GameBean.miniGame,
                        subGift648GameBean.miniGameAppid,
                        "",
                        0,
                        "",
                        subGift648GameBean.packageName,
                        subGift648GameBean.md5code,
                        subGift648GameBean.reserve,
                        subGift648GameBean.reserveStatus,
                        openServerTimeStr = subGift648GameBean.openServerTimeStr
                    ).let { gameBean ->
                        holder.bind(activity, position, gameBean, discoverTypeBean, listener)
                        // executePendingBindings applies the data-binding changes at once instead
                        // of on the next frame. This lets the recycled row be measured with its
                        // new content.
                        holder.binding.executePendingBindings()
                    }
                }
            } else if (it is DiscoverGameBean) {
                // No conversion or copy is made here: the list element itself reaches the holder,
                // so any change the holder makes to it is a change to dataList.
                holder.bind(activity, position, it, discoverTypeBean, listener)
                holder.binding.executePendingBindings()
            } else if (it is SubVoucher648GameBean) {
                // gameTagList is copied into a fresh ArrayList, so the built bean does not share
                // that list object with the source. tagList and gameScreens are still passed by
                // reference. This branch fills the score position from score, and fills with empty
                // values several positions that the gift branch takes from pcImg, voucherCount and
                // gameDiscountRatio.
                it?.let { subVoucher648GameBean ->
                    DiscoverGameBean(
                        ArrayList<GameTagListBean>().apply { addAll(subVoucher648GameBean.gameTagList) },
                        subVoucher648GameBean.gameId,
                        subVoucher648GameBean.gameName,
                        subVoucher648GameBean.gameIcon,
                        subVoucher648GameBean.score,
                        if (subVoucher648GameBean.tagList.size > 0) subVoucher648GameBean.tagList[0] else "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        subVoucher648GameBean.tagList,
                        subVoucher648GameBean.playersNum,
                        "",
                        "",
                        "",
                        subVoucher648GameBean.gameIcon,
                        "",
                        "",
                        "",
                        "",
                        "",
                        subVoucher648GameBean.status,
                        0,
                        subVoucher648GameBean.cloudGame,
                        "",
                        subVoucher648GameBean.gameNamePrefix,
                        subVoucher648GameBean.gameNameSuffix,
                        "",
                        subVoucher648GameBean.downloadUrl,
                        subVoucher648GameBean.gameScreens,
                        subVoucher648GameBean.h5url,
                        subVoucher648GameBean.h5Game,
                        subVoucher648GameBean.gameOs,
                        subVoucher648GameBean.miniGame,
                        subVoucher648GameBean.miniGameAppid,
                        "",
                        0,
                        "",
                        subVoucher648GameBean.packageName,
                        subVoucher648GameBean.md5code,
                        subVoucher648GameBean.reserve,
                        subVoucher648GameBean.reserveStatus,
                        openServerTimeStr = subVoucher648GameBean.openServerTimeStr
                    ).let { gameBean ->
                        holder.bind(activity, position, gameBean, discoverTypeBean, listener)
                        // This is the same final step as every branch: bind the converted bean,
                        // then flush its bindings.
                        holder.binding.executePendingBindings()
                    }
                }
            } else if (it is NewGameDetailBean) {
                // For this type the player count comes from playerTotal and the score from
                // gameScore. Apart from the tag conversion below, the arguments follow the voucher
                // branch.
                it?.let { newGameDetailBean ->
                    DiscoverGameBean(
                        ArrayList<GameTagListBean>().apply {
                            // One new GameTagListBean is built per source tag from its name, type,
                            // icon, backgroundColor and wordColor, keeping the source order. An
                            // empty gameTagList gives an empty list.
                            newGameDetailBean.gameTagList.forEach { gameTag ->
                                add(GameTagListBean(gameTag.name, gameTag.type, gameTag.icon, gameTag.backgroundColor, gameTag.wordColor))
                            }
                        },
                        newGameDetailBean.gameId,
                        newGameDetailBean.gameName,
                        newGameDetailBean.gameIcon,
                        newGameDetailBean.gameScore,
                        if (newGameDetailBean.tagList.size > 0) newGameDetailBean.tagList[0] else "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        newGameDetailBean.tagList,
                        newGameDetailBean.playerTotal,
                        "",
                        "",
                        "",
                        newGameDetailBean.gameIcon,
                        "",
                        "",
                        "",
                        "",
                        "",
                        newGameDetailBean.status,
                        0,
                        newGameDetailBean.cloudGame,
                        "",
                        newGameDetailBean.gameNamePrefix,
                        newGameDetailBean.gameNameSuffix,
                        "",
                        newGameDetailBean.downloadUrl,
                        newGameDetailBean.gameScreens,
                        newGameDetailBean.h5url,
                        newGameDetailBean.h5Game,
                        newGameDetailBean.gameOs,
                        newGameDetailBean.miniGame,
                        newGameDetailBean.miniGameAppid,
                        "",
                        0,
                        "",
                        newGameDetailBean.packageName,
                        newGameDetailBean.md5code,
                        newGameDetailBean.reserve,
                        newGameDetailBean.reserveStatus,
                        openServerTimeStr = newGameDetailBean.openServerTimeStr
                    ).let { gameBean ->
                        holder.bind(activity, position, gameBean, discoverTypeBean, listener)
                        holder.binding.executePendingBindings()
                    }
                }
            } else if (it is CategoryGameBean) {
                // This branch takes the icon from iconUrl, uses gameTag and serviceTime for
                // positions the other branches leave empty, and turns score and playersNum into
                // strings with toString; for example, a playersNum of 1200 becomes "1200". It ends
                // with five positional arguments instead of the named openServerTimeStr. gameOs is
                // parsed to an Int: "12" gives 12, null gives 0, and a non-numeric text makes
                // toInt throw, which is caught and also gives 0.
                it?.let { categoryGameBean ->
                    DiscoverGameBean(
                        ArrayList<GameTagListBean>().apply {
                            // The tags are copied into a new list, so later changes to the
                            // category bean's list do not reach the built bean.
                            addAll(categoryGameBean.gameTagList)
                        },
                        categoryGameBean.gameId,
                        categoryGameBean.gameName,
                        categoryGameBean.iconUrl,
                        categoryGameBean.score.toString(),
                        categoryGameBean.gameTag,
                        "",
                        categoryGameBean.serviceTime,
                        "",
                        "",
                        "",
                        ArrayList<String>().apply {
                            // tagList may be null here. Null gives an empty list; otherwise every
                            // element is copied in order.
                            categoryGameBean.tagList?.let { tagList ->
                                addAll(tagList)
                            }
                        },
                        categoryGameBean.playersNum.toString(),
                        "",
                        "",
                        "",
                        categoryGameBean.iconUrl,
                        "",
                        "",
                        "",
                        "",
                        "",
                        categoryGameBean.status,
                        0,
                        categoryGameBean.cloudGame,
                        "",
                        categoryGameBean.gameNamePrefix,
                        categoryGameBean.gameNameSuffix,
                        "",
                        categoryGameBean.downloadUrl,
                        categoryGameBean.gameScreens,
                        categoryGameBean.h5url,
                        categoryGameBean.h5Game,
                        try { categoryGameBean.gameOs?.toInt() ?: 0} catch (e: Exception) { 0 },
                        categoryGameBean.miniGame,
                        categoryGameBean.miniGameAppid,
                        "",
                        0,
                        "",
                        categoryGameBean.packageName,
                        categoryGameBean.md5code,
                        categoryGameBean.reserve,
                        categoryGameBean.reserveStatus,
                        "",
                        categoryGameBean.serviceTime,
                        0L,
                        categoryGameBean.startServiceTime,
                        categoryGameBean.firstServiceTime
                    ).let { discoverGameBean ->
                        holder.bind(activity, position, discoverGameBean, discoverTypeBean, listener)
                        // The converted bean exists only for this bind. Changes the holder makes
                        // to it do not reach the CategoryGameBean in dataList.
                        holder.binding.executePendingBindings()
                    }
                }
            }
        }
    }

    /**
     * viewType is not read, because getItemViewType is not overridden and every row uses the same
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverDetailGameViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        // Attaching it here as well would make RecyclerView throw when it tries to add the view.
        return DiscoverDetailGameViewHolder(LayoutDiscoverGameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}

/*
 * Lists the games of one topic, using one layout for the whole list picked by the topic's type.
 * Type 0 builds TopicSwimMoreGameViewHolder rows and any other type builds
 * TopicSingleGameViewHolder rows. Each holder is bound with its index, game entry, topic data,
 * subject id, click and refresh callbacks, download tracking and sub info. setTopicData and
 * setSubInfo only store values for later binds.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.TopicGameInfoBean
import com.dalsalor.yiyuan.databinding.LayoutSingleTopicGameBinding
import com.dalsalor.yiyuan.databinding.LayoutSwimMoreTopicGameBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.adapter.viewholder.TopicSingleGameViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.TopicSwimMoreGameViewHolder

import app.callback.OnIntPairResultCallback
import app.callback.OnIntTripleCallback

class GameTopicAdapter(
    var activity: Activity,
    var data: TopicGameInfoBean,
    var mSubjectId: String,
    var downloadTrack: TrackData?,
    var clickListener: OnIntPairResultCallback?,
    var refreshListener: OnIntTripleCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * 0 selects TopicSwimMoreGameViewHolder; any other value selects the single-game holder.
     */
    private var swimMoreViewType = 0
    private var dataBeanX: GameTopicBean.DataBeanX? = null
    private var subInfo: Triple<String, String, Int>? = null

    override fun getItemCount(): Int {
        return data.data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every row returns the same data.type, so the list never mixes the two layouts.
        return data.type
    }

    /**
     * Writes the reserve value into the entry at position and redraws only that row; position must
     * be a valid index into data.data, or the list access throws.
     */
    fun updateReserve(position: Int, reserve: Int) {
        data.data[position].reserve = reserve
        notifyItemChanged(position)
    }

    /**
     * Rows already shown keep what they had until rebound, and rows bound before this call receive
     * null.
     */
    fun setTopicData(dataBeanX: GameTopicBean.DataBeanX) {
        this.dataBeanX = dataBeanX
    }

    fun setSubInfo(subInfo: Triple<String, String, Int>) {
        this.subInfo = subInfo
    }

    /**
     * Both branches pass the same arguments; only the holder class differs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopicSingleGameViewHolder) {
            holder.bind(
                position,
                data.data[position],
                dataBeanX,
                mSubjectId,
                clickListener,
                downloadTrack,
                subInfo,
                refreshListener
            )
            holder.getBinding().executePendingBindings()
        } else if (holder is TopicSwimMoreGameViewHolder) {
            holder.bind(
                position,
                data.data[position],
                dataBeanX,
                mSubjectId,
                clickListener,
                downloadTrack,
                subInfo,
                refreshListener
            )
            holder.getBinding().executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == swimMoreViewType) {
            val binding = LayoutSwimMoreTopicGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TopicSwimMoreGameViewHolder(activity, binding)
        } else {
            val binding = LayoutSingleTopicGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TopicSingleGameViewHolder(activity, binding)
        }
    }
}

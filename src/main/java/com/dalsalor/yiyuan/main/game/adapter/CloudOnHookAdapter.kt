/*
 * Binds one row per cloud device and hands each holder the whole device list, the game list, the
 * shared positionMap and the callbacks, so the holder does the per-row work. A bind with payloads
 * only refreshes that row's device. setGameList replaces the games, marks the first one selected
 * and redraws every row.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.cloud.CloudGameResult
import com.dalsalor.yiyuan.bean.cloud.DeviceBean
import com.dalsalor.yiyuan.databinding.ItemCloudOnHookBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.CloudOnHookViewHolder
import app.callback.OnStringPairCallback
import java.util.HashMap

class CloudOnHookAdapter(
    data: List<DeviceBean>,
    gameList: List<CloudGameResult>,
    val modifyDeviceNameCallback: (Int, String) -> Unit,
    val refreshDeviceCallBack: (Boolean) -> Unit,
    private var hasFree: Boolean = false
) : RecyclerView.Adapter<CloudOnHookViewHolder>() {
    var deviceList = data
    private var gameList = gameList

    private var cloudServiceListener: OnStringPairCallback? = null

    /**
     * The same map instance goes to every holder, so entries written while binding one row are
     * visible to all rows.
     */
    val positionMap = HashMap<Int, Int>()

    override fun getItemCount() = deviceList.size

    override fun onBindViewHolder(holder: CloudOnHookViewHolder, position: Int) {
        holder.setData(hasFree, position, deviceList, gameList, modifyDeviceNameCallback, refreshDeviceCallBack, positionMap, cloudServiceListener)
    }

    override fun onBindViewHolder(holder: CloudOnHookViewHolder, position: Int, payloads: MutableList<Any>) {
        // Any payload triggers only refreshDevice; an empty payload list goes to super, which runs
        // the full onBindViewHolder above.
        if (payloads.isNotEmpty()) {
            holder.refreshDevice(deviceList[position])
        }else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloudOnHookViewHolder {
        val binding = ItemCloudOnHookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CloudOnHookViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setGameList(dataList: List<CloudGameResult>) {
        this.gameList = dataList
        gameList[0].selected = true
        notifyDataSetChanged()
    }

    /**
     * Rows already bound received the previous listener at their last bind and get this one only
     * when rebound.
     */
    fun setCloudServiceListener(cloudServiceListener: OnStringPairCallback) {
        this.cloudServiceListener = cloudServiceListener
    }

    /**
     * Does not notify, so the new flag reaches a row only the next time it is bound.
     */
    fun setHasFree(hasFree: Boolean) {
        this.hasFree = hasFree
    }
}

/*
 * Helpers for an image list whose entries are upload URLs, empty slots or the literal marker
 * "uploading": they join, count and prune those entries and post a server upload result to
 * LiveData through one lazily created shared instance.
 */
package com.dalsalor.yiyuan.manager

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import coroutine.CoroutineScopes
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.apache.commons.lang.StringUtils

class ImgUploadManager {
    /**
     * Holds the job of the latest upLoadImg call; each call overwrites it without cancelling the
     * earlier one.
     */
    var uploadJob: Job? = null
    companion object{
        val instance: ImgUploadManager by lazy {
            ImgUploadManager()
        }
        fun getInstanceNotNull(): ImgUploadManager {
            return instance
        }

    }

    /**
     * Skips empty entries and comma-joins the rest; an empty last entry leaves a trailing comma
     * that the final step trims, e.g. ["a","b",""] gives "a,b," then "a,b".
     */
    fun joinImageUrls(imgList: List<String>):String{
        val buffer=StringBuffer()
        for (i in imgList.indices) {
            if (StringUtils.isEmpty(imgList[i]))continue
            if (i < imgList.size - 1) {
                buffer.append(imgList[i]+",")
            } else {
                buffer.append(imgList[i])
            }
        }
        // 去掉末尾多余的逗号
        return if (buffer.toString().endsWith(",")) buffer.toString().substring(0,buffer.toString().length-1) else buffer.toString()
    }

    fun countUploaded(imgList: List<String>):Int{
        return imgList.filter {
            it !="" && it !="uploading"
        }.size
    }

    /**
     * Removes through the iterator so the list can shrink while being walked, which a for-each
     * loop would reject.
     */
    fun removeUploading(urlList: ArrayList<String>) {
        val iterator = urlList.iterator()
        while (iterator.hasNext()){
            if (iterator.next() == "uploading") {
                iterator.remove()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshAdapter(adapter: RecyclerView.Adapter<*>, urlList: ArrayList<String>, position:Int) {
        adapter.notifyDataSetChanged()
    }

    /**
     * Runs on the IO scope; any thrown error becomes a failed model with its message, and
     * postValue is needed because the result arrives off the main thread.
     */
    fun upLoadImg(list: List<String>?,upLoadImgResult: MutableLiveData<BaseDataListModel<String>>){
        uploadJob=CoroutineScopes.ioScope.launch {
            val httpServerKt = BTApp.getInstances().httpServerKt
            val dataModel = try {
                httpServerKt.uploadCommunityImages(BasePresenter.uploadImageBody(list,4))
            }catch (e:Throwable){
                BaseDataListModel.onFail(e.message)
            }
            upLoadImgResult.postValue(dataModel)
        }
    }
}

/*
 * Loads the tab list and topic cards for the new-game topic screen and posts each outcome to its
 * own LiveData. Each loader keeps at most one request per key in subscriptionMap. It disposes any
 * earlier subscription under its key before starting and stores the new one afterwards. Errors are
 * turned into a BaseDataModel with code -1 and the error message. This lets observers read the
 * code from the same LiveData instead of handling exceptions.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.game.NewGameTopicBean
import com.dalsalor.yiyuan.bean.other.NewGameTabsBean
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import crash.CrashReporter

/**
 * 新游专题vm
 */
class NewGameTopicVM : BaseVM<BaseDataModel<NewGameTopicBean>>() {

    /**
     * 新游专题tab
     */
    val newGameTabsLiveData=MutableLiveData<BaseDataModel<ArrayList<NewGameTabsBean>>>()

    /**
     * 新游专题数据
     */
    val newGameTopicLiveData=MutableLiveData<BaseDataModel<ArrayList<NewGameTopicBean>>>()

    /**
     * 加载新游专题标签数据
     */
    fun loadNewGameTabs(){
        // Dispose any earlier tab request that is still running, so two responses cannot both post
        // tabs.
        val previous = subscriptionMap["home/homeTemNewGameTag"]
        if (previous != null && !previous.isDisposed) {
            previous.dispose()
        }

        val httpApi = BTApp.getInstances().httpServer

        val params = BasePresenter.buildGetParams(HashMap<String, Any>())

        val observable = httpApi.fetchNewGameTagList(params)

        // The request runs on the io scheduler and its callbacks run on the main thread.
        val subscription = observable.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

            .subscribe({
                // Clearing the key marks that no tab request is in flight any more.
                subscriptionMap["home/homeTemNewGameTag"] = null
                newGameTabsLiveData.postValue(it)
            }, {
                subscriptionMap["home/homeTemNewGameTag"] = null
                // The failure model carries code -1 and the exception message but no data.
                val baseDataModel = BaseDataModel<ArrayList<NewGameTabsBean>>()
                baseDataModel.code= -1
                baseDataModel.message=it.message
                newGameTabsLiveData.postValue(baseDataModel)
                // Only this loader reports its errors; the topic loader's error path does not.
                CrashReporter.report(it)
            })

        subscriptionMap["home/homeTemNewGameTag"] = subscription
    }

    /**
     * 加载新游专题数据
     */
    fun loadNewGameTopic(){
        // Same one-request-per-key rule as the tab loader, applied through RxUtils.
        RxUtils.instance.dispose(subscriptionMap["home/getNewGameCard"])

        val httpApi = BTApp.getInstances().httpServer

        // Params come from the base VM's setGetParams, not from BasePresenter.buildGetParams as in
        // the tab loader.
        val params = setGetParams(HashMap<String, Any>())

        val observable = httpApi.getNewGameCard(params)

        // No schedulers are set here, so callbacks run on whatever thread getNewGameCard emits on.
        // postValue lets the LiveData update from any thread.
        val subscription = observable
            .subscribe({
                // Only the success path clears the key. After an error, the finished subscription
                // stays in the map until the next load disposes it.
                subscriptionMap["home/getNewGameCard"] = null

                // A non-zero code is rebuilt with one default NewGameTopicBean as data. For
                // example, code 500 posts code 500 with a one-item list, so observers get a
                // non-empty list on failure too.
                if (it.code==0){
                    newGameTopicLiveData.postValue(it)
                }else{
                    val baseDataModel = BaseDataModel<ArrayList<NewGameTopicBean>>()
                    baseDataModel.code=it.code
                    baseDataModel.message=it.message
                    baseDataModel.data= arrayListOf(NewGameTopicBean())
                    newGameTopicLiveData.postValue(baseDataModel)
                }
            }, {
                // Errors post code -1 with the same single default item.
                val baseDataModel = BaseDataModel<ArrayList<NewGameTopicBean>>()
                baseDataModel.code= -1
                baseDataModel.message=it.message
                baseDataModel.data= arrayListOf(NewGameTopicBean())
                newGameTopicLiveData.postValue(baseDataModel)
            })

        // Stored so that the next call can dispose it.
        subscriptionMap["home/getNewGameCard"] = subscription
    }
}

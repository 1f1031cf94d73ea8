/*
 * Loads the home-page advert list and reports which adverts the user has viewed. loadAdvert
 * requests a fixed advert position and stamps the caller's canShowFloat flag onto the response. It
 * then posts the response to a lazily created LiveData reached through getAdvertListLiveData;
 * errors go only to the optional handler. reportAdvertLooked skips ids already recorded in
 * seenAdvertIds, which lasts as long as this ViewModel.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.advert.AdvertListBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers

class MainAdvertViewModel : BaseVM<AdvertListBean>() {

    private val advertListLiveData: Lazy<MutableLiveData<AdvertListBean>> = lazy { MutableLiveData() }
    private val seenAdvertIds: MutableList<Int> = mutableListOf()

    fun loadAdvert(onError: ErrorMessageHandler<String>?, canShowFloat: Boolean) {
        // Asks for the first page of at most five adverts for the sy_buff_home slot.
        val map = hashMapOf<String, Any>(
            "advertPos" to "sy_buff_home",
            "pageNo" to 1,
            "pageSize" to 5,
        )
        RxUtils.disposeIfNeeded(subscriptionMap["appadvert/getadvertlist"])

        val subscription = BTApp.getInstances().httpServer.getAdvertList(BasePresenter.buildGetParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp: BaseDataModel<AdvertListBean> ->
                subscriptionMap["appadvert/getadvertlist"] = null
                // If data is null, the flag is skipped and null is posted to observers.
                resp.data?.let {
                    it.canShowFloat = canShowFloat
                }
                advertListLiveData.value.postValue(resp.data)
            }, { throwable: Throwable? ->
                subscriptionMap["appadvert/getadvertlist"] = null
                onError?.showErrorMsg("error:$throwable")
            })
        subscriptionMap["appadvert/getadvertlist"] = subscription
    }

    /**
     * Reading the lazy value here creates the LiveData if loadAdvert has not done so yet, so
     * observers can attach before any load.
     */
    fun getAdvertListLiveData(): MutableLiveData<AdvertListBean> {
        return advertListLiveData.value
    }

    fun reportAdvertLooked(id: Int) {
        // An id is recorded only after the server accepts the report. A failed report is therefore
        // sent again on the next call with that id.
        if (seenAdvertIds.contains(id)) {
            return
        }
        val map = hashMapOf<String, Any>(
            "id" to id
        )

        RxUtils.disposeIfNeeded(subscriptionMap["appadvert/userSeeAdvert"])

        val subscription = BTApp.getInstances().httpServer.userSeeAdvert(BasePresenter.buildPostBody(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ baseDataModel: BaseDataModel<String> ->
                subscriptionMap["appadvert/userSeeAdvert"] = null
                seenAdvertIds.add(id)
            }, { throwable: Throwable? ->
                subscriptionMap["appadvert/userSeeAdvert"] = null
            })
        subscriptionMap["appadvert/userSeeAdvert"] = subscription
    }
}

/*
 * Wraps three vote requests as suspend functions and holds LiveData fields on a shared singleton.
 * Each call puts its arguments in a map, subscribes to the request and resumes with the server's
 * BaseDataModel whether or not it reports success. On an error it resumes with a failure model
 * built from the throwable's message, so callers check the model instead of catching exceptions.
 * vote and cancelVote send POST bodies, and getVoteDetail sends GET parameters. None of these
 * methods write to the LiveData fields.
 */
package com.dalsalor.yiyuan.main.chat.helper

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class NimVoteHelper {
    val messageLiveData: MutableLiveData<IMMessage?> = MutableLiveData<IMMessage?>()
    val indexLiveData = MutableLiveData<Int?>()
    val refreshLiveData = MutableLiveData<Unit?>()

    companion object {
        // SYNCHRONIZED mode builds only one NimVoteHelper, even when threads first reach instance
        // at the same time.
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NimVoteHelper()
        }

        val instance
            get() = lazyInstance.value
    }

    @SuppressLint("CheckResult")
    suspend fun vote(voteId: String, voteOptionIds: MutableList<String>): BaseDataModel<VoteInfoBean> = suspendCancellableCoroutine { cont ->
        val map = hashMapOf<String, Any>(
            "voteId" to voteId,
            "voteOptionIds" to voteOptionIds
        )
        // The list of option ids goes in the body as one value under "voteOptionIds".
        BTApp.getInstances().httpServer.vote(BasePresenter.buildPostBody(map)).subscribe({ baseDataModel: BaseDataModel<VoteInfoBean> ->
            cont.resume(baseDataModel)
        }) { t ->
            cont.resume(BaseDataModel.onFail(t.message.toString()))
        }
    }

    @SuppressLint("CheckResult")
    suspend fun getVoteDetail(voteId: String): BaseDataModel<VoteInfoBean> = suspendCancellableCoroutine { cont ->
        val map = hashMapOf<String, Any>(
            "voteId" to voteId
        )
        // An unsuccessful server response is passed to the caller unchanged, not turned into
        // onFail.
        BTApp.getInstances().httpServer.getVoteDetail(BasePresenter.buildGetParams(map)).subscribe({ baseDataModel: BaseDataModel<VoteInfoBean> ->
            cont.resume(baseDataModel)
        }) { t ->
            cont.resume(BaseDataModel.onFail(t.message.toString()))
        }
    }

    @SuppressLint("CheckResult")
    suspend fun cancelVote(voteId: String): BaseDataModel<VoteInfoBean> = suspendCancellableCoroutine { cont ->
        val map = hashMapOf<String, Any>(
            "voteId" to voteId
        )
        // Resumes the same way as vote, so the caller must check the returned model to know if
        // cancelling worked.
        BTApp.getInstances().httpServer.cancelVote(BasePresenter.buildPostBody(map)).subscribe({ baseDataModel: BaseDataModel<VoteInfoBean> ->
            cont.resume(baseDataModel)
        }) { t ->
            cont.resume(BaseDataModel.onFail(t.message.toString()))
        }
    }
}

/*
 * Holds the feedback dialog's state. postFeedBack sends the text to the server in viewModelScope.
 * On a successful reply with data, it first moves dialogType to the result or voucher panel and
 * then publishes the reply for the dialog to render. A failed reply, null data or a thrown
 * exception leaves both values unchanged, so the dialog stays on its input panel.
 */
package com.dalsalor.yiyuan.main.feedback.viewmodel

import android.app.Application
import androidx.collection.arrayMapOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.GuessYouLikeFeedbackBean
import com.dalsalor.yiyuan.main.feedback.DialogType
import kotlinx.coroutines.launch

class FeedbackViewModel(application: Application) : AndroidViewModel(application) {

    private val dialogTypeLiveData = MutableLiveData(DialogType.FEEDBACK)
    private val feedbackLiveData = MutableLiveData<GuessYouLikeFeedbackBean>()

    val dialogType: LiveData<DialogType>
        get() = dialogTypeLiveData
    val feedbackResult: LiveData<GuessYouLikeFeedbackBean>
        get() = feedbackLiveData

    fun postFeedBack(content: String) {
        viewModelScope.launch(ExceptionHandler()) {
            val map = arrayMapOf<String, Any>("content" to content)
            val model = BTApp.getInstances().httpServerKt.suggestUserLikeTag(
                BasePresenter.setPostParams(map)
            )

            val bean = model.data
            if (!model.isFail && bean != null) {
                // A voucher flag of 1 selects the voucher panel, and any other value, such as 0,
                // selects the plain result.
                dialogTypeLiveData.value = if (bean.voucher == 1) {
                    DialogType.FEEDBACK_VOUCHER
                } else {
                    DialogType.FEEDBACK_RESULT
                }

                feedbackLiveData.value = bean
            }
        }
    }
}

package com.dalsalor.yiyuan.main.welfare2.apply

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyValidateBean
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun WelfareApplyActivity.observeValidateResult(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<WelfareApplyValidateBean>
) {
    // Collection follows the owner's lifecycle through yyRepeatOnLifecycle, so validation results
    // emitted outside the given state never reach showApplyValidateFailedDialog.
    owner.lifecycle.yyRepeatOnLifecycle(state) {

        flow.collect { bean ->
            showApplyValidateFailedDialog(bean)
        }
    }
}

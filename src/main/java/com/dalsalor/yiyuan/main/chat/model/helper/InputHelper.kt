/*
 * Reacts to edits in the chat input box. After each change it replaces emoji tags. It then either
 * deletes a whole @mention whose end was erased, or opens the group member picker when "@" was
 * typed. It also manages a question prefix at the start of the text, but only while QuestionHelper
 * reports the input as prepared. Removing that prefix re-enables long click and clears
 * QuestionHelper's pending state, so resetQuestionInput and afterInputChanged both end the
 * prepared mode.
 */
package com.dalsalor.yiyuan.main.chat.model.helper

import android.text.Editable
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dalsalor.yiyuan.bean.chart.AitBean
import com.dalsalor.yiyuan.main.chat.activity.NimGroupMemberActivity
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object InputHelper {

    fun handleAitInput(isDelete: Boolean, sessionType: Int, fragment: Fragment, s: Editable, start: Int, count: Int) {
        if (fragment.viewLifecycleOwner == null) {
            return
        }
        // The coroutine belongs to the fragment's view lifecycle, so it is cancelled when that
        // view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            EmojiReplaceUtil.replaceEmojiTagsInEditable(s, start, count)

            if (isDelete)
                deleteAitContent(s, start, count)
            else if (s.subSequence(start, start + count).toString() == "@" && AitManager.instance.canAddMember()) {
                NimGroupMemberActivity.startForResult(
                        2,
                        sessionType,
                        fragment = fragment
                )
            }
        }
    }

    fun onInputTouched(coroutineScope: CoroutineScope, editText: EditText) {
        if (QuestionHelper.instance.isInputPrepared()) {
            coroutineScope.launch(Dispatchers.Main) {
                // Waits 200 ms, then checks the selection the touch left: a cursor inside the
                // first 3 characters moves to 3, or to the end if the text is shorter (length 2
                // gives 2).
                delay(200)
                if (editText.selectionEnd.coerceAtMost(editText.selectionStart) < 3) {
                    editText.setSelection(if (editText.text.length < 3) editText.text.length else 3)
                }
            }
        }
    }

    private fun deleteAitContent(editable: Editable?, start: Int, count: Int) {
        if(editable == null) {
            return
        }

        // A mention matches when its stored curPos equals this position. Example: start 5, count 0
        // gives 6, and a mention "@Tom " with curPos 6 gives deleteStart 1 and end 5.
        val newEnd = start + count + 1

        for (aitBean: AitBean in AitManager.instance.aitMap.keys) {
            if (aitBean.curPos == newEnd) {
                val deleteStart = (aitBean.curPos - aitBean.content.length).coerceAtLeast(0)
                // The end is the mention's own end, capped at the text length,
                // so text after the mention is kept.
                editable.delete(deleteStart, (aitBean.content.length - 1 + deleteStart).coerceAtMost(editable.length))
                AitManager.instance.aitMap.remove(aitBean)
                // Stopping right after remove means the key iterator is never advanced once the
                // map has changed.
                break
            }
        }
    }

    /**
     * 去掉询盘UI的前缀
     */
    fun resetQuestionInput(editText: EditText) {
        val editable = editText.editableText
        if (QuestionHelper.instance.isInputPrepared()) {
            // Only the first character is deleted here, while afterInputChanged deletes two;
            // both are capped at the text length.
            editable.delete(0, 1.coerceAtMost(editable.length))
            editText.isLongClickable = true
            QuestionHelper.instance.clearPendingState()
        }
    }

    fun afterInputChanged(editable: Editable?, start: Int, questionRemovePredict: Boolean, editText: EditText) {
        // Acts only when the edit started within the first three characters and the caller
        // predicted prefix removal.
        if (start <= 2 && questionRemovePredict) {
            if (QuestionHelper.instance.isInputPrepared() && editable != null) {
                editable.delete(0, 2.coerceAtMost(editable.length))
                editText.isLongClickable = true
                QuestionHelper.instance.clearPendingState()
            }
        }
    }
}

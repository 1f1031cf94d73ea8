/*
 * Binds the submit button and, when showAssistance is true, a customer-service hint. The hint is
 * built once at construction, while bindData only updates the button's enabled state and text.
 * Tapping the hint passes a login check, then fetches a data string and extends it as a JSON
 * array. It then builds a service URL with a %s placeholder, fetches a token, and opens the URL in
 * WebActivity with the token substituted.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplySubmitBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplySubmitBinding
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.AccountUtils
import com.norteria.webgame.R
import crash.CrashReporter
import org.json.JSONArray
import org.json.JSONException
import app.common.AppConstants
import support.ClickCallbackHelper
import support.ToastUtils2

class WelfareApplySubmitViewHolder(
    private val binding: ItemWelfareApplySubmitBinding,
    private val showAssistance: Boolean,
    private val submitApply: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.tvApply.setOnClickListener {
            submitApply()
        }

        // Decided once per holder; rebinding never shows or hides the hint.
        if (showAssistance) {
            showAssistanceHint()
        }
    }

    fun bindData(data: WelfareApplySubmitBean) {
        binding.tvApply.isEnabled = data.enable
        binding.tvApply.text = data.text
    }

    private fun showAssistanceHint() {
        binding.tvAssistance.visibility = View.VISIBLE
        val assistanceContent = "如有疑问，可点击此处联系客服"
        // The span below runs from length - 4 to length, which stays in range because the text is
        // a fixed string longer than four characters.
        val assistanceHint = SpannableString(assistanceContent)
        // 末尾四个字高亮
        assistanceHint.setSpan(
            ForegroundColorSpan(
                binding.root.context.resources.getColor(R.color.appColor)
            ),
            assistanceHint.length - 4,
            assistanceHint.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvAssistance.text = assistanceHint
        binding.tvAssistance.setOnClickListener {
            //点击跳转客服
            if (AccountUtils.requireLogin(binding.root.context)) {
                // Reached only when requireLogin returns true; the fetched string is handed to
                // requestKefuUrl.
                ClickCallbackHelper.fetchData {
                    requestKefuUrl(it)
                }
            }
        }
    }

    private fun requestKefuUrl(platformToken: String) {
        try {
            // The fetched string must parse as a JSON array; otherwise JSONException is reported
            // and no page opens.
            val data = JSONArray(platformToken)
            // Adds one item built by ToastUtils2.buildDataItem before the array is sent as the
            // data parameter.
            data.put(ToastUtils2.buildDataItem("0", "福利申请", "页面来源"))
            val qiyuUrl =
                "https://kefu.example/qiyu/target?platformId=" + AppConstants.customerServicePlatformId + "&token=%s"
            val params = StringBuilder()
            // Without login, only the base URL with its placeholder is used; user fields are
            // URI-encoded, while the id is appended as is.
            if (AccountUtils.isLoggedIn()) {
                val user = AccountUtils.getUserData()
                params.append("&uid=").append(user.id)
                params.append("&name=").append(Uri.encode(user.nickname))
                params.append("&phone=").append(Uri.encode(user.mobile))
                params.append("&mobile=").append(Uri.encode(user.mobile))
                params.append("&data=").append(Uri.encode(data.toString()))
                params.append("&sourceEnterType=1")
                params.append("&openQiyu=true")
            }
            ClickCallbackHelper.fetchToken {
                openKefuWebPage("$qiyuUrl$params", it)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            CrashReporter.report(e)
        }
    }

    private fun openKefuWebPage(kefuUrl: String, kefuToken: String) {
        // Every %s in the URL is replaced by the token fetched in requestKefuUrl.
        WebActivity.jump(
            binding.root.context,
            kefuUrl.replace("%s", kefuToken),
            null,
            true,
            false,
            false,
            null
        )
    }
}

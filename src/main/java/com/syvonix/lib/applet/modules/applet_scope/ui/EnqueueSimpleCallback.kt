/*
 * Handles the result of the privacy document request started by the span. A successful HTTP
 * response opens a web view that renders the returned HTML. The web view gets an empty URL and a
 * title made of the app title plus a guide suffix. A transport failure or an unsuccessful status
 * is logged, and the user sees a short toast saying no privacy info exists.
 */
package com.syvonix.lib.applet.modules.applet_scope.ui

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.webview.WebViewActivity
import com.syvonix.lib.applet.rest.model.ApiError
import com.syvonix.lib.applet.rest.model.ApiResponse
import com.syvonix.lib.applet.rest.model.PrivacyDoc
import android.widget.Toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class EnqueueSimpleCallback(private val owner: DefaultDocClickableSpan) :
    Callback<ApiResponse<PrivacyDoc>> {

    /**
     * Network or conversion failures end here and show the same toast as an error status.
     */
    override fun onFailure(call: Call<ApiResponse<PrivacyDoc>>, t: Throwable) {
        FLog.d("RestUtil", "request onFailure:${t.localizedMessage}")
        Toast.makeText(
            owner.dialog.context,
            owner.dialog.context.getString(R.string.fin_applet_no_privacy_info_exists),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onResponse(
        call: Call<ApiResponse<PrivacyDoc>>,
        response: Response<ApiResponse<PrivacyDoc>>
    ) {
        if (response.isSuccessful) {
            val body = response.body() as ApiResponse<PrivacyDoc>
            // When the response's data is null, the html argument is null as well.
            WebViewActivity.start(
                owner.dialog.context,
                "",
                owner.appInfo.appTitle + owner.dialog.context.getString(R.string.fin_applet_privacy_protect_guide),
                "default",
                html = body.data?.htmlStr
            )
        } else {
            FLog.d("RestUtil", "response is not successful:$response")
            val error = ApiError.convert(response)
            // When errorMsg is blank, the message falls back to the body error text.
            val tipMsg = error.errorMsg.ifBlank { error.bodyError }
            val ex = Throwable(tipMsg)
            Toast.makeText(
                owner.dialog.context,
                owner.dialog.context.getString(R.string.fin_applet_no_privacy_info_exists),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

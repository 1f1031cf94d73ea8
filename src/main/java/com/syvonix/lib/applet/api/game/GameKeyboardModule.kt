/*
 * Lets a game page drive a native text-input bar through three API names: show, update and hide.
 * Showing configures an EditText from the call's parameters, lays the bar over the activity's
 * decor view and raises the soft keyboard. Whether the bar is attached to the decor view is the
 * only shown state, and isKeyboardShown reads it. While the bar is shown, typing, keyboard height
 * changes and confirm actions are published back to the page as events. Every path that closes the
 * bar ends in hideKeyboard: the hide API, confirm, pause, the page's keyboard listener and the
 * height observer. hideKeyboard publishes a final height of 0 and the completed value, then tears
 * the bar down.
 */
package com.syvonix.lib.applet.api.game

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.Keep

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.container.GameContainer
import com.syvonix.lib.applet.support.dp2pixels
import com.syvonix.lib.applet.support.dp2pixelsF
import com.syvonix.lib.applet.utils.KeyboardUtils
import com.syvonix.lib.applet.utils.keyboard.DelayedKeyboardHeightObserver

import com.syvonix.lib.applet.interfaces.api.ApiHandler

import org.json.JSONObject

class GameKeyboardModule(activity: FinAppHomeActivity) : BaseApiModule(activity) {
    /**
     * Built once on first use and reused for every show. input and confirmButton are looked up
     * inside it by the ids set in createInputLayout, so changing those ids breaks the non-null
     * lookups.
     */
    private val inputLayout by lazy { createInputLayout() }
    private val input by lazy { inputLayout.findViewById<EditText>(R.id.fin_game_input)!! }
    private val confirmButton by lazy { inputLayout.findViewById<TextView>(R.id.fin_game_input_confirm_button)!! }

    /**
     * Maps confirmType to the button label; any other type falls back to the done label at the
     * call site.
     */
    private val confirmTypeLabels = mapOf(
        "done" to R.string.fin_applet_game_input_button_done,
        "next" to R.string.fin_applet_game_input_button_next,
        "search" to R.string.fin_applet_game_input_button_search,
        "go" to R.string.fin_applet_game_input_button_go,
        "send" to R.string.fin_applet_game_input_button_send,
    )

    /**
     * Registered with the page only while the bar is shown; a true signal hides the bar.
     */
    private val visibilityListener: (Boolean) -> Unit = { if (it) hideKeyboard() }

    private val textWatcher by lazy {
        object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // The shown check keeps text changes made while the bar is detached from reaching
                // the page.
                if (isKeyboardShown()) {
                    pageView.publish("onKeyboardInput", JSONObject()
                        .put("value", editable.toString())
                        .toString())
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        }
    }

    /**
     * Attached to the application delegate on each show and detached on each hide.
     */
    private val keyboardWatchDog by lazy {
        object : DelayedKeyboardHeightObserver() {
            /**
             * Any hide the observer reports also removes the bar and publishes completion.
             */
            override fun onKeyboardHidden(height: Int) {
                hideKeyboard()
            }

            override fun onKeyboardShown(height: Int) {
                // Bottom padding equal to the keyboard height lifts the bar's row above the
                // keyboard; for example, a 900 px keyboard gives 900 px of padding.
                inputLayout.setPadding(0, 0, 0, height)
                pageView.publish("onKeyboardHeightChange", JSONObject()
                    .put("height", height)
                    .toString())
            }
        }
    }

    /**
     * Each handler reports a thrown error through the callback rather than letting it escape, so a
     * bad view state reaches the page as an API failure.
     */
    private val apiHandlers: Map<String, ApiHandler> = mapOf(
        "showGameKeyboard" to object : TypedApiHandler<ShowKeyboardParams>(ShowKeyboardParams::class.java) {
            override fun onTypedCall(event: String, data: ShowKeyboardParams, callback: ICallback) {
                try {
                    showKeyboard(data)
                    callback.onSuccess(apiOk(event))
                } catch (e: Throwable) {
                    e.printStackTrace()
                    callback.onFail(apiFail(event, e))
                }
            }
        },
        "updateGameKeyboard" to object : JsonApiHandler() {
            override fun onJsonCall(event: String, data: JSONObject, callback: ICallback) {
                try {
                    // optString yields an empty string when value is absent, which clears the
                    // field. If the bar is shown, the watcher then publishes the new text.
                    input.setText(data.optString("value"))
                    // Keeps the caret at the end of the replaced text.
                    input.setSelection(input.text.length)
                    callback.onSuccess(apiOk(event))
                } catch (e: Throwable) {
                    e.printStackTrace()
                    callback.onFail(apiFail(event, e))
                }
            }
        },
        "hideGameKeyboard" to object : StringApiHandler() {
            override fun onStringCall(event: String, params: String, callback: ICallback) {
                try {
                    hideKeyboard()
                    callback.onSuccess(apiOk(event))
                } catch (e: Throwable) {
                    e.printStackTrace()
                    callback.onFail(apiFail(event, e))
                }
            }
        }
    )

    override fun getApis(): Map<String, ApiHandler> {
        return apiHandlers
    }

    @Keep
    data class ShowKeyboardParams(
        val defaultValue: String?,
        val multiple: Boolean,
        val maxLength: Int,
        val confirmHold: Boolean,
        val confirmType: String
    )

    /**
     * Reconfigures the field on every call, even when the bar is already shown, but attaches the
     * bar only when it is not.
     */
    private fun showKeyboard(params: ShowKeyboardParams) {
        (pageView.containerCallbacks() as? GameContainer)?.let { it.webView3.setHoldKeyboard(true) }

        keyboardWatchDog.attachProvider(context.finAppletContainer.getApplicationDelegate())

        // The extract-UI flag keeps the IME from taking over the whole screen in landscape.
        input.imeOptions = when (params.confirmType) {
            "search" -> EditorInfo.IME_ACTION_SEARCH
            "next" -> EditorInfo.IME_ACTION_NEXT
            "go" -> EditorInfo.IME_ACTION_GO
            "send" -> EditorInfo.IME_ACTION_SEND
            else -> EditorInfo.IME_ACTION_DONE
        }.or(EditorInfo.IME_FLAG_NO_EXTRACT_UI)
        input.inputType = InputType.TYPE_CLASS_TEXT
        input.setSingleLine(!params.multiple)
        /**
         * Limits text to maxLength characters; for example, 10 truncates typed or default text
         * longer than ten. The filter is replaced on each show.
         */
        input.filters = arrayOf(InputFilter.LengthFilter(params.maxLength))
        /**
         * Caps the visible height at three lines when multiple is true.
         */
        input.maxLines = 3
        input.setText(params.defaultValue)

        /**
         * An unknown confirmType such as "foo" gets the done label here and IME_ACTION_DONE above,
         * so the label and the action key match.
         */
        confirmButton.setText(confirmTypeLabels[params.confirmType] ?: R.string.fin_applet_game_input_button_done)
        confirmButton.visibility = if (params.multiple) View.VISIBLE else View.GONE
        /**
         * Single-line mode confirms from the keyboard's action key and consumes the event. In
         * multiple mode, returning false leaves the action to default handling, so confirming goes
         * through the visible button.
         */
        input.setOnEditorActionListener { _, _, _ ->
            if (!params.multiple) {
                confirm(params.confirmHold)
                true
            } else false
        }
        /**
         * Removing first keeps the watcher registered only once when show is called repeatedly.
         */
        input.removeTextChangedListener(textWatcher)
        input.addTextChangedListener(textWatcher)
        confirmButton.setOnClickListener {
            confirm(params.confirmHold)
        }

        /**
         * When the bar is already shown, the new settings apply to the attached bar and nothing is
         * added twice.
         */
        if (isKeyboardShown()) return

        pageView.addKeyboardListener(visibilityListener)

        // The input bar is laid over the activity content through the decor view.
        val decorView = context.window.decorView as ViewGroup
        decorView.addView(inputLayout)

        KeyboardUtils.showKeyboard(input)
    }

    /**
     * Publishes the current text, then hides unless confirmHold asked to keep the keyboard open.
     */
    private fun confirm(holdKeyboard: Boolean) {
        pageView.publish(
            "onKeyboardConfirm",
            JSONObject().put("value", input.text.toString()).toString()
        )
        if (!holdKeyboard) hideKeyboard()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page closes the bar so it is not left over the activity.
        if (isKeyboardShown()) hideKeyboard()
    }

    private fun hideKeyboard() {
        // Detaching runs before the shown check, so the observer is released even if the bar was
        // never attached.
        keyboardWatchDog.detachProvider()

        if (!isKeyboardShown()) return

        // Height 0 and the final value are sent before the field is cleared, so the page receives
        // the text that was entered.
        pageView.publish("onKeyboardHeightChange", JSONObject()
            .put("height", 0)
            .toString())
        pageView.publish("onKeyboardComplete", JSONObject()
            .put("value", input.text.toString())
            .toString())

        pageView.removeKeyboardListener(visibilityListener)
        // The watcher must be removed before setText(null). The bar is still attached at that
        // point, so the clear would otherwise publish an empty onKeyboardInput.
        input.removeTextChangedListener(textWatcher)

        input.clearFocus()
        input.setText(null)

        val decorView = context.window.decorView as ViewGroup
        // Detaching the bar makes isKeyboardShown false, so repeated hide calls return early after
        // releasing the observer.
        decorView.removeView(inputLayout)
        KeyboardUtils.hideKeyboard(context, input)
    }

    // The keyboard counts as shown while the input bar is attached to the decor view.
    private fun isKeyboardShown(): Boolean {
        val decorView = context.window.decorView as ViewGroup
        return decorView.indexOfChild(inputLayout) >= 0
    }

    /**
     * Builds a full-width FrameLayout anchored to the bottom, holding a horizontal row with the
     * EditText and the confirm button.
     */
    private fun createInputLayout(): FrameLayout {
        return FrameLayout(context).apply {
            addView(LinearLayout(context).apply {
                id = R.id.fin_game_input_layout
                setBackgroundColor(context.resources.getColor(R.color.color_eaeaea))
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.BOTTOM
                isBaselineAligned = false
                setVerticalGravity(Gravity.BOTTOM)
                setPadding(16.dp2pixels(context), 8.dp2pixels(context), 8.dp2pixels(context), 8.dp2pixels(context))
                addView(EditText(context).apply {
                    id = R.id.fin_game_input
                    background = GradientDrawable().apply {
                        // Two equal colors give a solid white fill.
                        setColors(IntArray(2) { Color.WHITE })
                        cornerRadius = 8.dp2pixelsF(context)
                    }
                    setPadding(8.dp2pixels(context), 8.dp2pixels(context), 8.dp2pixels(context), 8.dp2pixels(context))
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    // Weight 1 lets the field take whatever width the button leaves.
                    weight = 1.toFloat()
                })
                addView(TextView(context).apply {
                    id = R.id.fin_game_input_confirm_button
                    background = GradientDrawable().apply {
                        setColors(context.resources.getColor(R.color.color_4285f4).let { intArrayOf(it, it) })
                        cornerRadius = 4.dp2pixelsF(context)
                    }
                    setPadding(16.dp2pixels(context), 8.dp2pixels(context), 16.dp2pixels(context), 8.dp2pixels(context))
                    setTextColor(Color.WHITE)
                    // Hidden until showKeyboard turns it on for multiple mode.
                    visibility = View.GONE
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    leftMargin = 8.dp2pixels(this@GameKeyboardModule.context)
                    bottomMargin = 4.dp2pixels(this@GameKeyboardModule.context)
                })
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
    }
}

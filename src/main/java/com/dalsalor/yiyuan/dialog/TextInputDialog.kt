/*
 * A one-line edit dialog whose view is built in code in onCreate. It stacks a title, the EditText,
 * a hidden red error line and a cancel/confirm row in a white vertical layout 300 dp wide. Confirm
 * goes through submit, which either reports an empty text through showError or dismisses and calls
 * onSubmit. A caller can later call showError with a server message; this reopens the dialog with
 * the typed text still in the field, because the views are fields built only once.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.mixiyou.xunwang7.R

/**
 * Edit-one-line dialog (nickname, signature, device name): the current value is prefilled, confirm
 * hands the trimmed text to [onSubmit] and closes; an empty text is refused with a message.
 * [showError] shows a message from the server and opens the dialog again.
 */
open class TextInputDialog(
    context: Context,
    private val title: String,
    private val initial: String,
    private val maxLength: Int,
    private val onSubmit: (String) -> Unit
) : Dialog(context, R.style.customDialog_1) {

    /**
     * Converts dp to pixels throughout, e.g. 20 dp at density 3 gives 60 px.
     */
    private val density = context.resources.displayMetrics.density
    /**
     * Protected so subclasses can read or change the field. Because it is a field, typed text
     * survives a dismiss and a later show.
     */
    protected val input = EditText(context)
    private val errorText = TextView(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pad = (20 * density).toInt()
        val titleView = TextView(context).apply {
            text = title
            textSize = 16f
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
        }
        input.hint = "请输入$title"
        input.setText(initial)
        // Puts the cursor after the prefilled text.
        input.setSelection(input.text.length)
        // The filter limits typed and pasted text to maxLength characters. It is set after
        // setText, so a longer initial value is not cut.
        input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        input.setSingleLine(true)
        errorText.setTextColor(Color.RED)
        errorText.visibility = View.GONE
        val cancel = button(context.getString(R.string.cancel)) { dismiss() }
        val confirm = button(context.getString(R.string.confirm)) { submit() }
        val buttons = LinearLayout(context).apply {
            // Zero width with weight 1 for both gives each button half of the row.
            addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(confirm, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            // The bottom padding is half the others, since the buttons carry their own 12 dp
            // padding.
            setPadding(pad, pad, pad, pad / 2)
            addView(titleView)
            addView(input)
            addView(errorText)
            addView(buttons)
        }
        setContentView(root)
        // The window is sized after setContentView. For example, 300 dp at density 2 gives 600 px,
        // and the height wraps the content.
        window?.setLayout((300 * density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun button(label: String, onClick: () -> Unit) = TextView(context).apply {
        text = label
        gravity = Gravity.CENTER
        val pad = (12 * density).toInt()
        setPadding(pad, pad, pad, pad)
        setOnClickListener { onClick() }
    }

    private fun submit() {
        // Surrounding spaces are dropped, so input of only spaces counts as empty and is refused.
        val text = input.text.toString().trim()
        if (text.isEmpty()) {
            showError("内容不能为空")
            return
        }
        // Hides any message left from an earlier attempt before the dialog closes.
        errorText.visibility = View.GONE
        dismiss()
        onSubmit(text)
    }

    fun showError(message: String?) {
        // Showing the dialog runs onCreate on the first show, so the error view is in the layout
        // before it is filled.
        if (!isShowing) show()
        errorText.text = message
        // A null or empty message hides the error line instead of showing a blank one.
        errorText.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

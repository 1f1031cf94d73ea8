/*
 * A numeric keypad shown in place of the system soft keyboard, typing into whichever EditText was
 * last attached. It inflates its own layout and wires every key: a key's tag holds a character
 * code, and -1 means delete. The extra key changes with the editor's input type. When the panel is
 * shown or hidden, its height is sent to a PageScrollListener. Call setEditText before showPanel,
 * because showing the panel and every key press act only on the current editText. The delete key
 * also repeats while held, driven by a Timer in the touch listener.
 */
package com.syvonix.lib.applet.page.keyboard2

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.page.PageScrollListener
import com.syvonix.lib.applet.page.input.TextEditorEditText
import java.lang.reflect.Method
import java.util.Timer
import java.util.TimerTask

@SuppressLint("ClickableViewAccessibility")
class KeyboardView(context: Context) : FrameLayout(context) {

    /**
     * Created on first lookup; each found view is stored by id so findViewById runs once per id.
     */
    var viewCache: HashMap<Int, View>? = null
    var keyboardHeightObserver: PageScrollListener? = null

    var editText: EditText? = null
        private set

    /**
     * A null editor passes an empty type, and any type other than the three handled leaves the bX
     * key unchanged.
     */
    fun setEditText(editText: TextEditorEditText?) {
        this.editText = editText
        setKeyboardType(editText?.textEditorInputType ?: "")
    }


    init {
        LayoutInflater.from(context).inflate(R.layout.fin_applet_layout_id_keyboard, this)
        val keyboard = findCachedView<LinearLayout>(R.id.keyboard)
        keyboard.isClickable = true
        findCachedView<ImageView>(R.id.ivClose).setOnClickListener {
            hidePanel()
        }
        listOf<View>(
            findCachedView<TextView>(R.id.b1),
            findCachedView<TextView>(R.id.b2),
            findCachedView<TextView>(R.id.b3),
            findCachedView<TextView>(R.id.b4),
            findCachedView<TextView>(R.id.b5),
            findCachedView<TextView>(R.id.b6),
            findCachedView<TextView>(R.id.b7),
            findCachedView<TextView>(R.id.b8),
            findCachedView<TextView>(R.id.b9),
            findCachedView<TextView>(R.id.b0),
            findCachedView<TextView>(R.id.bX),
            findCachedView<ImageView>(R.id.bdel),
        ).forEach {
            it.setOnClickListener { view ->
                // 按键的 tag 为字符编码，-1 表示删除
                val keyCode = view.tag.toString().toInt()
                if (keyCode == -1) {
                    sendKeyEvent(KeyEvent.KEYCODE_DEL)
                } else {
                    insertChar(keyCode)
                }
            }
        }
        // The touch listener returns false, so a single tap on delete still goes through the click
        // listener, while holding adds repeated deletes.
        val longTouchListener = KeyboardTouchListener()
        findCachedView<ImageView>(R.id.bdel).setOnTouchListener(longTouchListener)
    }


    /**
     * "digit" sets the tag to 46 and "idcard" to 88, which insertChar turns into '.' and 'X'.
     * "number" only disables the key and keeps whatever tag it had.
     */
    private fun setKeyboardType(type: String) {
        when (type) {
            "digit" -> {
                findCachedView<TextView>(R.id.bX).apply {
                    text = "."
                    tag = "46"
                    isEnabled = true
                }
            }
            "idcard" -> {
                findCachedView<TextView>(R.id.bX).apply {
                    text = "X"
                    tag = "88"
                    isEnabled = true
                }
            }
            "number" -> {
                findCachedView<TextView>(R.id.bX).apply {
                    text = ""
                    isEnabled = false
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache?.get(id)
        if (view == null) {
            view = findViewById<T>(id)
            if (view != null) viewCache?.put(id, view)
        }
        return view as T
    }

    fun hidePanel() {
        // Reporting only when the panel was visible keeps repeated calls from sending extra
        // zero-height callbacks.
        if (visibility == View.VISIBLE) {
            visibility = View.GONE
            keyboardHeightObserver?.onScrollChangedAnimated(0, 0, false)
        }
    }

    /**
     * The event is forwarded only when the editor has text, so delete on an empty field does
     * nothing. An action of 0 equals KeyEvent.ACTION_DOWN.
     */
    fun sendKeyEvent(keyCode: Int, action: Int = 0) {
        val editor = editText
        if (editor != null) {
            val text = editor.getText()
            if (text.isNotEmpty()) {
                editor.onKeyDown(keyCode, KeyEvent(action, keyCode))
            }
        }
    }

    fun View.hideSystemInputMethod() {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * The public setShowSoftInputOnFocus is called through reflection. If that throws, setting the
     * input type to TYPE_NULL is the fallback that keeps the system keyboard closed.
     */
    fun disableSoftInputShow(editor: EditText) {
        try {
            val cls = EditText::class.java
            val method: Method = cls.getMethod("setShowSoftInputOnFocus", Boolean::class.java)
            method.isAccessible = true
            method.invoke(editor, false)
        } catch (e: Exception) {
            editor.inputType = InputType.TYPE_NULL
        }
    }

    /**
     * The height is 0 until layout has run, which is why showPanel reads it inside post.
     */
    fun getKeyboardHeight(): Int {
        val keyboard = findCachedView<LinearLayout>(R.id.keyboard)
        return keyboard.height
    }

    /**
     * The steps run in order: close the system keyboard, stop it reopening on focus, make the
     * editor focusable, then request focus. The panel becomes visible only if focus was actually
     * gained.
     */
    fun showPanel() {
        // 关闭系统键盘，并禁止输入框获取焦点时弹出系统键盘
        editText?.let {
            it.hideSystemInputMethod()
        }
        editText?.let {
            disableSoftInputShow(it)
        }
        editText?.apply {
            isFocusable = true
        }?.apply {
            isFocusableInTouchMode = true
        }?.apply {
            requestFocus()
        }?.apply {
            if (hasFocus()) {
                this@KeyboardView.visibility = View.VISIBLE
                // 布局完成后再回调键盘高度
                this@KeyboardView.post {
                    keyboardHeightObserver?.onScrollChangedAnimated(getKeyboardHeight(), 0, true)
                }
            }
        }
    }

    fun insertChar(charCode: Int) {
        editText?.apply {
            // The selection can run backwards, so min and max put it in order. For example, a
            // selection from 5 to 2 replaces characters 2 to 5, and a plain caret makes start
            // equal end so the character is simply inserted.
            val start = minOf(selectionStart, selectionEnd)
            val end = maxOf(selectionStart, selectionEnd)
            val editable = text
            val char = charCode.toChar()
            editable?.replace(start, end, char.toString())
        }
    }

    inner class KeyboardTouchListener : View.OnTouchListener {

        private var timer: Timer? = null
        private var downX = 0F
        private var downY = 0F
        private var longPressed = false

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    timer = Timer()
                    // The first repeat fires 500 ms after the press, then every 150 ms until
                    // resetState cancels the timer.
                    timer?.schedule(LongPressTask(view), 500, 150)
                }

                MotionEvent.ACTION_MOVE -> {
                    val moveDistance =
                        Math.sqrt(Math.pow((event.x - downX).toDouble(), 2.0) + Math.pow((event.y - downY).toDouble(), 2.0))
                            .toFloat()
                    // Moving more than 15 pixels from the press point stops the repeat.
                    if (moveDistance > 15) {
                        resetState()
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    resetState()
                }
            }
            return false
        }

        private fun resetState() {
            downX = 0F
            downY = 0F
            longPressed = false
            timer?.cancel()
            timer = null

        }

        inner class LongPressTask(private val view: View) : TimerTask() {

            /**
             * This runs on the Timer thread, so the delete is posted to the view's UI thread
             * before it touches the EditText.
             */
            override fun run() {
                view.post {
                    sendKeyEvent(KeyEvent.KEYCODE_DEL)
                }
            }
        }
    }
}

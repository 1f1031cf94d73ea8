/*
 * Exposes this view to a V8 JavaScript runtime and keeps its size in sync with script-side style
 * changes. registerBindings publishes the view as the global "canvas" and a CanvasUtils instance
 * as "console". getBinding fills the view's binding with id, type and dp-sized dimensions. A
 * script change to style width or height reaches setSize, which resizes the layout params on the
 * UI thread. registerBindings must run before v8 or myBinding is read, because v8inner is
 * lateinit.
 */
package com.syvonix.lib.applet.canvas

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Object
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.support.justAs
import android.util.SizeF

class V8WebCanvasView(context: Context) : BaseCanvasView(context), Canvas, V8Binding {

    lateinit var v8inner: V8

    /**
     * The setter only rejects a change while the current id is non-empty, so the first non-empty
     * value is final. Each accepted assignment attaches the view to CanvasManager2.
     */
    public override var canvasId: String = ""
        set(value) {
            if (field.isNotEmpty()) {
                throw IllegalArgumentException("Changing canvas id is not allowed")
            }
            field = value
            CanvasManager2.getInstance(context.justAs<FinAppHomeActivity>())
                .attachCanvas(this)
        }

    @V8Property(binding = true)
    public override val style: StyleBinding =
        StyleBinding { style, key ->
            when (key) {
                "width" -> applySize(
                    this,
                    style.getWidthPx(context),
                    height,
                )
                "height" -> applySize(
                    this,
                    width,
                    style.getHeightPx(context),
                )
            }
        }

    /**
     * The size is computed on first access and cached. For example, 1080x720 px at density 3 gives
     * a 360x240 viewport, so each pixel ratio below is 3.
     */
    private val viewport: SizeF by lazy {
        val density = context.resources.displayMetrics.density
        SizeF(width / density, height / density)
    }

    public override fun registerBindings(v8: V8) {
        v8inner = v8

        val canvasBinding = V8Object(v8)
        ObjectBinder.bind(canvasBinding, this as Any)
        v8.add("canvas", canvasBinding)
        // Only this Java-side handle is released; the object stays reachable through the runtime's
        // global.
        canvasBinding.close()

        val utils = CanvasUtils()

        val consoleBinding = V8Object(v8)
        ObjectBinder.bind(consoleBinding, utils as Any)
        v8.add("console", consoleBinding)
        consoleBinding.close()
    }

    override val careForFieldKeys get() = arrayOf("width", "height")

    public override val bitmap: Bitmap
        get() {
            return super.bitmap
        }

    override val pixelRatioX: Float get() = width / viewport.width
    override val pixelRatioY: Float get() = height / viewport.height

    public override val v8: V8 get() = v8inner

    val myBinding: V8Object get() = getBinding(v8)

    fun setSize(widthPx: Int, heightPx: Int) {
        // The resize is posted so that it runs on the UI thread, and layoutParams must be non-null
        // by then.
        post {
            val lp = layoutParams
            lp.width = widthPx
            lp.height = heightPx
            requestLayout()

        }
    }

    public override fun getBinding(v8: V8): V8Object {
        val binding = super<V8Binding>.getBinding(v8)

        val widthDp = viewport.width.toDouble()
        val heightDp = viewport.height.toDouble()

        Log.d("V8WebCanvasView", "getMyBinding apply widthDp=$widthDp heightDp=$heightDp")
        binding.run {
            // id and type are added only while the binding has no type yet, but the four size
            // fields are rewritten on every call.
            if (!contains("type") && canvasId.isNotEmpty()) {
                add("id", canvasId)
            }
            if (!contains("type")) {
                add("type", "canvas")
            }
            add("width", widthDp)
            add("height", heightDp)
            add("clientWidth", widthDp)
            add("clientHeight", heightDp)
        }
        return binding
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        CanvasManager2.getInstance(context.justAs<FinAppHomeActivity>())
            .registerCanvas(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering is skipped once the hosting activity is destroyed.
        if (!context.justAs<FinAppHomeActivity>().isDestroyed) {
            CanvasManager2.getInstance(context.justAs<FinAppHomeActivity>())
                .unregisterCanvas(this)
        }
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    companion object {
        private fun applySize(v :V8WebCanvasView, widthPx: Int, heightPx: Int) {
            v.setSize(widthPx, heightPx)
        }
    }
}

/*
 * Turns batches of JSON draw commands into DrawStep objects and replays them onto an Android
 * Canvas for a scripted 2D canvas context. newDrawEvent parses each {method, data} entry through a
 * merged factory map. performDraw then combines the result with cached steps, puts a size step in
 * front, prepares the new steps and asks iCanvas to render, and onDraw later replays them on the
 * main thread. Steps made through newStep share defaultPaint, which onPreDraw resets each pass.
 * xScale and yScale carry the logical-to-pixel scale set while drawing into image export and
 * getImageData.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import attributes.ContextAttributes
import com.eclipsesource.v8.V8
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.components.canvas.ICanvas
import com.syvonix.lib.applet.page.components.canvas.ICanvasContext
import com.syvonix.lib.applet.page.components.canvas._2d.step.DrawStep
import com.syvonix.lib.applet.page.components.canvas._2d.step.OnDrawAction
import com.syvonix.lib.applet.page.components.canvas._2d.step.OnDrawActionAdapter
import com.syvonix.lib.applet.page.components.canvas._2d.step.OnDrawActionFactory
import com.syvonix.lib.applet.support.NumberUtils
import com.syvonix.lib.applet.support.MainThreadHandler
import com.syvonix.lib.applet.utils.MediaChooser
import geometry.ArcPath
import org.json.JSONArray
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Stack
import kotlin.math.max
import kotlin.math.min

open class Canvas2DContext(override val iCanvas: ICanvas) : ICanvasContext {

    companion object {
        /**
         * Keyword tables for the canvas lineCap, lineJoin and textAlign values, kept internal for
         * use elsewhere in this package.
         */
        internal val LINE_CAPS = arrayOf("butt", "round", "square")
        internal val LINE_JOINS = arrayOf("miter", "round", "bevel")
        internal val TEXT_ALIGNS = arrayOf("start", "end", "left", "center", "right")
        private const val TAG = "Canvas2DContext"
    }

    /**
     * Guards the transform state and save-count stack, which may only be touched while onDraw is
     * running.
     */
    internal val onDrawStates = OnDrawStates()

    private val paintFactoryMap by lazy(PaintFactoryMap(this))
    private val pathFactoryMap by lazy(PathFactoryMap(this))
    private val canvasFactoryMap by lazy(CanvasFactoryMap(this))
    /**
     * Later putAll calls overwrite equal keys, so a method name defined in several maps resolves
     * to the canvas map first, then the path map, then the paint map.
     */
    private val actionFactoryMap by lazy {
        HashMap<String, OnDrawActionFactory>()
                .apply {
                    putAll(paintFactoryMap)
                    putAll(pathFactoryMap)
                    putAll(canvasFactoryMap)
                }
    }
    /**
     * Every step built through newStep(action) receives this same instance, because lastPaint()
     * returns it, so paint changes made by one step carry over to later steps in the same pass.
     */
    private val defaultPaint: MyPaint = MyPaint()
    private var lastPaint: MyPaint? = null
    /**
     * Steps waiting for the next onDraw; onDraw moves them to backupSteps and empties this list.
     */
    private val allSteps: MutableList<DrawStep> = mutableListOf()
    /**
     * Last assembled step list; it is the base that appendCached batches add to and the list an
     * empty non-appending batch shows again.
     */
    private val cachedSteps: MutableList<DrawStep> = mutableListOf()
    internal val savedPaints: Stack<MyPaint> = Stack()
    /**
     * Path that path steps target unless isClipping is set at step creation, in which case
     * clipPath is used.
     */
    private val thePath: ArcPath = ArcPath()
    internal val clipPath: ArcPath = ArcPath()
    /**
     * Canvas save count taken at the start of the current onDraw; putImageData compares
     * clipSaveCount against it.
     */
    private var initSaveCount: Int = 0
    /**
     * -1 is below any count Canvas.save returns, so the unwind in putImageData stays off until a
     * real count is stored.
     */
    internal var clipSaveCount: Int = -1
    /**
     * Most recent step named "setSize"; later non-appending batches put it at their head instead
     * of building a fresh SizeInit step.
     */
    private var workingSizeStep: DrawStep? = null
    /**
     * Steps from the last completed pass, replayed when onDraw runs with no new steps queued.
     */
    private val backupSteps: MutableList<DrawStep> = mutableListOf()
    internal var isClipping: Boolean = false
    /**
     * Pixels per logical unit on each axis, reset to 1 before each pass and set again by the size
     * step while drawing.
     */
    internal var xScale: Float = 1F
    internal var yScale: Float = 1F

    val context: Context
        get() = iCanvas.context

    override fun getCanvasType(): ICanvasContext.Type {
        return ICanvasContext.Type.TWO_D
    }

    /**
     * Needs no runtime setup for the 2D context.
     */
    override fun initV8Runtime(v8: V8) {
    }

    override fun getContextAttributes(): ContextAttributes {
        return ContextAttributes()
    }

    override fun isContextLost(): Boolean {
        return false
    }

    fun invalidate() {
        // Asks iCanvas to render, which is expected to lead to onDraw with the queued steps.
        iCanvas.renderer()
    }

    private fun lastPaint(): MyPaint {
        return defaultPaint
    }

    /**
     * onCreate runs here, at construction, so a CreateExtraAction builds its extra object
     * immediately rather than at draw time.
     */
    private fun newStep(paint: MyPaint, action: OnDrawAction): DrawStep {
        return DrawStepWrapper(action, paint).also {
            it.onCreate()
            lastPaint = it.paint
        }
    }

    internal fun newStep(action: OnDrawAction): DrawStep {
        return newStep(lastPaint(), action)
    }

    /**
     * The choice between clipPath and thePath is made once, when newStep runs onCreate, so the
     * step keeps that path even if isClipping changes later.
     */
    internal fun thePath(onDraw: (Canvas, MyPaint, ArcPath) -> Unit): DrawStep {
        return CreateExtraAction.builder { if (isClipping) clipPath else thePath }
                .onDraw(onDraw)
                .createStep(this)
    }

    private fun <T> thePath(params: T, onDraw: (Canvas, MyPaint, ArcPath, T) -> Unit): DrawStep {
        // Pairs the path chosen at creation with params captured by the closure, then destructures
        // the pair for the caller's onDraw.
        return CreateExtraAction.builder { if (isClipping) clipPath to params else thePath to params }
                .onDraw { canvas, paint, (path, params) -> onDraw(canvas, paint, path, params) }
                .createStep(this)
    }

    internal fun <T> thePath(
            creatorBlock: () -> T,
            onDraw: (Canvas, MyPaint, ArcPath, T) -> Unit
    ): DrawStep {
        // creatorBlock runs exactly once, in whichever branch is taken, at the same moment the
        // path is chosen.
        return CreateExtraAction.builder { if (isClipping) clipPath to creatorBlock() else thePath to creatorBlock() }
                .onDraw { canvas, paint, (path, params) -> onDraw(canvas, paint, path, params) }
                .createStep(this)
    }

    private fun onCreateOnly(l: (MyPaint) -> Unit): DrawStep {
        return newStep(OnCreateOnlyAction(l))
    }

    /**
     * Returns true at the first step whose name matches, and false for an empty list.
     */
    internal fun hasAction(steps: List<DrawStep>, actionName: String): Boolean {
        steps.forEach {
            if (it.name == actionName) {
                return true
            }
        }
        return false
    }

    internal fun onDrawOnly(p: (Canvas, MyPaint) -> Unit): DrawStep {
        return newStep(OnDrawOnlyAction(p))
    }

    private fun onPrepareOnly(l: (MyPaint) -> Unit): DrawStep {
        return newStep(OnPrepareOnlyAction(l))
    }

    private fun onPrepareAndDraw(l: (MyPaint) -> Unit, p: (Canvas, MyPaint) -> Unit): DrawStep {
        return newStep(OnPrepareAndDrawAction(l, p))
    }

    fun measureText(text: String): Float {
        // Measures with whatever state defaultPaint holds at the moment of the call.
        return lastPaint().measureText(text)
    }

    /**
     * Reorders each 4-byte pixel, for example A,R,G,B bytes 255,10,20,30 become 10,20,30,255. A
     * length that is not a multiple of 4, such as 6, throws before any copying.
     */
    private fun argb2rgba(argb: ByteArray): ByteArray {
        if (argb.size % 4 != 0) {
            throw IllegalArgumentException("Illegal argument argb, size must be times of 4")
        }
        val rgba = ByteArray(argb.size)
        for (i in argb.indices step 4) {
            val a = argb[i]
            val r = argb[i + 1]
            val g = argb[i + 2]
            val b = argb[i + 3]
            rgba[i] = r
            rgba[i + 1] = g
            rgba[i + 2] = b
            rgba[i + 3] = a
        }
        return rgba
    }

    /**
     * Each entry must have a string "method" and an array "data", or org.json throws JSONException
     * and the whole batch fails.
     */
    internal fun parse(actions: JSONArray): List<DrawStep> {
        val steps = ArrayList<DrawStep>(actions.length())
        for (i in 0 until actions.length()) {
            val action = actions.getJSONObject(i)
            val method = action.getString("method")
            val data = action.getJSONArray("data")
            val factory = actionFactoryMap[method]
            // An unknown method still yields a step, a logging placeholder, so the batch keeps its
            // length and order.
            val drawAction = factory?.create(method, data) ?: newStep(UnsupportedAction(method, data))
            steps.add(drawAction)
        }
        return steps
    }

    /**
     * With appendCached the new steps follow the cached ones. Otherwise a non-empty batch replaces
     * them behind a size step, and an empty batch reuses the cache.
     */
    private fun performDraw(list: List<DrawStep>, appendCached: Boolean) {
        allSteps.clear()
        if (appendCached) {
            allSteps.addAll(cachedSteps)
            allSteps.addAll(list)
        } else {
            if (list.isEmpty()) {
                allSteps.addAll(cachedSteps)
            } else {
                allSteps.addAll(list)
                val workingSizeStep = workingSizeStep
                if (workingSizeStep == null) {
                    // The first non-appending batch without a prior setSize gets a SizeInit step
                    // that maps the canvas's dp size to its pixel size.
                    allSteps.add(
                            0,
                            newStep(object : SizeChangeAction() {
                                // The default logical size is iCanvas.widthDp and heightDp.
                                override fun onPrepare(paint: MyPaint, size: SizeF) {
                                    size.setSize(
                                            iCanvas.widthDp,
                                            iCanvas.heightDp
                                    )
                                }

                                override fun onDraw(canvas: Canvas, paint: MyPaint, size: SizeF) {
                                    // For example a 1080-pixel-wide canvas with widthDp 360 gives
                                    // xScale 3, so logical coordinates are scaled up threefold.
                                    xScale = canvas.width / size.width
                                    yScale = canvas.height / size.height
                                    canvas.scale(xScale, yScale)
                                }
                            }).apply {
                                name = "SizeInit"
                            }
                    )
                    // Prepared here because the loop below prepares only the steps in list, and
                    // SizeInit is not one of them.
                    allSteps[0].onPrepare()
                } else {
                    allSteps.add(0, workingSizeStep)
                }
            }
        }
        // Nothing is cached or rendered only when both the batch and the cache are empty.
        if (allSteps.isNotEmpty()) {
            cachedSteps.clear()
            cachedSteps.addAll(allSteps)
            // Only the new steps are prepared; cached steps were prepared when they first arrived.
            list.forEach {
                it.onPrepare()
                if ("setSize" == it.name) {
                    this.workingSizeStep = it
                }
            }
            invalidate()
        }
    }

    fun newDrawEvent(actions: JSONArray, appendCached: Boolean) {
        performDraw(parse(actions), appendCached)
    }

    /**
     * Replays pending steps, or the last pass when none are pending, inside one save/restore pair.
     */
    fun onDraw(canvas: Canvas) {
        //Check ui thread
        if (MainThreadHandler.isMainThread()) {
            onPreDraw()
            initSaveCount = canvas.save()
            if (allSteps.isNotEmpty()) {
                allSteps.forEach {
                    it.onDraw(canvas)
                }
                // Keeps this pass so later redraws without new commands can repeat it from
                // backupSteps.
                backupSteps.clear()
                backupSteps.addAll(allSteps)
                allSteps.clear()
            } else if (backupSteps.isNotEmpty()) {
                backupSteps.forEach {
                    it.onDraw(canvas)
                }
            }
            // Undoes every save or transform the steps left on the canvas, whatever their balance.
            canvas.restoreToCount(initSaveCount)
            onPostDraw()
        }
    }

    private fun onPreDraw() {
        // The scale is reset to 1 so that a pass without a size step draws unscaled.
        xScale = 1F
        yScale = 1F
        defaultPaint.reset()
        onDrawStates.setDrawing(true)
    }

    private fun onPostDraw() {
        onDrawStates.setDrawing(false)
    }

    /**
     * Does nothing; the size step recomputes the scale from the canvas on the next pass.
     */
    fun onSizeChanged(width: Int, height: Int) {
    }

    /**
     * Reverse of argb2rgba, for example R,G,B,A bytes 10,20,30,255 become 255,10,20,30.
     */
    private fun rgba2argb(rgba: ByteArray): ByteArray {
        if (rgba.size % 4 != 0) {
            throw IllegalArgumentException("Illegal argument argb, size must be times of 4")
        }

        val argb = ByteArray(rgba.size)
        for (i in rgba.indices step 4) {
            val r = rgba[i]
            val g = rgba[i + 1]
            val b = rgba[i + 2]
            val a = rgba[i + 3]
            argb[i] = a
            argb[i + 1] = r
            argb[i + 2] = g
            argb[i + 3] = b
        }
        return argb
    }

    fun bitmap2RgbaBytes(bitmap: Bitmap): ByteArray {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // A new ByteBuffer is big-endian, so each ARGB pixel int is written as bytes A,R,G,B
        // before the reorder to RGBA.
        val bytes = ByteBuffer.allocate(pixels.size * 4).apply {
            asIntBuffer().put(pixels)
        }.array()
        return argb2rgba(bytes)
    }

    /**
     * Renders the current steps into a fresh full-size bitmap and hands a crop of it to
     * TempFileWriter via MediaChooser, reporting through the callbacks.
     */
    open fun canvasToTempFilePath(
            tempDir: File,
            x: Float,
            y: Float,
            width: Float,
            height: Float,
            destWidth: Int,
            destHeight: Int,
            fileType: String,
            quality: Float,
            onSuccess: (File) -> Unit,
            onFail: (Throwable) -> Unit
    ) {
        PngCheck(fileType).also { compressFormat ->
            val ax = (x * xScale).toInt()
            val ay = (y * yScale).toInt()
            val aw = (width * xScale).toInt()
            val ah = (height * yScale).toInt()
            // A destination size of -1 keeps the captured pixel size.
            val dw = if (destWidth == -1) aw else destWidth
            val dh = if (destHeight == -1) ah else destHeight
            // Quality is clamped to 0..100, for example 0.85 gives 85 and 1.5 gives 100.
            val dq = max(0, min((100 * quality).toInt(), 100))
            // Bitmap sized to the canvas's dp size converted to pixels.
            val bitmap = Bitmap.createBitmap(
                    NumberUtils.dp2pixels(iCanvas.widthDp, context),
                    NumberUtils.dp2pixels(iCanvas.heightDp, context),
                    Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.save()
            // Replays pending or backup steps into the bitmap; only on the main thread, or the
            // bitmap stays blank.
            onDraw(canvas)
            canvas.restore()
            TempFileWriter(
                    bitmap, ax, ay, aw, ah, dw, dh, tempDir, fileType,
                    compressFormat, dq
            ).also {
                MediaChooser.create(it)
                        .onSuccess(
                                OnSuccessWrapper(onSuccess)
                        ).onFail(
                                OnFailWrapper(onFail)
                        ).start()
            }
        }
    }

    /**
     * x, y, width and height are used in logical units, read from the canvas bitmap after scaling
     * it down by xScale and yScale.
     */
    fun getImageData(x: Int, y: Int, width: Int, height: Int): ImageData {
        val canvasWidth = NumberUtils.dp2pixels(iCanvas.widthDp, context)
        val canvasHeight = NumberUtils.dp2pixels(iCanvas.heightDp, context)
        // Limits the width by what lies right of x in the pixel-sized canvas; the second clamp
        // below applies the scaled bitmap's bounds.
        val cropWidth = (canvasWidth - x).coerceAtMost(width)
        val cropHeight = (canvasHeight - y).coerceAtMost(height)
        val bitmap = iCanvas.bitmap
        // For example a 1080x1920 bitmap with scale 3 becomes 360x640.
        val scaledBitmap = Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width / xScale).toInt(),
                (bitmap.height / yScale).toInt(),
                true
        )
        // With that 360-wide bitmap, x 10 and width 400, the crop width is clamped to 350.
        val cropBitmap = Bitmap.createBitmap(
                scaledBitmap, x, y,
                cropWidth.coerceAtMost(scaledBitmap.width - x),
                cropHeight.coerceAtMost(scaledBitmap.height - y)
        )
        val rgbaBytes = bitmap2RgbaBytes(cropBitmap)
        bitmap.recycle()
        scaledBitmap.recycle()
        cropBitmap.recycle()
        return ImageData(
                rgbaBytes,
                cropBitmap.width,
                cropBitmap.height
        )
    }

    /**
     * Queues a step that draws the dirty region of an RGBA image at (dx + dirtyX, dy + dirtyY),
     * appended after the cached steps so later redraws keep it.
     */
    fun putImageData(
            rgbaBytes: ByteArray,
            imageWidth: Int,
            imageHeight: Int,
            dx: Float,
            dy: Float,
            dirtyX: Int,
            dirtyY: Int,
            dirtyWidth: Int,
            dirtyHeight: Int
    ) {
        // The dirty rectangle is clipped to the image, for example imageWidth 100 with dirtyX 20
        // and dirtyWidth 200 gives right 100.
        val right = min(dirtyX + dirtyWidth, imageWidth)
        val bottom = min(dirtyY + dirtyHeight, imageHeight)
        val srcRect = android.graphics.Rect(dirtyX, dirtyY, right, bottom)

        // Destination keeps the size of the source rectangle
        val dw = right - dirtyX
        val dh = bottom - dirtyY
        // The destination is offset by the dirty origin, as in the canvas putImageData rule.
        val dsl = dx + dirtyX
        val dst = dy + dirtyY
        val dstRect = RectF(dsl, dst, dsl + dw, dst + dh)
        performDraw(
                listOf(
                        CreateExtraAction.builder<Bitmap> {
                            // Runs in newStep's onCreate, so the bitmap is built during this call,
                            // not at draw time.
                            val argbBytes = rgba2argb(rgbaBytes)
                            val intBuffer =
                                    ByteBuffer.wrap(argbBytes)
                                            .order(ByteOrder.BIG_ENDIAN)
                                            .asIntBuffer()
                            // setPixels reads imageWidth * imageHeight ints, so rgbaBytes must
                            // hold at least that many 4-byte pixels.
                            val intArray = IntArray(rgbaBytes.size / 4)
                            intBuffer.get(intArray)
                            Bitmap.createBitmap(
                                    imageWidth,
                                    imageHeight,
                                    Bitmap.Config.ARGB_8888
                            ).also {
                                it.setPixels(
                                        intArray,
                                        0,
                                        imageWidth,
                                        0,
                                        0,
                                        imageWidth,
                                        imageHeight
                                )
                            }
                        }.onDraw { canvas, paint, bitmap ->
                            if (clipSaveCount > initSaveCount) {
                                canvas.restoreToCount(clipSaveCount)
                            }
                            canvas.drawBitmap(
                                    bitmap,
                                    srcRect,
                                    dstRect,
                                    paint.toImagePaint()
                            )
                        }.onRecycle {
                        }.createStep(this)
                ),
                true
        )
    }

    /**
     * Recycles every step in the three lists and empties them along with savedPaints.
     */
    fun release() {
        val clear: MutableList<*>.() -> Unit = {
            forEach {
                // The same step can sit in several lists and get onRecycle more than once;
                // CreateExtraAction tolerates repeats because it drops its extra after the first.
                if (it is DrawStep) {
                    it.onRecycle()
                }
            }
            clear()
        }
        clear(backupSteps)
        clear(cachedSteps)
        clear(allSteps)
        savedPaints.clear()
    }

    /**
     * Adapts a lambda into a factory for the method-name map.
     */
    internal fun factory(p: (String, JSONArray) -> DrawStep): OnDrawActionFactory {
        return BlockOnDrawActionFactory(p)
    }

    /**
     * Binds an action to the paint it was created with and forwards each lifecycle call with that
     * paint.
     */
    class DrawStepWrapper(private val action: OnDrawAction, val paint: MyPaint) : DrawStep {

        /**
         * Empty by default; performDraw looks for "setSize" and names its own step "SizeInit", and
         * hasAction matches on it.
         */
        override var name: String = ""

        override fun onCreate() {
            action.onCreate(paint)
        }

        override fun onDraw(canvas: Canvas) {
            action.onDraw(canvas, paint)
        }

        override fun onPrepare() {
            action.onPrepare(paint)
        }

        override fun onRecycle() {
            action.onRecycle()
        }
    }

    /**
     * Keeps one SizeF that onPrepare fills and onDraw reads, so prepare must run before draw.
     */
    abstract class SizeChangeAction : OnDrawAction {
        private var size = SizeF(0F, 0F)

        /**
         * PorterDuff CLEAR mode erases the whole canvas to transparent.
         */
        fun clear(canvas: Canvas) = canvas.drawColor(android.graphics.Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR)

        override fun onCreate(paint: MyPaint) {
        }

        final override fun onDraw(canvas: Canvas, paint: MyPaint) {
            onDraw(canvas, paint, size)
        }

        final override fun onPrepare(paint: MyPaint) {
            onPrepare(paint, size)
        }

        override fun onRecycle() {
        }

        abstract fun onDraw(canvas: Canvas, paint: MyPaint, size: SizeF)

        abstract fun onPrepare(paint: MyPaint, size: SizeF)
    }

    /**
     * Creates an extra object once in onCreate and passes it to every later lifecycle call until
     * onRecycle drops it.
     */
    abstract class CreateExtraAction<T> : OnDrawAction {

        companion object {
            fun <T> builder(extraCreatorBlock: () -> T): Builder<T> {
                return Builder(extraCreatorBlock)
            }
        }

        private var t: T? = null

        open fun onCreate(paint: MyPaint, t: T) {
        }

        open fun onDraw(canvas: Canvas, paint: MyPaint, t: T) {
        }

        open fun onPrepare(paint: MyPaint, t: T) {
        }

        open fun onRecycle(t: T) {
        }

        /**
         * onCreate must come first; onDraw or onPrepare before it, or after onRecycle, throws on
         * t!!. A null extra also throws here.
         */
        final override fun onCreate(paint: MyPaint) {
            val extra = onCreateExtra()
            t = extra
            onCreate(paint, extra!!)
        }

        final override fun onDraw(canvas: Canvas, paint: MyPaint) {
            onDraw(canvas, paint, t!!)
        }

        final override fun onPrepare(paint: MyPaint) {
            onPrepare(paint, t!!)
        }

        final override fun onRecycle() {
            t?.let { onRecycle(it) }
            t = null
        }

        abstract fun onCreateExtra(): T

        /**
         * Each builder serves a single action, because build's object clears the creator and the
         * one-shot hooks after use.
         */
        class Builder<T>(extraCreatorBlock: () -> T) {
            private var onCreate: ((MyPaint, T) -> Unit)? = null
            private var onDraw: ((Canvas, MyPaint, T) -> Unit)? = null
            private var onPrepare: ((MyPaint, T) -> Unit)? = null
            private var onRecycle: ((T) -> Unit)? = null
            private var t: T? = null
            private var extraCreator: (() -> T)? = extraCreatorBlock

            fun build(): CreateExtraAction<T> {
                return object : CreateExtraAction<T>() {
                    override fun onCreate(paint: MyPaint, t: T) {
                        this@Builder.onCreate?.invoke(paint, t)
                        // The create hook fires only once; repeated onCreate calls skip it.
                        this@Builder.onCreate = null
                    }

                    override fun onCreateExtra(): T {
                        // The creator is cleared after its first use, so a second action built
                        // from the same builder fails here.
                        val creator = this@Builder.extraCreator!!
                        val extra = creator()
                        this@Builder.extraCreator = null
                        return extra
                    }

                    override fun onDraw(canvas: Canvas, paint: MyPaint, t: T) {
                        this@Builder.onDraw?.invoke(canvas, paint, t)
                    }

                    override fun onPrepare(paint: MyPaint, t: T) {
                        this@Builder.onPrepare?.invoke(paint, t)
                        // The prepare hook fires on the first onPrepare only.
                        this@Builder.onPrepare = null
                    }

                    override fun onRecycle(t: T) {
                        // Drops the draw hook along with the recycle hook, so the builder keeps no
                        // callbacks after recycling.
                        this@Builder.onDraw = null
                        this@Builder.onRecycle?.invoke(t)
                        this@Builder.onRecycle = null
                    }
                }
            }

            fun createStep(context: Canvas2DContext): DrawStep {
                return context.newStep(build())
            }

            fun onCreate(block: (MyPaint, T) -> Unit): Builder<T> {
                onCreate = block
                return this
            }

            fun onDraw(block: (Canvas, MyPaint, T) -> Unit): Builder<T> {
                onDraw = block
                return this
            }

            fun onPrepare(block: (MyPaint, T) -> Unit): Builder<T> {
                onPrepare = block
                return this
            }

            fun onRecycle(block: (T) -> Unit): Builder<T> {
                onRecycle = block
                return this
            }
        }
    }

    /**
     * Logs an error on every lifecycle call and draws nothing, standing in for an unrecognised
     * method.
     */
    class UnsupportedAction(private val method: String, private val data: JSONArray) : OnDrawActionAdapter() {

        override fun onCreate(paint: MyPaint) {
            FLog.e(TAG, "onCreate - Not supported action(method=$method, data=$data)")
        }

        override fun onDraw(canvas: Canvas, paint: MyPaint) {
            FLog.e(TAG, "onDraw - Not supported action(method=$method, data=$data)")
        }

        override fun onPrepare(paint: MyPaint) {
            FLog.e(TAG, "onPrepare - Not supported action(method=$method, data=$data)")
        }

        override fun onRecycle() {
            FLog.e(TAG, "onRecycle - Not supported action(method=$method, data=$data)")
        }
    }

    class SizeF(var width: Float, var height: Float) {
        fun setSize(width: Float, height: Float) {
            this.width = width
            this.height = height
        }
    }

    /**
     * Pixel bytes in RGBA order, row by row, 4 bytes per pixel.
     */
    class ImageData(val bytes: ByteArray, val width: Int, val height: Int)

    /**
     * Builds matrices from scale, skew and translate components on demand.
     */
    class State(val scaleX: Float, val scaleY: Float, val skewX: Float, val skewY: Float, val translateX: Float, val translateY: Float) {
        private val matrixBuffer = Matrix()
        private val balanceMatrixBuffer = Matrix()

        /**
         * Returns the same reused buffer on every access, so its contents change whenever either
         * getter runs again; callers must copy it to keep a value.
         */
        val balanceMatrix: Matrix
            get() = balanceMatrixBuffer.apply {
                reset()
                postScale(1 / scaleX, 1 / scaleY)
                postSkew(-skewX, -skewY)
                postTranslate(-translateX / scaleX, -translateY / scaleY)
            }

        /**
         * postScale, postSkew and postTranslate apply in that order: points are scaled, then
         * skewed, then moved.
         */
        val matrix: Matrix
            get() = matrixBuffer.apply {
                reset()
                postScale(scaleX, scaleY)
                postSkew(skewX, skewY)
                postTranslate(translateX, translateY)
            }
    }

    /**
     * Fields throw IllegalStateException unless setDrawing(true) is in effect, which onPreDraw and
     * onPostDraw toggle around each pass.
     */
    class OnDrawStates {
        private var isDrawing = false

        private val saveCountStackReal: Stack<Int> = Stack()
        var lastState: State? = null
            set(value) {
                checkState()
                field = value
            }
            get() {
                checkState()
                return field
            }

        val saveCountStack: Stack<Int>
            get() {
                checkState()
                return saveCountStackReal
            }

        fun setDrawing(isDrawing: Boolean) {
            this.isDrawing = isDrawing
        }

        private fun checkState() {
            if (!isDrawing) {
                throw IllegalStateException("All fields are only accessible during drawing. Set isDrawing field before use fields.")
            }
        }
    }

    class Rect(x: Float, y: Float, w: Float, h: Float) {
        /**
         * Converts origin plus size to edges, for example (10, 20, 30, 40) gives left 10, top 20,
         * right 40, bottom 60.
         */
        val rect: RectF = RectF(x, y, x + w, y + h)
    }

    data class To(val x: Float, val y: Float)

    class Arc(x: Float, y: Float, r: Float, val startDegrees: Float, val sweepDegrees: Float) {
        /**
         * Bounding square of the circle, for example centre (50, 50) and radius 10 give (40, 40,
         * 60, 60).
         */
        val rect: RectF = RectF(
                x - r, y - r,
                x + r, y + r
        )
    }

    data class ArcTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val radius: Float)

    /**
     * Carries the transform components together with a Matrix built from them.
     */
    data class Transform(
            val scaleX: Float,
            val scaleY: Float,
            val skewX: Float,
            val skewY: Float,
            val translateX: Float,
            val translateY: Float,
            val matrix: Matrix
    )

    data class Text(val text: String, val x: Float, val y: Float, val maxWidth: Float)

    data class ShadowLayer(val radius: Float, val dx: Float, val dy: Float, val shadowColor: Int)

    data class BezierCurveTo(
            val cp1x: Float,
            val cp1y: Float,
            val cp2x: Float,
            val cp2y: Float,
            val x: Float,
            val y: Float
    )

    data class QuadraticCurveTo(val cpx: Float, val cpy: Float, val x: Float, val y: Float)

}

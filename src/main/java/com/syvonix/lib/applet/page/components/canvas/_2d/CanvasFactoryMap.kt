/*
 * Builds the table that maps each 2D canvas command name to a factory producing a DrawStep.
 * Several commands go to dedicated factory classes, while save, restore, rotate, scale and
 * translate are defined inline. Each inline step parses its JSON arguments once when created into
 * an extra value, then applies that value to the Canvas and current MyPaint when drawn. save and
 * restore share the context's savedPaints and onDrawStates.saveCountStack, which are pushed and
 * popped in pairs, so each restore undoes the latest unmatched save.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import com.syvonix.lib.applet.page.components.canvas._2d.step.OnDrawActionFactory
import com.syvonix.lib.applet.support.defaultIfNaN

internal class CanvasFactoryMap(private val context: Canvas2DContext) : () -> Map<String, OnDrawActionFactory> {

    override operator fun invoke(): Map<String, OnDrawActionFactory> {
        return mapOf(
            "setSize" to context.factory(ScaleStepFactory(context)),
            "clearRect" to context.factory(ClearRectStepFactory(context)),
            "fillText" to context.factory(TextFillStepFactory(context)),
            "strokeText" to context.factory(TextStrokeStepFactory(context)),
            "save" to context.factory { _, _ ->
                Canvas2DContext.CreateExtraAction.builder {
                    // A fresh MyPaint is allocated when the step is created, but it is filled from
                    // the live paint only at draw time.
                    MyPaint()
                }.onDraw { canvas, paint, myPaint ->
                    myPaint.set(paint)
                    context.savedPaints.push(myPaint)
                    // The count returned by canvas.save is what restoreToCount needs to return to
                    // this point, which also discards any nested saves left unbalanced.
                    context.onDrawStates.saveCountStack.push(canvas.save())
                }.createStep(context)
            },
            "restore" to context.factory { _, _ ->
                context.onDrawOnly { canvas, paint ->
                    if (context.savedPaints.isEmpty()) return@onDrawOnly
                    // Getting here means a save pushed both stacks, so the paint is restored first
                    // and then the canvas state from the paired count.
                    paint.set(context.savedPaints.pop())

                    val saveCount = context.onDrawStates.saveCountStack.pop()
                    canvas.restoreToCount(saveCount)
                }
            },
            "rotate" to context.factory { _, data ->
                context.newStep(object : Canvas2DContext.CreateExtraAction<Float>() {
                    override fun onCreateExtra(): Float {
                        // optDouble gives NaN for a missing or non-numeric entry, and the result
                        // goes through defaultIfNaN. The angle arrives in radians while
                        // Canvas.rotate takes degrees, so 1.5708 becomes about 90.
                        val optInt = data.optDouble(0).defaultIfNaN(0)
                        return Math.toDegrees(optInt).toFloat()
                    }

                    override fun onDraw(canvas: Canvas, paint: MyPaint, myPaint: Float) {
                        canvas.rotate(myPaint)
                    }
                })
            },
            "scale" to context.factory { _, data ->
                Canvas2DContext.CreateExtraAction.builder {
                    // Only the scale factors are set; skew and translate are zero, so the
                    // operations after preScale leave the matrix unchanged.
                    Canvas2DContext.Transform(
                        data.optDouble(0).toFloat(),
                        data.optDouble(1).toFloat(),
                        0f,
                        0f,
                        0f,
                        0f,
                        Matrix()
                    )
                }
                    .onDraw { canvas, _, myPaint ->
                        // Start from the canvas's current matrix and apply the scale in its
                        // current coordinate space, as translate and rotate do, so an earlier
                        // translation is not scaled
                        canvas.getMatrix(myPaint.matrix)
                        myPaint.matrix.run {
                            preScale(myPaint.scaleX, myPaint.scaleY)
                            postSkew(myPaint.skewX, myPaint.skewY)
                            postTranslate(myPaint.translateX * context.xScale, myPaint.translateY * context.yScale)
                            // setMatrix replaces the whole canvas matrix. Because the matrix was
                            // read from the canvas and only pre-scaled, scale(2, 3) after
                            // translate(10, 0) keeps the origin shifted by 10 while later drawing
                            // is stretched two and three times.
                            canvas.setMatrix(myPaint.matrix)
                        }
                    }.createStep(context)
            },
            "translate" to context.factory { _, data ->
                context.newStep(object : Canvas2DContext.CreateExtraAction<PointF>() {
                    override fun onCreateExtra(): PointF {
                        // The offsets are read once at creation, and drawing then shifts the
                        // origin within the canvas's already transformed coordinates.
                        val x = data.optDouble(0).toFloat()
                        val y = data.optDouble(1).toFloat()
                        return PointF(x, y)
                    }

                    override fun onDraw(canvas: Canvas, paint: MyPaint, myPaint: PointF) {
                        canvas.translate(myPaint.x, myPaint.y)
                    }
                })
            },
            "setTransform" to context.factory(SetTransformStepFactory(context)),
            "transform" to context.factory(ApplyTransformStepFactory(context)),
            "drawImage" to context.factory(DrawImageStepFactory(context))
        )
    }

}

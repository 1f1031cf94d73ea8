/*
 * A 2D vector that caches its length and unit direction on every setXY. It offers dot product,
 * angle and sign helpers that ArcPath uses for its corner geometry.
 */
package geometry

import android.graphics.PointF
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * 包含自定义辅助方法的向量。
 * 不要和 {@link PointF} 混淆。
 */
class VectorLineF(
    var x: Float = 0f,
    var y: Float = 0f
) {
    /**
     * This stays current only through setXY or setFromPoints. Writing x or y directly leaves
     * length and unitVector stale.
     */
    var length: Float = 0f

    /**
     * 单位为长度为 1 的向量
     */
    val unitVector: PointF = PointF()

    init {
        setXY(x, y)
    }

    /**
     * 建立自己的 x 和 y，并更新规范化向量。
     * @param x 向量的 x
     * @param y 直线的 y
     */
    fun setXY(x: Float, y: Float) {
        this.x = x
        this.y = y
        length = computeLength()
        // A zero vector has length 0, so both unit components become NaN (0/0).
        unitVector.set(x / length, y / length)
    }

    fun setFromPoints(startPoint: PointF, endPoint: PointF) {
        setXY(endPoint.x - startPoint.x, endPoint.y - startPoint.y)
    }

    fun dot(line: VectorLineF): Float {
        return x * line.x + y * line.y
    }

    /**
     * Both lengths are recomputed here rather than taken from the cache. acos limits the result to
     * 0..π with no sign, and ArcPath adds the sign itself.
     */
    fun angleRadiansTo(line: VectorLineF): Float {
        return acos((dot(line) / (computeLength() * line.computeLength())).toDouble())
            .toFloat()
    }

    fun angleDegreesTo(line: VectorLineF): Float {
        return Math.toDegrees(angleRadiansTo(line).toDouble()).toFloat()
    }

    fun signX(): Int {
        return if ((x == 0f)) 0 else (x / abs(x)).toInt()
    }

    fun signY(): Int {
        return if ((y == 0f)) 0 else (y / abs(y)).toInt()
    }

    /**
     * 在不更新 length 的情况下计算长度.
     * @return 长度.
     */
    fun computeLength(): Float {
        return sqrt((x.toDouble().pow(2.0).toFloat() + y.toDouble().pow(2.0).toFloat()).toDouble())
            .toFloat()
    }

    override fun toString(): String {
        return "VectorLineF(x=$x, y=$y)"
    }
}

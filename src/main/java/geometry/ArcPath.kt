/*
 * Builds Android paths with rounded corners and with rectangles of alternating winding. ArcPath
 * keeps the end of the last segment in lastPoint. addRoundCorner hands that point, a corner and an
 * end point to its ArcCalculator, which finds the circle that touches both edges, then draws a
 * line to the first touch point and an arc to the second. addAlternatingRect steps through
 * DIRECTIONS by directionIndex. A corner needs a prior call that sets lastPoint, usually moveTo.
 */
package geometry

import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import kotlin.math.sin
import kotlin.math.tan

/**
 * [Path] 的扩展，通过 [ArcPath.addRoundCorner] 展示圆角。
 * 支持交替方向的 [ArcPath.addAlternatingRect]。
 */
class ArcPath : Path() {

    var directionIndex = 0
    /**
     * It is updated only by the overrides below and by addRoundCorner. Other Path calls such as
     * arcTo or addRect leave it unchanged, and reset does not clear it.
     */
    val lastPoint = PointF()
    val arcCalculator = ArcCalculator(this)

    /**
     * 计算圆角所需几何数据的独立逻辑。
     */
    class ArcCalculator(val path: ArcPath) {
        // These output and scratch fields are rewritten by every computeArc call, so they describe
        // only the latest corner. addRoundCorner reads them right after computing.
        val startPoint = PointF()
        val cornerPoint = PointF()
        val endPoint = PointF()
        val center = PointF()
        val tangentStart = PointF()
        val tangentEnd = PointF()
        val startVector = VectorLineF()
        val endVector = VectorLineF()
        val bisector = VectorLineF()
        val centerOffset = VectorLineF()
        val tangentStartOffset = VectorLineF()
        val tangentEndOffset = VectorLineF()
        val arcBounds = RectF()
        var startAngle: Float = 0f
        var sweepAngle: Float = 0f

        // 一些临时对象，用于避免垃圾回收
        val baseVector = VectorLineF()
        val targetVector = VectorLineF()

        /**
         * 计算圆上点相对于 x 轴正方向的角度。
         *
         * 结果在 -180 到 +180 之间。
         *
         * @param targetPoint 圆上的一个点，我们要计算它的角度。
         * @param center 圆的中心。
         * @param radius 圆的半径.
         * @return 相对于基准线的点的角度。
         */
        fun computeSignedAngle(
            targetPoint: PointF,
            center: PointF,
            radius: Float
        ): Float {
            // Example: the vector (0,-2) from the centre makes 90 degrees with the base and has
            // negative y, so the result is -90. The vector (2,0) gives 0 and (-2,0) gives 180.
            // With y growing downward on screen, positive results run clockwise, which matches the
            // angles arcTo expects.
            var result = 0f

            // 基线是从圆心指向右侧的向量。
            baseVector.setXY(radius, 0f)

            // 先算出从基线到目标的夹角，范围在 0 到 180 度之间。
            targetVector.setFromPoints(center, targetPoint)
            // acos returns 0 to 180 degrees, so this holds only the size of the angle. radius only
            // sets the base length, which the angle calculation divides out.
            val computedAngle = baseVector.angleDegreesTo(targetVector)

            // 再根据目标向量的符号决定角度的正负；y 为 0 且 x 为负时为 180 度。
            val signX = targetVector.signX()
            val signY = targetVector.signY()

            if (signY < 0) {
                result = -computedAngle
            } else if (signY > 0) {
                result = computedAngle
            } else if (signX <= 0) {
                if (signX < 0) {
                    result = 180f
                }
            }

            return result
        }

        /**
         * 计算由当前点、角点和终点确定的圆弧属性。
         * @param cornerX 角点的x坐标。
         * @param cornerY 角点的y坐标。
         * @param endX 终点的x坐标。
         * @param endY 终点的y坐标。
         * @param radius 弧线的半径。
         */
        fun computeArc(
            cornerX: Float,
            cornerY: Float,
            endX: Float,
            endY: Float,
            radius: Float
        ) {
            // Worked case: lastPoint (0,0), corner (10,0), end (10,10), radius 2. The half angle
            // is 45 degrees, so length is 2/sin45 ≈ 2.83 and touchLength is 2/tan45 = 2. The
            // centre is (8,2) and the touch points are (8,0) and (10,2), at angles -90 and 0. So
            // startAngle is -90, sweepAngle is 90 and arcBounds is (6,0,10,4).
            startPoint.set(path.lastPoint.x, path.lastPoint.y)
            cornerPoint.set(cornerX, cornerY)
            endPoint.set(endX, endY)

            // 从角点分别指向起点和终点的向量。
            startVector.setFromPoints(cornerPoint, startPoint)
            endVector.setFromPoints(cornerPoint, endPoint)

            // 两个单位向量之和指向角平分线方向。
            bisector.setXY(
                startVector.unitVector.x + endVector.unitVector.x,
                startVector.unitVector.y + endVector.unitVector.y
            )

            // 由半角求出圆心到角点的距离以及切点到角点的距离。
            val angleBetween = startVector.angleRadiansTo(endVector) / 2
            // The centre lies on the bisector at radius/sin(half angle) from the corner. Each
            // touch point lies on its own edge at radius/tan(half angle), so a sharper corner
            // pushes both farther out.
            val length =
                radius / sin(angleBetween.toDouble()).toFloat()
            val touchLength =
                radius / tan(angleBetween.toDouble()).toFloat()

            // 圆心沿角平分线方向。
            centerOffset.setXY(
                bisector.unitVector.x * length,
                bisector.unitVector.y * length
            )
            center.set(
                cornerPoint.x + centerOffset.x,
                cornerPoint.y + centerOffset.y
            )

            // 切点沿两条边的方向。
            tangentStartOffset.setXY(
                startVector.unitVector.x * touchLength,
                startVector.unitVector.y * touchLength
            )
            tangentStart.set(
                cornerPoint.x + tangentStartOffset.x,
                cornerPoint.y + tangentStartOffset.y
            )
            tangentEndOffset.setXY(
                endVector.unitVector.x * touchLength,
                endVector.unitVector.y * touchLength
            )
            tangentEnd.set(
                cornerPoint.x + tangentEndOffset.x,
                cornerPoint.y + tangentEndOffset.y
            )

            // 两个切点相对圆心的角度。
            val angleStart =
                computeSignedAngle(tangentStart, center, radius)
            val angleEnd =
                computeSignedAngle(tangentEnd, center, radius)

            // Example: angleStart 170 and angleEnd -170 give -340. The next step turns this into
            // +20, the short way across the -180/180 seam.
            sweepAngle = angleEnd - angleStart
            // 角度总是小于180度，所以我们添加或减去一个完整的圆来得到最小的角度。
            if (sweepAngle < -180) {
                sweepAngle += 360f
            } else if (sweepAngle > 180) {
                sweepAngle -= 360f
            } else if (sweepAngle == 180.0f) {
                // 正好 180 度时方向不确定，置为 0。
                sweepAngle = 0f
            }

            // 圆弧所在圆的外接矩形。
            arcBounds.set(
                center.x - radius,
                center.y - radius,
                center.x + radius,
                center.y + radius
            )
            startAngle = (angleStart)
        }
    }

    /**
     * 从当前点经角点 (cornerX, cornerY) 到终点 (endX, endY) 添加一个半径为 radius 的圆角。
     */
    fun addRoundCorner(
        cornerX: Float,
        cornerY: Float,
        endX: Float,
        endY: Float,
        radius: Float
    ) {
        // 计算圆角的几何数据。
        arcCalculator.computeArc(cornerX, cornerY, endX, endY, radius)

        // 连线到第一个切点。
        lineTo(arcCalculator.tangentStart.x, arcCalculator.tangentStart.y)

        // 画圆弧。
        arcTo(
            arcCalculator.arcBounds,
            arcCalculator.startAngle,
            arcCalculator.sweepAngle,
            false
        )

        // arcTo() 不会更新当前点，这里记录圆弧终点。
        lastPoint.set(arcCalculator.tangentEnd)
    }

    /**
     * 添加一个矩形边框，每次调用时转换方向。
     *
     * 第一次为顺时针，下一次为逆时针，依次交替。
     */
    fun addAlternatingRect(rectF: RectF) {
        // The index wraps with the modulo, so it always stays within DIRECTIONS.
        super.addRect(rectF, DIRECTIONS[directionIndex])
        directionIndex = ((directionIndex + 1) % DIRECTIONS.size)
    }

    override fun reset() {
        super.reset()
        directionIndex = 0
    }

    override fun moveTo(x: Float, y: Float) {
        super.moveTo(x, y)
        lastPoint.set(x, y)
    }

    override fun lineTo(x: Float, y: Float) {
        super.lineTo(x, y)
        lastPoint.set(x, y)
    }

    /**
     * Closing a contour also restarts the rectangle direction at CW, while lastPoint keeps the
     * last point drawn.
     */
    override fun close() {
        super.close()
        directionIndex = 0
    }

    /**
     * Only the final point is recorded, so a following corner measures its first edge from that
     * point, not from a control point.
     */
    override fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        super.quadTo(x1, y1, x2, y2)
        lastPoint.set(x2, y2)
    }

    override fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        super.cubicTo(x1, y1, x2, y2, x3, y3)
        lastPoint.set(x3, y3)
    }

    companion object {
        /**
         * 在添加矩形边框时使用此参数的方向。
         */
        val DIRECTIONS = arrayOf(Direction.CW, Direction.CCW)
    }
}

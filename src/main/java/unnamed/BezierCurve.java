/*
 * Holds one cubic Bézier segment as three points. The no-argument constructor makes three zeroed
 * points. The other constructor keeps the given PointF references, so later changes to those
 * objects show through.
 */
package unnamed;

import android.graphics.PointF;

/**
 * 三次贝塞尔曲线段，由两个控制点和一个顶点组成
 */
public final class BezierCurve {

    // 第一个控制点
    public final PointF control1;
    // 第二个控制点
    public final PointF control2;
    // 顶点
    public final PointF vertex;

    public BezierCurve() {
        this.control1 = new PointF();
        this.control2 = new PointF();
        this.vertex = new PointF();
    }

    public BezierCurve(PointF cp1, PointF cp2, PointF vertex) {
        this.control1 = cp1;
        this.control2 = cp2;
        this.vertex = vertex;
    }

    @Override
    public final String toString() {
        // Prints the vertex first, then the two control points, each coordinate to two decimals,
        // for example "v=1.00,2.50 cp1=…".
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", vertex.x, vertex.y, control1.x, control1.y, control2.x, control2.y);
    }
}

/*
 * Path data for one shape: an optional start point, a closed flag and an ordered list of curves.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves;
    public PointF initialPoint;
    public boolean closed;

    public ShapeData() {
        curves = new ArrayList();
    }

    public ShapeData(PointF initialPoint, boolean closed, List curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        // The list is copied into a new ArrayList, so later changes to the caller's list don't
        // reach this shape; the curve objects are shared.
        this.curves = new ArrayList(curves);
    }

    public final void setInitialPoint(float x, float y) {
        // The point is created on the first call and reused afterwards, so holders of initialPoint
        // see it move.
        if(initialPoint==null) {
            initialPoint = new PointF();
        }
        initialPoint.set(x,y);
    }

    @Override
    public final String toString() {
        return "ShapeData{" + "numCurves=" + curves.size() +
                "closed=" + closed + '}';
    }
}

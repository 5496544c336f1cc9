package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

public abstract class PointUtils {

    public static final PointF TEMP_POINT = new PointF();

    /**
     * Truncates both to int, then rounds the quotient toward negative infinity so the result takes
     * y's sign: floorMod(-7, 3) gives 2. A y between -1 and 1 truncates to 0 and throws
     * ArithmeticException.
     */
    public static int floorMod(float x, float y) {
        int x_ = (int) x;
        int y_ = (int) y;
        int d = x_ / y_;
        return x_ - (((x_ ^ y_) < 0 && x_ % y_ != 0) ? d - 1 : d) * y_;
    }

    /**
     * Adds a copy of the path extended by the node's name and resolved to the node
     * when the parent path matches that name at the given index.
     */
    public static void collectMatchingNode(MediaPath parent, int index, ArrayList list, MediaPath path,
                                    MediaItemNode mediaItemNode) {
        if (parent.matches(index, mediaItemNode.getName())) {
            String name = mediaItemNode.getName();
            path.getClass();
            MediaPath mediaPath = new MediaPath(path);
            mediaPath.keys.add(name);
            MediaPath mediaPath2 = new MediaPath(mediaPath);
            mediaPath2.node = mediaItemNode;
            list.add(mediaPath2);
        }
    }

    public static PointF addPoints(PointF first, PointF second) {
        return new PointF(first.x + second.x, first.y + second.y);
    }

    /**
     * If min exceeds max, the result is always min.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

}

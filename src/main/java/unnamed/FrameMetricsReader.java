/*
 * Holds static helpers, each passing one fixed metric id from 0 to 8 to FrameMetrics.getMetric and
 * returning the long it gives. The class is abstract and has only static methods, so it is used
 * without instances.
 */
package unnamed;

import android.view.FrameMetrics;

/*
 * Reads single values from FrameMetrics by metric id.
 */
public abstract class FrameMetricsReader {
    
    /**
     * The number in each method name is the id it passes; for example, getMetric7 reads id 7. The
     * methods are not declared in id order.
     */
    public static long getMetric7(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(7);
    }
    
    public static long getMetric6(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(6);
    }
    
    public static long getMetric0(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(0);
    }
    
    public static long getMetric2(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(2);
    }
    
    public static long getMetric8(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(8);
    }
    
    public static long getMetric1(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(1);
    }
    
    public static long getMetric3(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(3);
    }
 
    public static long getMetric4(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(4);
    }
 
    public static long getMetric5(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(5);
    }
}

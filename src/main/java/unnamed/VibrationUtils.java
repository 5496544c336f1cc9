/*
 * Returns a one-shot vibration of 100 ms at the device's default strength, created anew on every
 * call.
 */
package unnamed;

import android.os.VibrationEffect;

/** The short buzz that marks an unchecked agreement box. */
public final class VibrationUtils {
    public static VibrationEffect createEffect() {
        return VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    private VibrationUtils() {
    }
}

package unnamed;

/**
 * Scales the value of another interpolator by 2.55, mapping 0-100 to 0-255.
 */
public final class PercentToByteMapper extends Interpolator {
    public final Interpolator delegate;

    /**
     * @param interpolator the interpolator whose Float values are scaled
     */
    public PercentToByteMapper(Interpolator interpolator) {
        super();
        this.delegate = interpolator;
    }

    /**
     * Returns the delegate's value for the given frame scaled by 2.55, or null if it has none.
     */
    @Override
    public final Object getValue(AnimationFrame animationKeyFrame) {
        // The delegate must yield a Float or null; any other type fails this cast.
        Float num = (Float) delegate.getValue(animationKeyFrame);
        if (num == null) {
            return null;
        }
        float f = num.floatValue();
        // 40 becomes 102.0 and 100 becomes 255.0. The result is not clamped, so inputs outside 0
        // to 100 land outside 0 to 255.
        return Float.valueOf(f * 2.55f);
    }
}

package unnamed;

public abstract class ShapeFillKeys {
    /**
     * Key order matters, because readers switch on each key's position.
     */
    public static final GsonResponseConverter keys = GsonResponseConverter.of("nm", "c", "o", "fillEnabled", "r", "hd");
}

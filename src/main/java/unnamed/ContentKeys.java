package unnamed;

public abstract class ContentKeys {
    /**
     * Key names passed to MediaControllerHolder.of, in this fixed order.
     */
    public static final MediaControllerHolder KEYS = MediaControllerHolder.of("nm", "ind", "ks", "hd");
}

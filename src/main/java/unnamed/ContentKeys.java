package unnamed;

public abstract class ContentKeys {
    /**
     * Key names passed to EnvelopeConverter.of, in this fixed order.
     */
    public static final EnvelopeConverter KEYS = EnvelopeConverter.of("nm", "ind", "ks", "hd");
}

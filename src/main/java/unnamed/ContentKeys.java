package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ContentKeys {
    /**
     * Key names passed to JsonReader.Options.of, in this fixed order.
     */
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "ind", "ks", "hd");
}

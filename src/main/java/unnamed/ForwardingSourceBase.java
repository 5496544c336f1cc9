package unnamed;

import java.util.Objects;

public abstract class ForwardingSourceBase extends FlowableSource {
    public final FlowableSource upstream;

    public ForwardingSourceBase(FlowableSource source) {
        Objects.requireNonNull(source, "source is null");
        this.upstream = source;
    }
}

package unnamed;

/**
 * Operator that passes upstream signals to an EachSubscriber. Only mapper and observer come from
 * the caller; errorMapper and scheduler always get the shared empty defaults from AppUtils.
 */
public final class SubscribeOperator extends ForwardingSourceBase {
    public final ConsumerCallback mapper;
    public final ConsumerCallback errorMapper;
    public final TaskRunnable observer;
    public final TaskRunnable scheduler;

    public SubscribeOperator(FlowableBase upstream, ConsumerCallback mapper, TaskRunnable observer) {
        super(upstream);
        ExitManager errorMapper = AppUtils.emptyConsumer;
        ExitManager scheduler = AppUtils.emptyAction;
        this.mapper = mapper;
        this.errorMapper = errorMapper;
        this.observer = observer;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber s) {
        // A conditional subscriber gets the matching conditional wrapper so its conditional path
        // is kept.
        if (s instanceof ConditionalSubscriberTarget) {
            upstream.subscribe(new ConditionalEachSubscriber((ConditionalSubscriberTarget) s, mapper, errorMapper, observer, scheduler));
        } else {
            upstream.subscribe(new EachSubscriber(s, mapper, errorMapper, observer, scheduler));
        }
    }
}

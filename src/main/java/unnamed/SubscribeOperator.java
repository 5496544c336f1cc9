/*
 * Flowable operator that, for each downstream subscriber, subscribes a wrapper to upstream that
 * runs the stored callbacks on each signal.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.operators.ConditionalSubscriber;

import org.reactivestreams.Subscriber;

/**
 * Operator that passes upstream signals to an EachSubscriber. Only onNextConsumer and
 * onCompleteAction come from the caller; onErrorConsumer and onAfterTerminate always get the
 * shared empty defaults from Functions.
 */
public final class SubscribeOperator extends ForwardingSourceBase {
    public final Consumer onNextConsumer;
    public final Consumer onErrorConsumer;
    public final Action onCompleteAction;
    public final Action onAfterTerminate;

    public SubscribeOperator(Flowable upstream, Consumer onNextConsumer, Action onCompleteAction) {
        // The base class keeps upstream, and subscribeActual subscribes to it.
        super(upstream);
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = Functions.emptyConsumer();
        this.onCompleteAction = onCompleteAction;
        this.onAfterTerminate = Functions.EMPTY_ACTION;
    }

    @Override
    public final void subscribeActual(Subscriber s) {
        // A ConditionalSubscriber gets ConditionalEachSubscriber so its tryOnNext path is kept,
        // letting items it rejects not count against requested demand; any other subscriber gets
        // the plain EachSubscriber.
        if (s instanceof ConditionalSubscriber) {
            upstream.subscribe(new ConditionalEachSubscriber((ConditionalSubscriber) s, onNextConsumer, onErrorConsumer, onCompleteAction, onAfterTerminate));
        } else {
            upstream.subscribe(new EachSubscriber(s, onNextConsumer, onErrorConsumer, onCompleteAction, onAfterTerminate));
        }
    }
}

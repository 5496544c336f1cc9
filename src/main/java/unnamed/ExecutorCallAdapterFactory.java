/*
 * Builds call adapters for ApiCall return types that deliver results through a callback executor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.SkipCallbackExecutor;
import retrofit2.Utils;

public final class ExecutorCallAdapterFactory extends CallAdapterFactory {
    public final Executor callbackExecutor;
    
    public ExecutorCallAdapterFactory(Executor callbackExecutor) {
        super();
        this.callbackExecutor = callbackExecutor;
    }
    
    @Override
    public final CallAdapter createCallAdapter(final Type type, final Annotation[] annotations) {
        // Returning null for any other raw type leaves that type to other factories.
        if (Utils.getRawType(type) != ApiCall.class) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        // The adapter gets the upper bound of the first type argument, so ApiCall<? extends User>
        // yields User; a method annotated SkipCallbackExecutor gets a null executor instead of the
        // stored one.
        return new EventHolder(this, Utils.getParameterUpperBound(0, (ParameterizedType) type), !Utils.isAnnotationPresent(annotations, SkipCallbackExecutor.class) ? this.callbackExecutor : null, 9);
    }
}

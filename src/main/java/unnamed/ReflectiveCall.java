/*
 * A ServiceFactory that validates the requested class and then reflectively calls a stored method
 * with that class and a fixed int, returning the method's result.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveCall
        extends ServiceFactory {
    public final int argument;
    public final Method method;

    public ReflectiveCall(int argument, Method method) {
        this.method = method;
        this.argument = argument;
    }

    @Override
    public final Object create(Class clazz) throws IllegalAccessException, InvocationTargetException {
        ServiceFactory.validateClass(clazz);
        // The null receiver means the method must be static, and the int argument is boxed by
        // autoboxing.
        return this.method.invoke(null, new Object[]{clazz, this.argument});
    }
}

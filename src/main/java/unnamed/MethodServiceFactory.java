/*
 * Creates services by reflectively calling a stored static method after the base class checks the
 * interface.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodServiceFactory extends ServiceFactory {

    public final Method method;

    public MethodServiceFactory(Method method) {
        this.method = method;
    }

    @Override
    public final Object createService(Class interfaceClass) throws IllegalAccessException, InvocationTargetException {
        ServiceFactory.checkInstantiable(interfaceClass);
        // The null receiver requires a static method; it gets the interface and Object.class, and
        // its exceptions arrive wrapped in InvocationTargetException.
        return method.invoke(null, new Object[]{interfaceClass, Object.class});
    }
}

/*
 * Dynamic proxy handler for service interfaces. Object methods run on this handler, and default
 * interface methods go to the platform when it supports them. Every other method is loaded from
 * the cache and called with a RequestBuilder built from that loaded method and the arguments.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ServiceInvocationHandler implements InvocationHandler {
    public final ServiceMethodCache serviceMethodCache;
    public final Class service;
    public final Object[] emptyArgs;
    public final Platform platform;

    public ServiceInvocationHandler(ServiceMethodCache serviceMethodCache, Class serviceClass) {
        this.serviceMethodCache = serviceMethodCache;
        this.service = serviceClass;
        this.platform = Platform.INSTANCE;
        this.emptyArgs = new Object[0];
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        // equals, hashCode and toString called on the proxy are answered by this handler, not by
        // the service.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // The proxy passes null for a method without parameters, and the shared zero-length array
        // stands in so later steps never see null.
        if (args == null) {
            args = this.emptyArgs;
        }
        Platform platform = this.platform;
        if (platform.supportsDefaultMethods && method.isDefault()) {
            return platform.invokeDefaultMethod(method, this.service, proxy, args);
        }
        // Each method is resolved through the cache before every call.
        retrofit2.a serviceMethod = this.serviceMethodCache.loadServiceMethod(method);
        return serviceMethod.a(new RequestBuilder(serviceMethod.a, args, serviceMethod.b, serviceMethod.c), args);
    }
}

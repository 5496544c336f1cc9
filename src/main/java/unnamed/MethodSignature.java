/*
 * Pairs a reflected method with an unmodifiable view of its parameter list, and prints them as
 * declaring class, method name and the list.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodSignature {
    public final Method method;
    public final List parameters;

    public MethodSignature(Method method, ArrayList parameters) {
        this.method = method;
        // This is a view, not a copy: later changes to the passed list still show through.
        this.parameters = Collections.unmodifiableList(parameters);
    }

    @Override
    public final String toString() {
        return String.format("%s.%s() %s", method.getDeclaringClass().getName(), method.getName(), parameters);
    }

    public final Method getMethod() {
        return method;
    }
}

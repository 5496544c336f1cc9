/*
 * Builds request and response converters from one shared Gson instance: each method wraps the
 * given Type in a TypeRef, passes it to gson.d, and gives that result with the Gson object to the
 * matching converter class.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonConverterFactory extends ConverterFactory {
    public final com.google.gson.a gson;


    public GsonConverterFactory(final com.google.gson.a gson) {
        this.gson = gson;
    }

    @Override
    public Converter getAdapter(final Type type) {
        final TypeRef<?> typeRef = new TypeRef<>(type);
        final com.google.gson.a gson = this.gson;
        return new GsonRequestBodyConverter(gson, gson.d(typeRef));
    }

    @Override
    public Converter createBodyConverter(Type type, Annotation[] annotations, ServiceMethodCache methodCache) {
        final TypeRef<?> typeRef = new TypeRef<>(type);
        final com.google.gson.a gson = this.gson;
        return new GsonResponseConverter(2, gson, gson.d(typeRef));
    }
}

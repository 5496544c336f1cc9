/*
 * Applies one element handler to each element of a parameter value, so a collection or array
 * becomes repeated writes on the request builder. The kind chosen at construction decides how the
 * value is walked.
 */
package unnamed;

import java.lang.reflect.Array;

import retrofit2.ParameterHandler;
import retrofit2.RequestBuilder;

public final class CollectionAdapter extends ParameterHandler {
    public final int kind;
    public final ParameterHandler elementAdapter;

    @Override
    public final void apply(RequestBuilder writer, Object obj) {
        switch (this.kind) {
            // Kind 0 walks the value as an Iterable; a null value writes nothing.
            case 0:
                {
                    Iterable iterable = (Iterable) obj;
                    if (iterable != null) {
                        for (Object item : iterable) {
                            elementAdapter.apply(writer, item);
                        }
                    }
                    return;
                }
            // Any other kind reads the value as an array through reflection, so primitive arrays
            // work too; a non-array value throws IllegalArgumentException.
            default:
                if (obj != null) {
                    int length = Array.getLength(obj);

                    for (int i = 0; i < length; ++i) {
                        elementAdapter.apply(writer, Array.get(obj, i));
                    }
                }
                return;
        }
    }

    public CollectionAdapter(ParameterHandler elementAdapter, int kind) {
        this.kind = kind;
        this.elementAdapter = elementAdapter;
    }
}

/*
 * Request parameter handler that converts a value to a string and adds it to the request: mode 0
 * adds it as a query parameter, any other mode as a form field, with the encoded flag passed
 * through. Null values, and values the converter turns into null, add nothing.
 */
package unnamed;

import java.util.Objects;

import retrofit2.Converter;
import retrofit2.ParameterHandler;
import retrofit2.RequestBuilder;

public final class FormFieldParameter extends ParameterHandler {
    public final int mode;
    public final String fieldName;
    public final Converter converter;
    public final boolean encoded;

    public FormFieldParameter(String name, boolean encoded, int mode) {
        super();
        this.mode = mode;
        // Every mode requires a name; a null name throws NullPointerException with the message
        // "name == null".
        if (mode != 1) {
            Objects.requireNonNull(name, "name == null");
            this.fieldName = name;
            this.converter = StringValueConverter.INSTANCE;
            this.encoded = encoded;
            return;
        }

        Objects.requireNonNull(name, "name == null");
        this.fieldName = name;
        this.converter = StringValueConverter.INSTANCE;
        this.encoded = encoded;
    }

    @Override
    public final void apply(RequestBuilder writer, Object value) {
        switch (mode) {
            case 0:
                if (value == null) {
                    break;
                }

                // converter maps the value to its string form; a null result leaves the request
                // unchanged.
                String text = (String) this.converter.convert(value);
                if (text == null) {
                    break;
                }

                writer.addQueryParam(this.fieldName, text, this.encoded);
                break;
            default:
                if (value == null) {
                    break;
                }

                String fieldText = (String) this.converter.convert(value);
                if (fieldText == null) {
                    break;
                }

                writer.addFormField(this.fieldName, fieldText, this.encoded);
        }

    }
}

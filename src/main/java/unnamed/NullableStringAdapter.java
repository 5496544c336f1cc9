/*
 * Writes a non-null value in its toString form with the stored lenient flag; a null value writes
 * nothing at all.
 */
package unnamed;

public final class NullableStringAdapter extends JsonAdapter {
    public final boolean lenient;

    public NullableStringAdapter(boolean lenient) {
        this.lenient = lenient;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final Object o) {
        if (o == null) {
            return;
        }
        jsonWriter.writeValue(o.toString(), null, this.lenient);
    }
}

/*
 * Wraps another Moshi JsonAdapter so that JSON null maps to Java null in both directions, and only
 * non-null values reach the delegate.
 */
package json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import javax.annotation.Nullable;

public final class NullSafeJsonAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NullSafeJsonAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    @Nullable
    public final T fromJson(JsonReader reader) throws IOException {
        // peek leaves the token in place, so nextNull must consume it; otherwise the reader would
        // still be sitting on the null.
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            return null;
        }
        return delegate.fromJson(reader);
    }

    @Override
    public final void toJson(JsonWriter writer, @Nullable T value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            delegate.toJson(writer, value);
        }
    }

    @Override
    public final String toString() {
        // Appends .nullSafe() to the delegate's text to mark the wrapping.
        return delegate + ".nullSafe()";
    }
}

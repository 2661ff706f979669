package json;

import h3.o_2;
import h3.r_2;
import h3.v_2;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Wraps another adapter so that null values in both directions are handled here and never reach
 * the delegate.
 */
public final class NullSafeJsonAdapter<T> extends o_2<T> {
    public final o_2<T> delegate;

    public NullSafeJsonAdapter(o_2<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    @Nullable
    public final T a(r_2 reader) throws IOException {
        // On token kind 9 the value is consumed and null is returned without calling the delegate.
        if (reader.B() == 9) {
            reader.v();
            return null;
        }
        return delegate.a(reader);
    }

    @Override
    public final void e(v_2 writer, @Nullable T value) throws IOException {
        // A null value is written by the writer itself instead of being passed to the delegate.
        if (value == null) {
            writer.u();
        } else {
            delegate.e(writer, value);
        }
    }

    @Override
    public final String toString() {
        return delegate + ".nullSafe()";
    }
}

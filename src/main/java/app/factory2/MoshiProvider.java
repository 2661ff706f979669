package app.factory2;

import com.squareup.moshi.Moshi;

import app.util.functional.Supplier;

/**
 * Stateless, so INSTANCE can be shared, but each get() still builds a new Moshi.
 */
public final class MoshiProvider implements Supplier<Object> {
    @Override
    public final Object get() {
        return new Moshi.Builder().build();
    }

    public static final class InstanceHolder {
        public static final MoshiProvider INSTANCE = new MoshiProvider();
    }
}

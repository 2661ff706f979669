package app.factory2;

import h3.y_2;

import app.provider.Provider2;

/**
 * Stateless, so INSTANCE can be shared, but each get() still builds a new y_2.
 */
public final class MoshiProvider implements Provider2 {
    @Override
    public final Object get() {
        return new y_2(new y_2.a_2());
    }

    public static final class InstanceHolder {
        public static final MoshiProvider INSTANCE = new MoshiProvider();
    }
}

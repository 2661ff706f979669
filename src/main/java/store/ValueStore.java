package store;

import java.util.ArrayDeque;

/**
 * A pool of reusable objects, as the layout solver cache keeps for its rows and variables
 * (NumberBadgeBinding's no-arg constructor holds three): acquire takes a pooled object or null,
 * release hands one back while fewer than the capacity are pooled.
 */
public final class ValueStore {
    private static final int CAPACITY = 256;

    private final ArrayDeque<Object> pool = new ArrayDeque<>();

    public Object acquire() {
        return pool.poll();
    }

    public boolean release(Object value) {
        if (pool.size() >= CAPACITY) {
            return false;
        }
        pool.push(value);
        return true;
    }
}

/*
 * Immutable pair of two int values, first and second, fixed at construction.
 */
package app.util;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}

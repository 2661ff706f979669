/*
 * Declares the three-argument function type whose invoke takes p0, p1, p2 and returns R.
 */
package kotlin.jvm.functions

public interface Function3<P1, P2, P3, R> : Function<R> {
    public operator fun invoke(p0: P1, p1: P2, p2: P3): R
}

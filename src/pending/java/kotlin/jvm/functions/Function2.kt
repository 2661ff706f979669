/*
 * Declares the two-argument function type whose invoke maps P1 and P2 to R.
 */
package kotlin.jvm.functions

public interface Function2<P1, P2, R> : Function<R> {
    public operator fun invoke(p0: P1, p1: P2): R
}

/*
 * Declares the one-argument function type whose invoke maps P1 to R.
 */
package kotlin.jvm.functions

public interface Function1<P1, R> : Function<R> {
    public operator fun invoke(p1: P1): R
}

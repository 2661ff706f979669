/*
 * Declares the five-argument function type with a typed parameter for each argument.
 */
package kotlin.jvm.functions

public interface Function5<P1, P2, P3, P4, P5, R> : Function<R> {
    public operator fun invoke(p0: P1, p1: P2, p2: P3, p3: P4, p4: P5): R
}

/*
 * Declares the eight-argument function type with a typed parameter for each argument.
 */
package kotlin.jvm.functions

public interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> : Function<R> {
    public operator fun invoke(p0: P1, p1: P2, p2: P3, p3: P4, p4: P5, p5: P6, p6: P7, p7: P8): R
}

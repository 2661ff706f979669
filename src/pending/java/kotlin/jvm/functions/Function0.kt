/*
 * Declares the function type that takes no arguments and returns R.
 */
package kotlin.jvm.functions

public interface Function0<R> : Function<R> {
    public operator fun invoke(): R
}

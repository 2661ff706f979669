/*
 * Declares a function type of any arity: it reports its arity and takes its arguments as a vararg.
 */
package kotlin.jvm.functions

import kotlin.jvm.internal.FunctionBase

public interface FunctionN<R> : Function<R>, FunctionBase<R> {
    override val arity: Int

    public operator fun invoke(vararg args: Any?): R
}

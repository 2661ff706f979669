package descriptor.context

import typing.TypeContext

/**
 * A key-value pair that may carry a type context; callers must handle null.
 */
interface ContextProvider : KeyValuePair {

    fun getTypeContext(): TypeContext?
}

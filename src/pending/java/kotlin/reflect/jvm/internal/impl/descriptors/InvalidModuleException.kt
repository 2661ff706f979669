/*
 * Declares an IllegalStateException subtype that carries only a message and no cause.
 */
package kotlin.reflect.jvm.internal.impl.descriptors

public class InvalidModuleException(message: String) : IllegalStateException(message)

package json

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import java.lang.reflect.Type

/**
 * The shrunk names under which the written-out Moshi adapters call Moshi's internal Util
 * (com.squareup.moshi.internal.Util, served with moshi 1.15); each delegates to it.
 */
object Util {
    /** Util.DEFAULT_CONSTRUCTOR_MARKER */
    @JvmField
    val c: Class<*>? = com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER

    /** Util.unexpectedNull */
    @JvmStatic
    fun j(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader)

    /** Util.missingProperty */
    @JvmStatic
    fun e(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader)

    @JvmStatic
    fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader)

    @JvmStatic
    fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader)
}

/**
 * The shrunk name of com.squareup.moshi.Types: d(T) is the type List<T>.
 */
object Types {
    @JvmStatic
    fun d(elementType: Type): Type = com.squareup.moshi.Types.newParameterizedType(List::class.java, elementType)

    @JvmStatic
    fun newParameterizedType(rawType: Type, vararg typeArguments: Type): Type =
        com.squareup.moshi.Types.newParameterizedType(rawType, *typeArguments)
}

/** The shrunk name of kotlin's internal EmptySet: a is the empty set of annotations. */
object EmptySet {
    @JvmField
    val a: Set<Annotation> = emptySet()
}

package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/*
 * The shrunk names under which the written-out adapters of this package and of api.model call
 * Moshi's JsonReader, JsonWriter and JsonAdapter (moshi 1.15); each delegates to the real method.
 */

/** beginObject */
fun JsonReader.b() = beginObject()

/** hasNext */
fun JsonReader.r(): Boolean = hasNext()

/** selectName */
fun JsonReader.K(options: JsonReader.Options): Int = selectName(options)

/** skipName */
fun JsonReader.L() = skipName()

/** skipValue */
fun JsonReader.M() = skipValue()

/** endObject */
fun JsonReader.k() = endObject()

/** beginObject */
fun JsonWriter.b(): JsonWriter = beginObject()

/** name */
fun JsonWriter.t(name: String): JsonWriter = name(name)

/** endObject */
fun JsonWriter.p(): JsonWriter = endObject()

/** fromJson */
fun <T> JsonAdapter<T>.a(reader: JsonReader): T? = fromJson(reader)

/** toJson */
fun <T> JsonAdapter<T>.e(writer: JsonWriter, value: T?) = toJson(writer, value)

/*
 * Declares the internal JSON decoding failure: a JsonException with no message.
 */
package kotlinx.serialization.json.internal

internal class JsonDecodingException : JsonException()

/*
 * Declares the internal JSON encoding failure: a JsonException with no message.
 */
package kotlinx.serialization.json.internal

internal class JsonEncodingException : JsonException()

package kotlinx.serialization.json.internal

import kotlinx.serialization.SerializationException

/**
 * Common supertype for JSON decoding and encoding failures.
 */
public open class JsonException : SerializationException()

/*
 * Formats one byte as two lowercase hex digits; -1 gives ff.
 */
package app.text.format

val HexFormatter: (Byte) -> String = { value ->
    "%02x".format(value)
}

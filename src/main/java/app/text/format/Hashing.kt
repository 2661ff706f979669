/*
 * Digests UTF-8 text: an HMAC-SHA512 of a message under a secret key as lowercase hex, and a raw
 * SHA-256 digest.
 */
package app.text.format

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import app.analytics.CrashLogger

object Hashing {

    @Throws(Exception::class)
    fun hmacSha512Hex(message: String, apiSecretKey: String): String {
        // Any failure, such as a missing algorithm or a rejected key, is recorded with CrashLogger
        // and rethrown wrapped in a plain Exception.
        try {
            val mac = Mac.getInstance("HmacSHA512")
            mac.init(SecretKeySpec(apiSecretKey.toByteArray(StandardCharsets.UTF_8), "HmacSHA512"))
            val hash = mac.doFinal(message.toByteArray(StandardCharsets.UTF_8))
            val sb = StringBuilder(hash.size)
            hash.forEach {
                // Masking maps bytes to 0 to 255, so -1 becomes ff. Single digits get a leading
                // zero, so 10 gives 0a, and 64 bytes give 128 characters.
                val unsignedByte = it.toInt() and 0xFF
                val formatted = Integer.toHexString(unsignedByte)
                sb.append(if (formatted.length == 1) "0$formatted" else formatted)
            }
            return sb.toString()
        } catch (exception: Exception) {
            CrashLogger.recordException(exception)
            throw Exception(exception)
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    fun sha256(message: String): ByteArray =
        MessageDigest.getInstance("SHA-256")
            .digest(message.toByteArray(StandardCharsets.UTF_8))
}

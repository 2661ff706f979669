/*
 * Encrypts a string with an RSA public key read from a DER file in the app's assets. Each call
 * reopens the asset and rebuilds the key. It also offers unpadded URL-safe Base64 helpers for
 * strings and bytes.
 */
package app.dialog2

import android.content.Context
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

class RsaEncryptor(private val context: Context) {
    object KeyAssetConfig {
        var keyFileName = "public_key_product.der"
    }

    @Throws(Exception::class)
    fun encryptWithPublicKey(plainText: String): ByteArray {
        val inputStream = context.assets.open(KeyAssetConfig.keyFileName)
        val keyData = ByteArray(inputStream.available())
        inputStream.read(keyData)
        inputStream.close()

        // The asset must hold an X.509-encoded public key, or generatePublic throws.
        val publicKeySpec = X509EncodedKeySpec(keyData)
        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey: PublicKey = keyFactory.generatePublic(publicKeySpec)

        // PKCS#1 v1.5 padding limits the UTF-8 input to the key size in bytes minus 11, e.g. 245
        // bytes for a 2048-bit key; longer text makes doFinal throw.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
    }

    companion object {
        @JvmStatic
        fun base64UrlEncodeString(input: String): String {
            return base64UrlEncodeBytes(input.toByteArray(Charsets.UTF_8))
        }

        @JvmStatic
        fun base64UrlEncodeBytes(input: ByteArray?): String {
            // DEFAULT wraps lines and pads with '='. The replacements strip both and map '+' and
            // '/' to '-' and '_', e.g. bytes FB FF become "+/8=" and then "-_8".
            var encoded = android.util.Base64.encodeToString(input, android.util.Base64.DEFAULT)

            encoded = encoded.replace("=", "")
            encoded = encoded.replace("\n", "")
            encoded = encoded.replace("+", "-")
            encoded = encoded.replace("/", "_")
            return encoded
        }
    }
}

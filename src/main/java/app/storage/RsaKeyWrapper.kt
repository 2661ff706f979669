/*
 * Opens the Android keystore when constructed and creates a 2048-bit RSA key pair under alias
 * "Key" if none is stored yet. It logs each setup step to the analytics tracker and sends any
 * failure to the crash logger instead of throwing. Preferences are created after the key setup
 * whether or not that setup succeeded. decrypt then uses the stored private key with RSA/ECB/PKCS1
 * padding to turn ciphertext back into plain bytes.
 */
package app.storage

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.analytics.AnalyticsTracker
import app.analytics.CrashLogger
import app.prefs.AppPreferences
import java.io.ByteArrayInputStream
import java.security.KeyPairGenerator
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.CipherInputStream

class RsaKeyWrapper(val context: Context, logger: AnalyticsTracker) {
    lateinit var keyStore: KeyStore
    val preferences: AppPreferences

    init {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            logger.logItemSelection("C003_" + "a", "generateRSAKeyPair:getInstance[OK]")
            keyStore.load(null)
            logger.logItemSelection("C003_" + "a", "generateRSAKeyPair:keyStoreLoaded[OK]")
            // A key is generated only when the alias is missing, so a later construction reuses
            // the stored pair with the settings it was first created with.
            if (!keyStore.containsAlias("Key")) {
                val generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
                val spec = KeyGenParameterSpec.Builder("Key", KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        .setRandomizedEncryptionRequired(false)
                        .setKeySize(2048)
                        .build()
                generator.initialize(spec)
                generator.generateKeyPair()
            }
        } catch (e: Exception) {
            CrashLogger.recordException(e)
            e.printStackTrace()
        }
        preferences = AppPreferences(context)
    }

    fun decrypt(encrypted: ByteArray): ByteArray {
        val entry = keyStore.getEntry("Key", null)
        val privateKeyEntry = entry as KeyStore.PrivateKeyEntry
        val output = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        output.init(Cipher.DECRYPT_MODE, privateKeyEntry.privateKey)
        // Decryption happens as the stream is read, and reading one byte at a time until -1
        // gathers the whole plaintext before it is returned.
        val inputStream = CipherInputStream(ByteArrayInputStream(encrypted), output)
        val byteList = mutableListOf<Byte>()
        var nextByte = inputStream.read()
        while (nextByte != -1) {
            byteList.add(nextByte.toByte())
            nextByte = inputStream.read()
        }
        return byteList.toByteArray()
    }
}

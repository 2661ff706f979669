/*
 * Opens the app's single encrypted Realm database on first request and returns the same instance
 * on every later call. The suppression lets the code call Realm's internal
 * realmObjectCompanionOrNull, which checks that each model class was processed by the Realm
 * compiler plugin. The 64-byte database key is made once with SecureRandom and stored only in
 * RSA-encrypted, Base64 form in preferences that RsaKeyWrapper exposes. Each open decodes the
 * stored key, has RsaKeyWrapper decrypt it, checks its length and passes it to the configuration.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.storage

import android.content.Context
import android.util.Base64
import app.analytics.AnalyticsTracker
import app.analytics.CrashLogger
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.internal.platform.realmObjectCompanionOrNull
import java.io.ByteArrayOutputStream
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.AuthenticationRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.BalanceRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.DisplayedInformationRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.GreetingRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.HomeDisplayInfoRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.OverdraftContractInfoRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.OverdraftDetailInfoRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.TransactionDLManagementRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.TransactionRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.UserRealmModel

object RealmInstanceFactory {

    /**
     * Cached after the first successful open; later calls return it and ignore their context and
     * logger.
     */
    private var realm: Realm? = null

    fun getOrCreateRealm(context: Context, logger: AnalyticsTracker): Realm {
        if (null == realm) {
            val schema = setOf(
                    AuthenticationRealmModel::class,
                    BalanceRealmModel::class,
                    DisplayedInformationRealmModel::class,
                    GreetingRealmModel::class,
                    HomeDisplayInfoRealmModel::class,
                    OverdraftContractInfoRealmModel::class,
                    OverdraftDetailInfoRealmModel::class,
                    TransactionDLManagementRealmModel::class,
                    TransactionRealmModel::class,
                    UserRealmModel::class,
            )
            // A model class without a generated companion would fail inside Realm, so this stops
            // the open early with a message naming the class.
            for (modelClass in schema) {
                if (realmObjectCompanionOrNull(modelClass) == null) {
                    throw IllegalArgumentException("Only subclasses of RealmObject and EmbeddedRealmObject are allowed in the schema. Found: "
                            + modelClass.qualifiedName + ". If " + modelClass.qualifiedName
                            + " is a valid subclass: This class has not been modified by the Realm Compiler Plugin. Has the Realm Gradle Plugin been applied to the project with this model class?")
                }
            }
            val name = "bankingapp.realm"
            // RealmConfiguration.Builder.name checks that this is a plain file name.

            val keyWrapper = RsaKeyWrapper(context, logger)
            val preferences = keyWrapper.preferences
            var encodedKey = preferences.preferences.getString("RealmKey", "") ?: ""
            if (encodedKey.isEmpty()) {
                val secretKey = ByteArray(64)
                encodedKey = preferences.preferences.getString("RealmKey", "") ?: ""
                if (encodedKey.isEmpty()) {
                    // Create a random database key and keep it only in RSA-wrapped form.
                    SecureRandom().nextBytes(secretKey)
                    // Encrypting with the certificate's public key means only the matching private
                    // key held in the key store can recover the database key.
                    val entry = keyWrapper.keyStore.getEntry("Key", null) as KeyStore.PrivateKeyEntry
                    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    cipher.init(Cipher.ENCRYPT_MODE, entry.certificate.publicKey)
                    val outputStream = ByteArrayOutputStream()
                    val cipherStream = CipherOutputStream(outputStream, cipher)
                    cipherStream.write(secretKey)
                    // Closing the stream runs the cipher's final step; with RSA nothing is written
                    // to outputStream before that.
                    cipherStream.close()
                    encodedKey = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
                    val editor = preferences.editor
                    editor.putString("RealmKey", encodedKey)
                    // commit writes synchronously, so the encrypted key is stored before the
                    // database is created with it; a lost key leaves the file unreadable.
                    editor.commit()
                }
            }
            var key = ByteArray(64)
            // A failure is reported to the crash log and rethrown, so no Realm is opened and realm
            // stays null for the next call.
            try {
                key = keyWrapper.decrypt(Base64.decode(encodedKey, Base64.DEFAULT))
            } catch (e: Exception) {
                CrashLogger.recordException(e)
                e.printStackTrace()
                throw e
            }
            // Realm accepts only 64-byte encryption keys; a decryption that returns, say, 32 bytes
            // ends here rather than inside Realm.open.
            if (key.size != 64) {
                throw IllegalArgumentException("The provided key must be 64 bytes. The provided key was ${key.size} bytes.")
            }

            // The store is encrypted with the unwrapped key, in the app's files directory (Android's
            // default; on a plain JVM the default would be the working directory).
            val configuration = RealmConfiguration.Builder(schema).directory(context.filesDir.path).name(name).encryptionKey(key).build()
            realm = Realm.open(configuration)
        }
        return realm!!
    }
}

/*
 * Declares typed reads of one stored value. Boolean and numeric reads return non-null results,
 * while string, instant, linked object, object id and binary reads may return null.
 */
package app.realm.model

import io.realm.kotlin.types.RealmInstant
import kotlin.reflect.KClass
import org.mongodb.kbson.BsonObjectId

interface RealmValueAccessor {

    fun booleanValue(): Boolean

    fun doubleValue(): Double

    fun floatValue(): Float

    fun intValue(): Int

    fun longValue(): Long

    fun getStringValue(): String?

    fun getDecimal(): vc.a_2?

    fun getInstant(): RealmInstant?

    fun <T : RealmModel> getLinkedObject(clazz: KClass<T>): T?

    fun getObjectId(): BsonObjectId?

    fun getBinary(): ByteArray?

    fun getEmbeddedBinary(): RealmBinary?
}

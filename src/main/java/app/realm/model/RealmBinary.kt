/*
 * Exposes stored binary content as a byte array through one method.
 */
package app.realm.model

interface RealmBinary {

    fun getBytes(): ByteArray

}

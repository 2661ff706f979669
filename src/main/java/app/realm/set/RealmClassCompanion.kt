/*
 * Adapts the library's RealmObjectCompanion to two interchangeable name sets. Each long name
 * defaults to its one-letter partner and back, so an implementer must override one of each pair or
 * the call recurses endlessly. The io_realm_kotlin members read through the long names and report
 * no primary key and a standard class kind. Visibility errors are suppressed so the library's
 * internal types can be named.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realm.set

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.TypedRealmObject
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.realmFieldsOf
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

/**
 * The library's RealmObjectCompanion as the models' written-out companions implement it, under one
 * of the two sets of names below (name, class, fields, schema, new instance, primary key, kind).
 * These models have no primary key.
 */
interface RealmClassCompanion : RealmObjectCompanion {
    fun realmClassName(): String = a()
    fun a(): String = realmClassName()
    fun realmClass(): KClass<out TypedRealmObject> = b()
    fun b(): KClass<out TypedRealmObject> = realmClass()
    fun realmFields(): Map<String, KProperty1<*, *>> = c()
    fun c(): Map<String, KProperty1<*, *>> = realmFields()
    fun realmSchema(): RealmClassImpl = d()
    fun d(): RealmClassImpl = realmSchema()
    fun newInstance(): Any = e()
    fun e(): Any = newInstance()
    /**
     * This is the one pair that ends on its own: f does nothing, so neither name needs an
     * override.
     */
    fun realmPrimaryKey(): Unit = f()
    fun f() {}
    fun realmSchemaVersion(): Int = g()
    fun g(): Int = realmSchemaVersion()

    override val io_realm_kotlin_class: KClass<out TypedRealmObject> get() = realmClass()
    override val io_realm_kotlin_className: String get() = realmClassName()
    /**
     * Only the property values reach realmFieldsOf; the keys of realmFields are not passed on.
     */
    override val io_realm_kotlin_fields: Map<String, Nothing> get() = realmFieldsOf(realmFields().values)
    override val io_realm_kotlin_primaryKey: KMutableProperty1<*, *>? get() = null
    override val io_realm_kotlin_classKind: RealmClassKind get() = RealmClassKind.STANDARD
    override fun io_realm_kotlin_schema(): RealmClassImpl = realmSchema()
    override fun io_realm_kotlin_newInstance(): Any = newInstance()
}

package app.balance

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function1

/** Runs the write action [block] (a clearer, setter or lookup of app.realm) in a blocking write. */
fun <R> Realm.runWith(block: Function1<MutableRealm, R>): R = writeBlocking { block.invoke(this) }

/** [runWith] for a write action written as a Kotlin function type. */
@JvmName("runWithBlock")
fun <R> Realm.runWith(block: (MutableRealm) -> R): R = writeBlocking(block)

/*
 * Creates its accessor once, from itself and the native pointer, and a() returns that same
 * accessor each time.
 */
package app.realm2

import io.realm.kotlin.internal.interop.NativePointer
import app.realm.set.f0_2
import app.realm.set.m_2
import app.realm.set.r1_2

class ManagedRealmObject(
    m: m_2,
    dbPointer: NativePointer
) : p3.a_2(m) {

    private val accessor: f0_2 = f0_2(this, dbPointer)

    override fun a(): r1_2 = accessor
}

package app.realm2

import io.realm.kotlin.internal.interop.NativePointer
import app.realm.set.m_2
import app.realm.set.r1_2
import app.realm.set.x_2

class ManagedDynamicRealmObject(
    m: m_2,
    dbPointer: NativePointer
) : p3.a_2(m) {

    // Schema is built from the values of the map held by the inherited field
    private val accessor: x_2 = x_2(this, dbPointer, v3.c_2(dbPointer, a.a().values))

    /**
     * Returns the accessor built at construction, so the schema is built only once per instance.
     */
    override fun a(): r1_2 = accessor

}

/*
 * Holds two static fields: an array holding Bundle's class, and an h.g.a typed over KClass and
 * Method.
 */
package h.u

import android.os.Bundle
import java.lang.reflect.Method
import kotlin.reflect.KClass

object g_2 {
    @JvmField
    val a = arrayOf(Bundle::class.java)

    /**
     * One shared instance, created when g_2 is first initialized.
     */
    @JvmField
    val b = h.g.a<KClass<out e>, Method>()
}

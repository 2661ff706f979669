package androidx.databinding

import androidx.lifecycle.MutableLiveData

/** Shrunk helper names that the screens call on a [MutableLiveData]. */
object g_2 {
    /** Sets [value] on [liveData] (its setValue, on the main thread). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(value: Any?, liveData: MutableLiveData<*>) {
        (liveData as MutableLiveData<Any?>).value = value
    }
}

package livedata

import androidx.lifecycle.s_2

/** The shrunk helper the view models make their flags with: a live data holding [value]. */
object HashUtil {
    @JvmStatic
    fun <T> toLiveData(value: T): s_2<T> = s_2(value)

    /** [toLiveData] under the other name it is called by. */
    @JvmStatic
    fun <T> liveDataOf(value: T): s_2<T> = toLiveData(value)
}

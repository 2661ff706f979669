package livedata

import androidx.lifecycle.MutableLiveData

/** The shrunk helper the view models make their flags with: a live data holding [value]. */
object HashUtil {
    @JvmStatic
    fun <T> toLiveData(value: T): MutableLiveData<T> = MutableLiveData(value)

    /** [toLiveData] under the other name it is called by. */
    @JvmStatic
    fun <T> liveDataOf(value: T): MutableLiveData<T> = toLiveData(value)
}

package androidx.window.layout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** The shrunk helper screens call to observe a query's live data. */
object b_2 {
    @JvmStatic
    fun <T> f(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) {
        liveData.observe(owner, observer)
    }
}

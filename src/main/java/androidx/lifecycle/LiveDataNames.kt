package androidx.lifecycle

/** The shrunk setter name that Kotlin callers use on a plain [MutableLiveData]. */
fun <T> MutableLiveData<T>.k(value: T?) {
    setValue(value)
}

/** The shrunk name for posting a value to a plain [MutableLiveData] (safe from any thread). */
fun <T> MutableLiveData<T>.l(value: T?) {
    postValue(value)
}

/** [l] under the name the CMS content jobs post with. */
fun <T> MutableLiveData<T>.post(value: T?) {
    postValue(value)
}

/** The shrunk getter name that Kotlin callers use on a [LiveData]. */
fun <T> LiveData<T>.d(): T? = value

/** The shrunk name for [LiveData.observe]. */
fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, observer)
}

package androidx.lifecycle

/** The shrunk setter name that Kotlin callers use on a plain [MutableLiveData]. */
fun <T> MutableLiveData<T>.k(value: T) {
    setValue(value)
}

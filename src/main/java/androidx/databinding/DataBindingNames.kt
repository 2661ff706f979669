package androidx.databinding

/** The shrunk setter name that Kotlin callers use on an [ObservableField]. */
fun <T> ObservableField<T>.f(value: T) {
    set(value)
}

/** The shrunk getter name that Kotlin callers read an [ObservableField] by. */
val <T> ObservableField<T>.b: T? get() = get()

/** The shrunk name Kotlin callers use for [ViewDataBinding.executePendingBindings]. */
fun ViewDataBinding.h() {
    executePendingBindings()
}

/** The shrunk name Kotlin callers use for [ViewDataBinding.setLifecycleOwner]. */
fun ViewDataBinding.w(owner: androidx.lifecycle.LifecycleOwner?) {
    setLifecycleOwner(owner)
}

/** The shrunk name the main activity uses after setting a binding's variables: a full rebind. */
fun ViewDataBinding.B() {
    invalidateAll()
}

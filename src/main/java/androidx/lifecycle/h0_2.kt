package androidx.lifecycle

/** Shrunk name the screens use to make a [ViewModelProvider] with the app's factory. */
object h0_2 {
    @JvmStatic
    fun a(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory): ViewModelProvider =
        ViewModelProvider(owner, factory)

    /** ViewModelProviders.of(activity, factory): the activity's provider, the default factory when null. */
    @JvmStatic
    fun b(activity: androidx.fragment.app.FragmentActivity?, factory: ViewModelProvider.Factory?): ViewModelProvider =
        ViewModelProviders.of(activity!!, factory)
}

/** [ViewModelProvider.get] under its shrunk name. */
fun <T : ViewModel> ViewModelProvider.a(modelClass: Class<T>): T = get(modelClass)

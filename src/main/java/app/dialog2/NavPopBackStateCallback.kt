package app.dialog2

/** A screen told, after NavigationHelper.popBackStackTo, whether the pop was inclusive. */
fun interface NavPopBackStateCallback {
    fun onPopBackState(result: Boolean)
}

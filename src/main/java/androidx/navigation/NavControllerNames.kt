package androidx.navigation

/** [NavController.addOnDestinationChangedListener] under its shrunk name. */
fun NavController.b(listener: NavController.OnDestinationChangedListener) {
    addOnDestinationChangedListener(listener)
}

package androidx.navigation

/** [NavController.addOnDestinationChangedListener] under its shrunk name. */
fun NavController.b(listener: NavController.OnDestinationChangedListener) {
    addOnDestinationChangedListener(listener)
}

/** [NavController.navigateUp] under its shrunk name: back one screen. */
fun NavController.n(): Boolean = navigateUp()

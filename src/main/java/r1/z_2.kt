package r1

import androidx.navigation.NavOptions

/**
 * The shrunk name of [NavOptions] as the side menu uses it: [a_2] starts a builder, and calling
 * z_2 with the options' fields builds them. restoreState and popUpToSaveState are not in this
 * navigation version; the callers pass false.
 */
object z_2 {
    fun a_2(): NavOptions.Builder = NavOptions.Builder()

    operator fun invoke(
        singleTop: Boolean,
        restoreState: Boolean,
        popUpTo: Int,
        popUpToInclusive: Boolean,
        popUpToSaveState: Boolean,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
    ): NavOptions = NavOptions.Builder()
        .setLaunchSingleTop(singleTop)
        .setPopUpTo(popUpTo, popUpToInclusive)
        .setEnterAnim(enterAnim)
        .setExitAnim(exitAnim)
        .setPopEnterAnim(popEnterAnim)
        .setPopExitAnim(popExitAnim)
        .build()
}

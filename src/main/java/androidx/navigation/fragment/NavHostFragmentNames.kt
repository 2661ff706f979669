package androidx.navigation.fragment

import androidx.navigation.NavController

/** [NavHostFragment.getNavController] under its shrunk name. */
fun NavHostFragment.h(): NavController = navController

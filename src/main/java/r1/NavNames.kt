package r1

import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy

/** The shrunk name screens use for the navigation library's lazy argument reader. */
typealias g_2<Args> = NavArgsLazy<Args>

/*
 * Navigation directions for one fixed action that carry a single isFirstTime flag, true by
 * default. The flag is packed into the Bundle returned as the navigation arguments.
 */
package aboutapp

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.pellazo.jp_bank.bankbookapp.R

data class ActionAboutAppToWalkThrough(val isFirstTime: Boolean = true) : NavDirections {

    override fun getActionId(): Int = R.id.action_aboutAppListFragment_to_walkThroughFragment_About_App

    /**
     * Each call builds a new Bundle, so callers never share or mutate one instance.
     */
    override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putBoolean("isFirstTime", isFirstTime)
            return bundle
    }

    override fun toString(): String =
        "ActionAboutAppListFragmentToWalkThroughFragmentAboutApp(isFirstTime=$isFirstTime)"
}

/*
 * Returns the system resource id, not the value, of the navigation-bar mode setting, or 0 if it is
 * absent.
 */
package app.dialog2

import android.content.res.Resources

object NavBarModeLookup : () -> Int {
    override fun invoke(): Int {
        return Resources.getSystem()
            .getIdentifier("config_navBarInteractionMode", "integer", "android")
    }
}

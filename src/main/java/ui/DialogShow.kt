package ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows a screen's dialog on the second manager, tagged with the dialog class's simple name.
 */
object DialogShow {
    @JvmStatic
    fun showTaggedWithClassName(
        fragmentManager: FragmentManager, message: String, dialogClass: Class<*>,
        dialog: DialogFragment, manager: FragmentManager
    ) {
        dialog.show(manager, dialogClass.simpleName)
    }
}

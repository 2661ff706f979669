package ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The shrunk helper screens call to show a dialog (imported under its shrunk name b_2): shown on
 * the second manager, tagged with the dialog class's simple name.
 */
object DialogShow {
    @JvmStatic
    fun e(
        fragmentManager: FragmentManager, message: String, dialogClass: Class<*>,
        dialog: DialogFragment, manager: FragmentManager
    ) {
        dialog.show(manager, dialogClass.simpleName)
    }
}

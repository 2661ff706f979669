package navigation

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** Name under which the web view's agree listener calls [Navigation.findNavController]. */
object NavigationFinder {
    @JvmStatic
    fun find(view: View): NavController = Navigation.findNavController(view)
}

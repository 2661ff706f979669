package navigation

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

/**
 * Short names under which the pattern screen's listeners call [Navigation]: the controller that
 * holds the given view.
 */
object ViewNavigation {
    @JvmStatic
    fun findController(view: View): NavController = Navigation.findNavController(view)
}

/** Goes back one step, as [NavController.navigateUp]. */
fun NavController.navigateBack(): Boolean = navigateUp()

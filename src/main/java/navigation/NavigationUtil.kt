package navigation

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** Name under which the PIN screen's listeners call [Navigation.findNavController]. */
object NavigationUtil {
    @JvmStatic
    fun findNavController(view: View): NavController = Navigation.findNavController(view)
}

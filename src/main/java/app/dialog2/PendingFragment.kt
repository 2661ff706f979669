/*
 * Mutable holder for a fragment, its arguments, and its enter and exit animation resources.
 */
package app.dialog2

import android.os.Bundle
import androidx.fragment.app.Fragment

class PendingFragment {
    var enterAnim: Int = 0
    var exitAnim: Int = 0
    var fragment: Fragment? = null
    var arguments: Bundle? = null
}

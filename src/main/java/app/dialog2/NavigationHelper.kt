/*
 * Wraps a fragment's NavController so that navigation requests can wait while the app is in the
 * background and back-stack pops can hand a result to the screen below. When the host is a
 * BaseFragment that is not in the foreground, navigate and navigateWithArgs store the action in
 * one shared pending slot instead of navigating. PendingNavigator.executePending later replays
 * that action on a fresh helper. Pops first attach a back-stack listener to the NavHostFragment's
 * child fragment manager, then pop, and detach the listener again if nothing was popped. Most
 * remaining members are aliases for these calls.
 */
package app.dialog2

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.OnBackStackChangedListener
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import kotlin.jvm.internal.Ref

class NavigationHelper(private val fragment: Fragment,
                       val navController: NavController) {

    object PendingNavigator {
        @JvmStatic
        fun executePending() {
            // The slot's fields are reused: enterAnim holds the mode (0 nothing waiting, 1 plain
            // action, 2 action with arguments) and exitAnim holds the action id.
            val mode = pendingArgs.enterAnim
            val pendingFragment = pendingArgs.fragment
            val actionId = pendingArgs.exitAnim
            val arguments = pendingArgs.arguments

            // The slot is cleared before navigating, so a navigation that defers again writes a
            // new entry instead of being wiped; the stored fragment is left in place. Example: a
            // background navigate(id) stores mode 1 and id, and this call replays navigate(id)
            // once.
            if (mode != 0){
                pendingArgs.enterAnim = 0
                pendingArgs.exitAnim = 0
                pendingArgs.arguments = null
            }

            when (mode) {
                1 -> forFragment(pendingFragment!!).navigate(actionId)
                2 -> forFragment(pendingFragment!!).navigateWithArgs(actionId,arguments!!)
            }
        }

        @JvmStatic
        fun forFragment(fragment: Fragment): NavigationHelper {
            return NavigationHelper(fragment, NavHostFragment.findNavController(fragment))
        }
    }

    fun navigate(actionId: Int) {
        if (fragment is BaseFragment) {
            val hostFragment = fragment
            if (hostFragment.isAppInForeground()) {
                navController.navigate(actionId, null)
            } else {
                // Only one request is held; a second background call overwrites the first.
                pendingArgs.fragment = hostFragment
                pendingArgs.exitAnim = actionId
                pendingArgs.enterAnim = 1
            }
        } else {
            navController.navigate(actionId, null)
        }
    }

    fun navigateWithArgs(actionId: Int, args: Bundle) {
        if (fragment is BaseFragment) {
            val hostFragment = fragment
            if (hostFragment.isAppInForeground()) {
                navController.navigate(actionId, args, null)
            } else {
                pendingArgs.fragment = hostFragment
                pendingArgs.exitAnim = actionId
                pendingArgs.arguments = args
                pendingArgs.enterAnim = 2
            }
        } else {
            navController.navigate(actionId, args, null)
        }

    }

    /** [navigateWithArgs] under the name most screens call it by. */
    fun navigate(actionId: Int, args: Bundle) = navigateWithArgs(actionId, args)

    /**
     * The account and setting screens' name for moving on by an action: the action's own
     * animations run; background navigation waits as in [navigate].
     */
    fun navigateWithAnimation(actionId: Int, args: Bundle? = null) =
        if (args == null) navigate(actionId) else navigateWithArgs(actionId, args)

    /**
     * Skips the foreground check and navigates at once, even in the background.
     */
    fun navigateWithOptions(actionId: Int, args: Bundle?, navOptions: NavOptions?) {
        navController.navigate(actionId, args, navOptions)
    }

    fun popBackStackTo(destinationId: Int, inclusive: Boolean): Boolean {
        val fragmentManager = findChildFragmentManager(fragment)
        val listenerHolder = Ref.ObjectRef<OnBackStackChangedListener>()
        // The holder is filled after construction so the listener receives a reference to itself
        // through it.
        val listener = FragmentBackStackListener(fragmentManager, inclusive, listenerHolder)
        listenerHolder.element = listener

        fragmentManager?.addOnBackStackChangedListener(listener)

        // inclusive reaches only the listener, since popBackStack here is always given false; -1
        // selects a single-entry pop.
        val poppedBackStack = if (destinationId == -1) {
            // Pop to the immediate previous screen
            navController.popBackStack()
        } else {
            // Pop to the specific destination
            navController.popBackStack(destinationId, false)
        }

        // A failed pop produces no back-stack change, so the listener is removed here rather than
        // left registered.
        if (!poppedBackStack) {
            fragmentManager?.removeOnBackStackChangedListener(listenerHolder.element!!)
        }

        return poppedBackStack
    }
    fun navigateWithAction(@IdRes destinationId: Int, actionId: Int, args: Bundle?):Boolean {
        return navigateInternal(destinationId, NavPopBackResult(actionId, args))
    }
    fun navigateWithBundle(actionId: Int, args: Bundle?):Boolean {
        return navigateInternal(-1, NavPopBackResult(actionId, args))
    }

    /**
     * Works like popBackStackTo, but the listener carries a NavPopBackResult built from the action
     * id and arguments; -1 pops one entry.
     */
    fun navigateInternal(@IdRes destinationId: Int, result: NavPopBackResult) :Boolean{
        val fragmentManager = findChildFragmentManager(fragment)
        val listenerHolder = Ref.ObjectRef<OnBackStackChangedListener>()

        val listener = ResultBackStackListener(fragmentManager,result,listenerHolder)

        listenerHolder.element = listener
        fragmentManager?.addOnBackStackChangedListener(listener)


        val poppedBackStack = if (destinationId == -1) {
            // Pop to the immediate previous screen
            navController.popBackStack()
        } else {
            // Pop to the specific destination
            navController.popBackStack(destinationId, false)
        }

        if (!poppedBackStack) {
            fragmentManager?.removeOnBackStackChangedListener(listenerHolder.element!!)
        }

        return poppedBackStack
    }

    /**
     * Despite the name, this pops a single entry, since -1 selects navController.popBackStack().
     */
    fun popBackStackAll() {
        popBackStackTo(-1, false)
    }

    // The names the small-transfer screens use: back one screen, back to a destination, and
    // leave with a result code (a single-screen pop that hands the code to the screen below).
    fun back() = popBackStackAll()
    /** [back] under the name the remit image screens use. */
    fun pop() = popBackStackAll()
    fun backTo(@IdRes destinationId: Int, inclusive: Boolean): Boolean = popBackStackTo(destinationId, inclusive)
    /**
     * resultCode is placed in the action-id slot of NavPopBackResult, and one entry is popped.
     */
    fun finish(resultCode: Int, args: Bundle?): Boolean = navigateWithBundle(resultCode, args)
    fun navigateBack(resultCode: Int, args: Bundle?): Boolean = navigateWithBundle(resultCode, args)
    fun navigateBack() = popBackStackAll()


    companion object {
        private val pendingArgs = PendingFragment()
        /** [PendingNavigator] as the static field the bindings read before navigating. */
        @JvmField val pendingNavigator = PendingNavigator

        // Each of these factories builds a new helper from the fragment's NavController; none is
        // cached.
        @JvmStatic fun forFragment(fragment: Fragment): NavigationHelper = PendingNavigator.forFragment(fragment)
        @JvmStatic fun from(fragment: Fragment): NavigationHelper = PendingNavigator.forFragment(fragment)
        @JvmStatic fun of(fragment: Fragment): NavigationHelper = PendingNavigator.forFragment(fragment)
        @JvmStatic fun navigator(fragment: Fragment): NavigationHelper = PendingNavigator.forFragment(fragment)
        @JvmStatic fun getNavigator(fragment: Fragment): NavigationHelper = PendingNavigator.forFragment(fragment)
        @JvmStatic fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
        // Walks up from the fragment and at each level returns the child manager of whichever is a
        // NavHostFragment first: the fragment itself or its parent manager's primary navigation
        // fragment. It never returns null and throws once the top is reached without one; reading
        // parentFragmentManager on a detached fragment also throws.
        internal fun findChildFragmentManager(fragment: Fragment): FragmentManager? {
            var frag: Fragment? = fragment
            while (frag != null) {
                if (frag is NavHostFragment) {
                    return frag.childFragmentManager
                }
                val primaryNavigationFragment: Fragment? = frag.parentFragmentManager.primaryNavigationFragment
                if (primaryNavigationFragment is NavHostFragment) {
                    return primaryNavigationFragment.childFragmentManager
                }
                frag = frag.parentFragment
            }
            throw IllegalStateException("Fragment $fragment does not have a NavController set")
        }
        // Declared as a member extension in the companion, so it can be called only where the
        // companion is in scope; it pops one entry with no arguments.
        fun NavigationHelper.navigateById(@IdRes resultCode: Int) {
            val args: Bundle? = null
            navigateWithBundle(resultCode, args)
        }

    }
}

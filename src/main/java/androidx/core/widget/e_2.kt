package androidx.core.widget

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** Small helpers of the app that its screens call under this name. */
object e_2 {
    /** A scope on the second context with its own job; the first context is not used. */
    @JvmStatic
    fun a(first: CoroutineContext, second: CoroutineContext): CoroutineScope = CoroutineScope(second + Job())

    @JvmStatic
    fun c(prefix: String, value: String?, suffix: String): String = prefix + value + suffix

    /** Hides the soft keyboard shown for [view]. */
    @JvmStatic
    fun e(view: View, manager: InputMethodManager, flags: Int) {
        manager.hideSoftInputFromWindow(view.windowToken, flags)
    }

    /** Navigates from the controller of [view] to [destinationId]. */
    @JvmStatic
    fun f(checked: View, expression: String, view: View, destinationId: Int, args: android.os.Bundle?, navOptions: NavOptions?) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checked, expression)
        Navigation.findNavController(view).navigate(destinationId, args, navOptions)
    }

    /** Redraws [list] from its adapter's current data; a list without an adapter is left alone. */
    @JvmStatic
    fun g(list: androidx.recyclerview.widget.RecyclerView) {
        list.adapter?.notifyDataSetChanged()
    }

    /** Sets [target] to the dimension [dimenId] of the fragment's resources. */
    @JvmStatic
    fun i(fragment: Fragment, dimenId: Int, target: MutableLiveData<Float>) {
        target.setValue(fragment.resources.getDimension(dimenId))
    }
}

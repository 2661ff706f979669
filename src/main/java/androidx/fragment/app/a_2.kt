package androidx.fragment.app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Intrinsics

/** Shrunk names of library calls as the list adapters use them. */
object a_2 {
    /**
     * Checks that [parent] (named [paramName]) is not null, inflates [layoutId] from its context
     * into [root] (attached if [attach]) and checks the result (named [expression]).
     */
    @JvmStatic
    fun a(parent: ViewGroup, paramName: String, layoutId: Int, root: ViewGroup?, attach: Boolean, expression: String): View {
        Intrinsics.checkNotNullParameter(parent, paramName)
        val view = LayoutInflater.from(parent.context).inflate(layoutId, root, attach)
        Intrinsics.checkNotNullExpressionValue(view, expression)
        return view
    }
}

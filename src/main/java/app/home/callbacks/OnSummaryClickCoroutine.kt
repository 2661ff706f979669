/*
 * Opens the balance summary with slide animations and then notifies the shared navigation-selected
 * handler. The wrapper class starts this suspend call with a given continuation.
 */
package app.home.callbacks

import android.os.Bundle

import androidx.navigation.NavOptions

import app.dialog2.NavigationHelper
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment

suspend fun CurrentBalanceFragment.onSummaryClick (){
    val animOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_from_right)
        .setExitAnim(R.anim.slide_to_left)
        .setPopEnterAnim(R.anim.slide_from_left)
        .setPopExitAnim(R.anim.slide_to_right)
        .build()
    // The summary screen is opened with an empty Bundle, so no arguments are passed.
    NavigationHelper.from(this).navController.navigate(R.id.balanceSummaryFragment, Bundle(), animOptions)
    // The handler is called only after navigate returns.
    ViewHandlerHolder.navigationSelectedHandler.onNavigationSelected()
}

/** The form the home's binding launches (a coroutine body class); the completion is not kept. */
class OnSummaryClickCoroutine(private val fragment: CurrentBalanceFragment) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<*>, Any?> {
    constructor(fragment: CurrentBalanceFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    /**
     * Calling the suspend lambda with the given continuation starts onSummaryClick.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { fragment.onSummaryClick() } as Function1<kotlin.coroutines.Continuation<Any?>, Any?>).invoke(completion as kotlin.coroutines.Continuation<Any?>)
}

/*
 * Makes the view visible before its animation so it is drawn while it runs, and re-enables the OK
 * button only after awaitAnimationEnd returns.
 */
package app.walkthrough.animation

import android.view.View
import android.view.animation.Animation
import androidx.core.view.isVisible
import jp.pellazo.jp_bank.dc.bankingapp.walkthrough.ui.WalkThroughFragment
import ui.awaitAnimationEnd

suspend fun showOkButton(view: View, animation: Animation, fragment: WalkThroughFragment) {

    view.isVisible = true
    view.awaitAnimationEnd(animation)
    fragment.okButton.isClickable = true
}

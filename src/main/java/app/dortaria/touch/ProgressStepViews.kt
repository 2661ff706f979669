/*
 * Holds the views of a two-step progress indicator, all found under rootView. Each array is
 * ordered by step: two labels, two icons and two check icons, plus one line and one bar between
 * the steps. The two colours and the mutable animator and currentStep fields are left for other
 * code to drive.
 */
package app.dortaria.touch

import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.analytics.CrashLogger
import jp.pellazo.jp_bank.bankbookapp.R

class ProgressStepViews(val rootView: View) {

    val activeColor = Color.rgb(38, 168, 38)
    val inactiveColor = Color.rgb(170, 170, 170)

    var textViews = arrayOf(
        findView<TextView>(R.id.text_1),
        findView<TextView>(R.id.text_2)
    )

    var icons = arrayOf(
        findView<View>(R.id.icon_1),
        findView<View>(R.id.icon_2)
    )

    var checkIcons = arrayOf(
        findView<ImageView>(R.id.icon_1_b),
        findView<ImageView>(R.id.icon_2_b)
    )

    var progressLines = arrayOf(
        findView<View>(R.id.progress_line_1)
    )

    var progressBars = arrayOf(
        findView<ProgressBar>(R.id.progress_1)
    )

    /**
     * Any exception from the lookup is recorded through CrashLogger and becomes null, so entries
     * in every array may be null.
     */
    fun <T : View> findView(id: Int): T? = try {
        rootView.findViewById<T>(id)
    } catch (e: Exception) {
        CrashLogger.recordException(e)
        null
    }

    var animator: ObjectAnimator? = null
    var currentStep = 0

}

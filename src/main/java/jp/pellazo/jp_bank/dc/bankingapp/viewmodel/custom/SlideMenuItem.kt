package jp.pellazo.jp_bank.dc.bankingapp.viewmodel.custom

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2

/**
 * One row of the side menu: MainActivity fills it, SlideMenuItemBinding shows it, and a tap on the
 * row pushes true into [clicked], which MainActivity observes as [selected].
 */
class SlideMenuItem : ViewModel() {
    /** Index of the row in the menu. */
    var position: Int = 0

    @JvmField val title = s_2<String>()
    @JvmField val subtitle = s_2<String>()
    @JvmField val icon = s_2<Drawable>()
    @JvmField val background = s_2<Drawable>()

    @JvmField val checked = s_2<Boolean>()
    @JvmField val expanded = s_2<Boolean>()
    @JvmField val animating = s_2<Boolean>()
    @JvmField val enabled = s_2<Boolean>()
    /** Whether the row takes taps: [checked], which MainActivity sets true for the entries and false for the section rows. */
    @JvmField val clickable: s_2<Boolean> = checked
    @JvmField val visible = s_2<Boolean>()

    @JvmField val marginTop = s_2<Float>()
    @JvmField val marginBottom = s_2<Float>()
    @JvmField val marginStart = s_2<Float>()
    @JvmField val marginEnd = s_2<Float>()
    @JvmField val paddingStart = s_2<Float>()
    @JvmField val paddingEnd = s_2<Float>()
    @JvmField val scale = s_2<Float>()
    @JvmField val alpha = s_2<Float>()
    @JvmField val elevation = s_2<Float>()

    /** The title's text size in px, as MainActivity sets it; the row binding reads it as [paddingEnd]. */
    @JvmField val textSize: s_2<Float> = paddingEnd

    /** Set to true by the row's click listener. */
    @JvmField val clicked = s_2<Boolean>()

    /** [clicked] under the name the activity observes it by. */
    @JvmField val selected: s_2<Boolean> = clicked
}

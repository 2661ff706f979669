package jp.pellazo.jp_bank.dc.bankingapp.viewmodel.custom

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

/**
 * One row of the side menu: MainActivity fills it, SlideMenuItemBinding shows it, and a tap on the
 * row pushes true into [clicked], which MainActivity observes as [selected].
 */
class SlideMenuItem : ViewModel() {
    /** Index of the row in the menu. */
    var position: Int = 0

    @JvmField val title = MutableLiveData<String>()
    @JvmField val subtitle = MutableLiveData<String>()
    @JvmField val icon = MutableLiveData<Drawable>()
    @JvmField val background = MutableLiveData<Drawable>()

    @JvmField val checked = MutableLiveData<Boolean>()
    @JvmField val expanded = MutableLiveData<Boolean>()
    @JvmField val animating = MutableLiveData<Boolean>()
    @JvmField val enabled = MutableLiveData<Boolean>()
    /** Whether the row takes taps: [checked], which MainActivity sets true for the entries and false for the section rows. */
    @JvmField val clickable: MutableLiveData<Boolean> = checked
    @JvmField val visible = MutableLiveData<Boolean>()

    @JvmField val marginTop = MutableLiveData<Float>()
    @JvmField val marginBottom = MutableLiveData<Float>()
    @JvmField val marginStart = MutableLiveData<Float>()
    @JvmField val marginEnd = MutableLiveData<Float>()
    @JvmField val paddingStart = MutableLiveData<Float>()
    @JvmField val paddingEnd = MutableLiveData<Float>()
    @JvmField val scale = MutableLiveData<Float>()
    @JvmField val alpha = MutableLiveData<Float>()
    @JvmField val elevation = MutableLiveData<Float>()

    /** The title's text size in px, as MainActivity sets it; the row binding reads it as [paddingEnd]. */
    @JvmField val textSize: MutableLiveData<Float> = paddingEnd

    /** Set to true by the row's click listener. */
    @JvmField val clicked = MutableLiveData<Boolean>()

    /** [clicked] under the name the activity observes it by. */
    @JvmField val selected: MutableLiveData<Boolean> = clicked
}

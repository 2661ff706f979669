/*
 * An AppCompatEditText that offers the three standard view constructors, so it can be built in
 * code or inflated from XML with attributes and a default style.
 */
package jp.pellazo.jp_bank.dc.bankingapp.resource.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import callback.PasteCallback

class ClipManagerEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // The callback is accepted but paste is not intercepted.
    fun setOnPasteCallBack(pasteCallback: PasteCallback?) {
    }

    /**
     * Every context-menu action, paste included, goes unchanged to the base class.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        return super.onTextContextMenuItem(id)
    }
}

/*
 * Click handler that empties a PopupEditText, gives it focus, asks for the soft keyboard on it and
 * hides the check icon.
 */
package register

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import jp.pellazo.jp_bank.dc.bankingapp.register.ui.RegisterFragment
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText

class ClearTextClickListener(val textEdit: PopupEditText, val viewPager: RegisterFragment, val checkIcon: ImageView) : View.OnClickListener {
    override fun onClick(view: View?) {
        textEdit.setText("")
        textEdit.requestFocus()
        (viewPager.activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(textEdit, InputMethodManager.SHOW_IMPLICIT)
        checkIcon.setVisibility(View.GONE)
    }
}

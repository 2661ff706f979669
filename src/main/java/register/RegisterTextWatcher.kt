/*
 * TextWatcher that, after each edit to a register field, sets the error icon, check icon, check
 * animation and hint from the view model's isError and isValid, then refreshes the submit state.
 */
package register

import android.graphics.drawable.AnimationDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import jp.pellazo.jp_bank.dc.bankingapp.register.ui.RegisterFragment

class RegisterTextWatcher(val viewPager: RegisterFragment, val errorIcon: ImageView, val checkIcon: ImageView, val numberCheckAnim: AnimationDrawable, val hintText: TextView) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // Both LiveData must already hold values for these !! reads. When either is true, the
        // watcher shows the check, starts its animation and returns before updateSubmitState.
        if (viewPager.viewModel.isError.value!! || viewPager.viewModel.isValid.value!!) {
            errorIcon.setVisibility(View.GONE)
            checkIcon.setVisibility(View.VISIBLE)
            numberCheckAnim.start()
            return
        }
        // Otherwise the error icon replaces the check, switched only when the error icon is
        // currently hidden.
        if (errorIcon.getVisibility() == View.GONE) {
            if (checkIcon.getVisibility() == View.VISIBLE) {
                checkIcon.setVisibility(View.GONE)
            }
            errorIcon.setVisibility(View.VISIBLE)
        }
        viewPager.viewModel.isAccountSelected.value = true
        // Emptying the field, such as deleting its last character, undoes the line above, hides
        // both icons and fades out a visible hint.
        if (editable!!.length == 0) {
            viewPager.viewModel.isAccountSelected.value = false
            errorIcon.setVisibility(View.GONE)
            checkIcon.setVisibility(View.GONE)
            if (hintText.getVisibility() == View.VISIBLE) {
                hintText.startAnimation(viewPager.fadeOut)
                // INVISIBLE rather than GONE keeps the hint's space in the layout.
                hintText.setVisibility(View.INVISIBLE)
            }
        }
        viewPager.viewModel.updateSubmitState()
    }

    /**
     * Only afterTextChanged is used; these two callbacks do nothing.
     */
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
}

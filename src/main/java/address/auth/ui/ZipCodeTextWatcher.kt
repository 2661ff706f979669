/*
 * Before each edit, stores the current zip code text on the fragment as lastInput. When the text
 * then differs from a non-blank previous value, clears the city and street values, marks the input
 * invalid and sets whether exactly seven characters are present.
 */
package address.auth.ui

import android.text.Editable
import android.text.TextWatcher

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressInputFragment

class ZipCodeTextWatcher(val fragment: AddressInputFragment) : TextWatcher {

    override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
    ) {
        // 変更前入力値保持
        fragment.lastInput = (charSequence.toString())
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
// ignoring
    }

    /**
     * For example, changing 123456 to 1234567 resets the fields and sets zipFilled true; a blank
     * previous value skips the whole block.
     */
    override fun afterTextChanged(editable: Editable?) {
        // 入力値変更の検知
        if (!fragment.lastInput.isBlank() && fragment.lastInput != editable.toString()) {
            // リセット
            fragment.viewModel.cityName.value = ""
            // リセット
            fragment.viewModel.streetName.value = ""
            fragment.viewModel.flagValid.value = (false)
            // 7桁入力済みかどうか
            fragment.viewModel.zipFilled.value = (editable.toString().length == 7)
        }
    }

}

package validation

import android.widget.EditText

/**
 * Checks the parts of a same-bank account id (symbol and number) as they are typed.
 */
object RemitAccidValidator {

    /**
     * Number of characters typed in [editText]; 0 when it is empty.
     */
    @JvmStatic
    fun validateRemitAccid(editText: EditText): Int = editText.text?.length ?: 0
}

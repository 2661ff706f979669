package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToDesignationAmountFragment

class DesignationAmountCoroutine(private val isDigit: Boolean, private val fragment: RemitToDesignationAmountFragment) {
    fun run() {
        // Validation runs only for non-digit input, and only while the amount is still unchecked.
        if (!isDigit &&
            !fragment.remitViewModel.isAmountChecked
        ) {
            fragment.validateAmountInput()
        }
    }
}

/** The view model's flag that the screen clears on entry ([dirty]). */
private val jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToDesignationAmountViewModel.isAmountChecked get() = dirty

/*
 * Handles the DestinationTypeSheet result for RemitToDesignationAmountFragment: both outcomes log
 * an analytics event and go back, and a selection also stores the chosen text in the view model.
 */
package app.remit.handlers

import app.remit.ui.DestinationTypeSheet
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToDesignationAmountFragment

/**
 * リスナ
 */
class DesignationDialogListener(private val fragment: RemitToDesignationAmountFragment) :
    DestinationTypeSheet.Listener {

    override fun onClosed() {
        fragment.analyticsHelper.logItemSelection(
            "RemitToDesignationAmountFragment",
            "btn_cancel_click"
        )
        ViewHandlerHolder.viewHandler.backPressed()
    }

    override fun onSelected(text: String) {
        fragment.analyticsHelper.logItemSelection(
            "RemitToDesignationAmountFragment",
            "btn_ok_click"
        )
        // memo is later matched against AccountTypeCode codes by onClickConfirmBtnCoroutine.
        fragment.remitViewModel.memo.value = text
        fragment.remitViewModel.accountValid.value = true
        ViewHandlerHolder.viewHandler.backPressed()
        fragment.remitViewModel.updateButtonState()
    }
}

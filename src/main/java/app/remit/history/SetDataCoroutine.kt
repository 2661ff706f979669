/*
 * Fills the scan-confirmation view model with two unchecked check-area items whose text comes from
 * the scan result detail, then sets its state flags. run clears the item list first, so calling it
 * again replaces the items instead of adding duplicates. It also requires the fragment's context
 * to be non-null.
 */
package app.remit.history

import app.bank.info.AccountInfoCache
import app.remit.model.FormType as AccountType
import app.dialog2.BaseFragment
import app.dialog2.LoadingDrawable
import app.remit.ui.CheckAreaItem
import app.text.format.TagSpanHelper
import compat.ColorResources
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetScanResultCheckInfoResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentScanConfirmViewModel

class SetDataCoroutine(
    private val viewModel: TPIPaymentScanConfirmViewModel,
    private val fragment: BaseFragment,
    private val detail: GetScanResultCheckInfoResponseDetail
) {
    fun run() {
        viewModel.items.clear()

        // Each item gets its own drawable tinted with bg_app, so the two icons are not shared
        // objects.
        val icon1 = LoadingDrawable(fragment.context!!).apply {
            setColor(ColorResources.ColorCompat.getColor(fragment.context!!, R.color.bg_app))
        }
        val icon2 = LoadingDrawable(fragment.context!!).apply {
            setColor(ColorResources.ColorCompat.getColor(fragment.context!!, R.color.bg_app))
        }

        val checkbox1 = CheckAreaItem().apply {
            checked = false
            text = TagSpanHelper.buildSpannable(detail.checkbox1)
            icon.set(icon1)
        }
        viewModel.items.add(checkbox1)

        val checkbox2 = CheckAreaItem().apply {
            checked = false
            text = TagSpanHelper.buildSpannable(detail.checkbox2)
            icon.set(icon2)
        }
        viewModel.items.add(checkbox2)

        viewModel.isProcessing.setValue(true)
        // isComplete is true whenever the cached transfer method code differs from the MT form
        // code.
        viewModel.isComplete.setValue(AccountInfoCache.getInstance().session.readInfo.transferMethodKbn != AccountType.MT_FORM.code)
        viewModel.scanResult.setValue(false)
    }
}

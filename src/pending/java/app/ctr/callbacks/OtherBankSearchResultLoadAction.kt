package app.ctr.callbacks

import androidx.core.os.BundleCompat
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTROtherBankSearchResultSelectParameter
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankSearchResultSelectFragment

suspend fun runOtherBankSearchResultLoadAction(fragment: CTROtherBankSearchResultSelectFragment) {
    // requireArguments throws when no bundle is set, and the !! throws when "NaviParameter" is
    // absent or not this type.
    val ctrOtherBankSearchResultSelectParameter = BundleCompat.getParcelable(
        fragment.requireArguments(), "NaviParameter",
        CTROtherBankSearchResultSelectParameter::class.java)!!
    fragment.viewModel.postCTRPaymentProviderInquiry(ctrOtherBankSearchResultSelectParameter)
}

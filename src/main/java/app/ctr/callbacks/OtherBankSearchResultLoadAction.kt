package app.ctr.callbacks

import androidx.core.os.BundleCompat
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTROtherBankSearchResultSelectParameter
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankSearchResultSelectFragment
import kotlinx.coroutines.CoroutineScope

suspend fun runOtherBankSearchResultLoadAction(fragment: CTROtherBankSearchResultSelectFragment) {
    // requireArguments throws when no bundle is set, and the !! throws when "NaviParameter" is
    // absent or not this type.
    val ctrOtherBankSearchResultSelectParameter = BundleCompat.getParcelable(
        fragment.requireArguments(), "NaviParameter",
        CTROtherBankSearchResultSelectParameter::class.java)!!
    fragment.viewModel.postCTRPaymentProviderInquiry(ctrOtherBankSearchResultSelectParameter)
}

/** The load as the block the screen launches; the second argument (the continuation of the
 *  release build's lambda class) is unused. */
@Suppress("UNUSED_PARAMETER")
fun OtherBankSearchResultLoadAction(fragment: CTROtherBankSearchResultSelectFragment, unused: Any?): suspend CoroutineScope.() -> Unit =
    { runOtherBankSearchResultLoadAction(fragment) }

/*
 * Reads the navigation parameter stored under NaviParameter in the fragment's arguments and hands
 * it to the view model's branch search request. The non-null cast throws if the argument is
 * absent.
 */
package app.ctr.callbacks

import bundle.BundleArgs
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTROtherBankBranchSearchResultParameter
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankBranchSearchResultFragment

suspend fun branchSearchResultCoroutine(fragment: CTROtherBankBranchSearchResultFragment) {
    val vm = fragment.requireViewModel()
    var item = BundleArgs.get(fragment.requireArguments(), "NaviParameter", CTROtherBankBranchSearchResultParameter::class.java) as CTROtherBankBranchSearchResultParameter
    vm.postExternalTransfersBranches(item)
}

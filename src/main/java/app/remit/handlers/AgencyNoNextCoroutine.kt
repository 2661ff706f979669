/*
 * Reads the text typed into the agency-number popup field and passes it unchanged to the view
 * model's postMPNStorageInstitution call.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPAgencyNoInputFragment

suspend fun MPPAgencyNoInputFragment.AgencyNoNextCoroutine(fragment: MPPAgencyNoInputFragment) {

    val viewModel = fragment.viewModel
    val zipcode: String = fragment.binding.popupAgencyNumberInput.text.toString()
    viewModel.postMPNStorageInstitution(zipcode)
}

package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputNoneGovmentFragment

/**
 * Body of the next button's coroutine
 */
suspend fun NoneGovmentNextJob(fragment: MPPPageTransferInputNoneGovmentFragment) {
    // The whole job is this one view model call, run in the caller's coroutine.
    fragment.viewModel.getMPNStorage()
}

package app.setting.callback

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailSelectFragment

/**
 * Body of the coroutine started when the user taps "Next" on the Cotora
 * telephone/mail selection screen (`CTRTelMailSelectFragment`).
 *
 * Passes the selected telephone number from the fragment's navigation parameter
 * to the view model's registration check.
 */
suspend fun telMailSelectNext(fragment: CTRTelMailSelectFragment) {
    // Only selectedTel is passed to the check; the other navigation parameter fields are not sent.
    fragment.requireViewModel().postCTRRegistrationCheck(
        fragment.navParameter.selectedTel
    )
}

/*
 * Back-key callback for the scan result dialog whose completion does nothing.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.dialog2.Callback

class DismissCallback : Callback {

    override fun onComplete() {
    }
}

/*
 * A BackPressCallback whose onBackPressed body is empty, so it does nothing.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui

import handler.BackPressCallback

class EmptyBackListener : BackPressCallback {
    override fun onBackPressed() {
        // Do nothing
    }
}

/*
 * Adds no fields or behavior to BaseParameter, so carries no data.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

internal class FidoStartinternalTransactionParameter() : BaseParameter()

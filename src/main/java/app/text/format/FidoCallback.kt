/*
 * Receives a flow's cancel, ResultParameter, error, completion and dismissal; two members suspend.
 */
package app.text.format

import jp.pellazo.jp_bank.dc.bankingapp.fido.data.ResultParameter

interface FidoCallback {
    fun onCancel()
    fun onResult(result: ResultParameter)
    fun onError(error: Any?)
    suspend fun fetchStatus(): Any?
    suspend fun awaitConfirm()
    fun onComplete()
    fun onDismiss()
}

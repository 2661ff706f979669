/*
 * Passes the request map to the repository's transaction API fetch and returns its untyped result.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component

import app.text.format.ApiEndpoint

suspend fun transactionsJob2Coroutine(
    viewModel: DownloadComponentViewModel, request: Map<String, String>
): Any? {
    return viewModel.repository.fetch(ApiEndpoint.GET_TRANSACTION_API, request)
}

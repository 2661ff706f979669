package jp.pellazo.jp_bank.dc.bankingapp.component

import app.bank.info.AccountInfoCache
import app.bank.info.RunningInfo

/** [AccountInfoCache.session] as the component view models read it, by its getter's name. */
fun AccountInfoCache.getRunningInfo(): RunningInfo = session

/** The repository under the name the transaction fetches read it by. */
val AccountComponentViewModel.passbookRepository get() = repository

/** [app.banking.repository.RepositoryGateway.execute2] under the names the transaction fetches call it by. */
suspend fun app.banking.repository.RepositoryGateway.executeSuspend(target: app.text.format.ApiEndpoint, params: Map<String, Any?>): Any? =
    execute2(target, params)

suspend fun app.banking.repository.RepositoryGateway.fetch(target: app.text.format.ApiEndpoint, params: Map<String, Any?>): Any? =
    execute2(target, params)

/** The transaction inquiry (GET_TRANSACTION_API) as the download asks it. */
suspend fun app.banking.repository.RepositoryGateway.postTransactions(params: Map<String, Any?>): Any? =
    execute2(app.text.format.ApiEndpoint.GET_TRANSACTION_API, params)

/** execute2 with the argument names the CMS view model passes (apiEndpoint =, param =). */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
suspend fun app.banking.repository.RepositoryGateway.execute2(apiEndpoint: app.text.format.ApiEndpoint, param: Map<String, Any?>): Any? =
    execute(apiEndpoint, param)

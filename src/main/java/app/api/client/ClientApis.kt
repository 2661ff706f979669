/*
 * Gives the repository's own names to the API classes without wrapping them. An alias is the same
 * type, so constructors, instances and calls are exactly those of the app.bank.api class. Renaming
 * an alias changes no behaviour, but every caller that uses the old name must be updated.
 */
package app.api.client

import app.bank.api.GetAccountsAPI
import app.bank.api.GetAccountsLoanDetailAPI
import app.bank.api.GetTermDepositsTransactionsAPI
import app.bank.api.PostAccountsLoanTransactionsAPI
import app.bank.api.PostCTRAccountsEditAccountAPI
import app.bank.api.PostCTRRemittanceAPI
import app.bank.api.PostExternalTransfersAPI
import app.bank.api.PostFidoStartInternalTransfersApi
import app.bank.api.PostFidoStartNoTransactionAPI
import app.bank.api.PostInternalTransfersCall
import app.bank.api.PostOrdinaryInPaymentSubmitApi
import app.bank.api.PostPublicMoneyQRPaymentSubmitAPI
import app.bank.api.PostShotodokeChangeAddressApi
import app.bank.api.PostShotodokeChangePhoneNumberAPI
import app.bank.api.PostTransactionsAPI
import app.bank.api.TermDepositsAccountsApi

// The names under which the repository calls these API classes; each is the class of app.bank.api
// that takes the request of the same name in ClientRequests.kt.
typealias AddressChangeApi = PostShotodokeChangeAddressApi
typealias BalanceApi = GetAccountsAPI
typealias ExternalTransfersApi = PostExternalTransfersAPI
typealias FidoStartInternalTransfersApi = PostFidoStartInternalTransfersApi
typealias FidoStartNoTransactionApi = PostFidoStartNoTransactionAPI
/**
 * This target's class name ends in Call rather than API or Api, unlike the other targets here; the
 * alias still denotes that class itself.
 */
typealias InternalTransfersApi = PostInternalTransfersCall
typealias LoanBalanceApi = GetAccountsLoanDetailAPI
typealias LoanTransactionsApi = PostAccountsLoanTransactionsAPI
typealias PublicMoneyQRPaymentSubmitApi = PostPublicMoneyQRPaymentSubmitAPI
typealias TelChangeApi = PostShotodokeChangePhoneNumberAPI
typealias TermDepositsApi = TermDepositsAccountsApi
typealias TermTransactionsApi = GetTermDepositsTransactionsAPI
typealias TransactionsApi = PostTransactionsAPI
typealias CtrSubmitPaymentApi = PostCTRRemittanceAPI
typealias PaymentTransfersApi = PostOrdinaryInPaymentSubmitApi
typealias CtrUtilizationProcessingPartApi = PostCTRAccountsEditAccountAPI
/**
 * The only alias whose target is written fully qualified instead of imported; it still comes from
 * the same app.bank.api package as the others.
 */
typealias MpnStorageCancelApi = app.bank.api.PostMpnSubmitPaymentApi

/*
 * Describes one row of PostAccountsLoanTransactionsResponse.transactions. Its adapter requires
 * overdraft_borrowing_part, overdraft_transaction_id and transaction_date and lets every other
 * wire field be null. Some amounts are typed Long and others String, so code that reads amounts
 * has to handle both types.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostAccountsLoanTransactionsResponseDetail(var accountId:      String = "",
                                                       var overdraftGuaranteeNumber: String = "",
                                                       @Json(name = "overdraft_borrowing_part")
                                                       val overdraftBorrowingPart: String,
                                                       @Json(name = "overdraft_delay_amount")
                                                       val overdraftDelayAmount: Long?,
                                                       @Json(name = "overdraft_details_borrowing_balance")
                                                       val overdraftDetailsBorrowingBalance: Long?,
                                                       @Json(name = "overdraft_interest")
                                                       val overdraftInterest: Long?,
                                                       @Json(name = "overdraft_interest_amount")
                                                       val overdraftInterestAmount: String?,
                                                       @Json(name = "overdraft_manipulation_amount")
                                                       val overdraftManipulationAmount: Long?,
                                                       @Json(name = "overdraft_principal")
                                                       val overdraftPrincipal: String?,
                                                       @Json(name = "overdraft_summary_words")
                                                       val overdraftSummaryWords: String?,
                                                       @Json(name = "overdraft_transaction_id")
                                                       val overdraftTransactionId: String,
                                                       @Json(name = "transaction_date")
                                                       val transactionDate: String): ResponseData()

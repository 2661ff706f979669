/*
 * Holds one page of loan (overdraft) transaction history read from a JSON response: header values
 * plus a list of detail rows. Each snake_case key is mapped through its @Json name. With
 * generateAdapter = true, Moshi pairs the class with
 * PostAccountsLoanTransactionsResponseJsonAdapter in this package, and that adapter decides which
 * fields may be absent or null.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only bankProcessingNumber, overdraftBorrowingBalance, overdraftGuaranteeNumber and transactions
 * are non-null; the date range and hasNextId may be missing or null.
 */
@JsonClass(generateAdapter = true)
data class PostAccountsLoanTransactionsResponse(@Json(name = "bank_processing_number")
                                                val bankProcessingNumber:    String,
                                                @Json(name = "date_from")
                                                val dateFrom:   String?,
                                                @Json(name = "date_to")
                                                val dateTo:     String?,
                                                @Json(name = "has_next_id")
                                                val hasNextId:  String?,
                                                @Json(name = "overdraft_borrowing_balance")
                                                val overdraftBorrowingBalance: String,
                                                @Json(name = "overdraft_guarantee_number")
                                                val overdraftGuaranteeNumber: String,
                                                @Json(name = "transactions")
                                                val transactions: List<PostAccountsLoanTransactionsResponseDetail>
): ResponseData()

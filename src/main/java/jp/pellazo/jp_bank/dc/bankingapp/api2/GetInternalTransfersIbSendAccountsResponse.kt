/*
 * Response body for the transfer destination list: a processing number plus an in-bank list and an
 * outer-bank list, read by a Moshi-generated adapter and usable as a ResponseData.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetInternalTransfersIbSendAccountsResponse (
	@Json(name = "bank_processing_number") val bankProcessingNumber: String ,
	@Json(name = "transactions") val transactions: List<GetInternalTransfersIbSendAccountsResponseDetail>,
	@Json(name = "outer_bank_transactions") val outerBankTransactions: List<GetInternalTransfersIbSendAccountsResponseOuterBankDetail>
): ResponseData() {
	/** The remittee list screen's names for the two lists. */
	val remittees: List<GetInternalTransfersIbSendAccountsResponseDetail> get() = transactions
	/**
	 * A getter with no backing field: each read returns outerBankTransactions itself, so both
	 * names always see the same list.
	 */
	val outerBankRemittees: List<GetInternalTransfersIbSendAccountsResponseOuterBankDetail> get() = outerBankTransactions
}

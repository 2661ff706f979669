/*
 * Builds the parameter map for the GET_MPN_STORAGE request from the session held in
 * AccountInfoCache, sends it through the view model's repository and returns the response.
 */
package app.remit.history

import app.api.request2.ApiResponse
import app.bank.info.AccountInfoCache
import app.remit.common.InquiryType
import app.remit.common.ReceiptClearingMethod
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentScaViewModel

class MpnStorageJob(private val viewModel: TPIPaymentScaViewModel) {

    suspend fun run(): ApiResponse {
        val accountInfoCache = AccountInfoCache
        var session = accountInfoCache.session
        var mpnStorageParameters: MutableMap<String, String?> = mutableMapOf<String, String?>()
        mpnStorageParameters.put("account_id", session.selectedAccountId)
        mpnStorageParameters.put("bank_processing_number", session.processingNumber)
        // Takes the five characters at indices 25 to 29 of the OCR body; an OCR body shorter than
        // 30 characters makes substring throw before any request is sent.
        mpnStorageParameters.put(
            "company_authentication_identifier",
            session.readInfo.ocrBody.substring(25, 30)
        )
        mpnStorageParameters.put("receipt_clearing_method_part", ReceiptClearingMethod.OCR.code())
        mpnStorageParameters.put("company_authentication_customer_number", "")
        mpnStorageParameters.put("confirmation_number", "")
        mpnStorageParameters.put("supply_part", "")
        // Unlike the five-character slice above, this sends the whole OCR body with its suffix
        // appended.
        mpnStorageParameters.put("ocr_information", session.readInfo.ocrBody + session.readInfo.ocrSuffix)
        mpnStorageParameters.put("inquiry_part", InquiryType.NORMAL.code())
        mpnStorageParameters.put("inquiry_subject_bank_processing_number", "")
        // The cast throws ClassCastException if execute2 returns anything that is not an
        // ApiResponse.
        return viewModel.repository.execute2(ApiEndpoint.GET_MPN_STORAGE, mpnStorageParameters) as ApiResponse
    }
}

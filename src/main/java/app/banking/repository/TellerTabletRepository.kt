package app.banking.repository

import app.api.request2.ApiResponse
import app.bank.api.PostQrCodeDecryptionCall
import app.bank.api.PostQrCodeDecryptionRequest
import app.config.AppConfig
import app.factory2.ApiClient
import app.text.format.ApiEndpoint

/**
 * Teller tablet repository; forwards QR code data to the decryption API.
 */
class TellerTabletRepository(
    private val client: ApiClient
) : RepositoryGateway {

    /**
     * This repository has no synchronous reads; every target gets a fresh placeholder.
     */
    override fun query(target: ApiEndpoint, params: Map<String, Any?>): Any? =
        emptyResult(target, params)

    override suspend fun execute2(target: ApiEndpoint, params: Map<String, Any?>): Any? = when (target) {
        ApiEndpoint.TELLER_TABLET_QR_DECRYPT, ApiEndpoint.QR_DECRYPTION -> getQrDecryption(params)
        else -> emptyResult(target, params)
    }

    /**
     * `qr-code-decryption` API call.
     *
     * Sends the client id, the fixed redirect URI, an empty bank processing number
     * and the `qr_code_data_part` parameter.
     */
    suspend fun getQrDecryption(params: Map<String, Any?>): ApiResponse {
        val gateway = PostQrCodeDecryptionCall(client)
        val req = PostQrCodeDecryptionRequest().apply {
            this.clientId = AppConfig.CLIENT_ID
            this.redirectUri = "exampleapp://uri.example/gateway"
            this.bankProcessingNumber = ""
            // A missing or non-String qr_code_data_part throws before any request is made.
            this.qrCodeDataPart = params["qr_code_data_part"] as String
        }
        // Called only after every field is assigned, so prepare works on the complete request.
        req.prepare()
        return gateway.execute(req)
    }
}

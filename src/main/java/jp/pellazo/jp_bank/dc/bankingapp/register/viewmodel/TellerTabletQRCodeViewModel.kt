/*
 * Decrypts scanned QR-code data through the repository and publishes the result. getQrDecryption
 * shows the loading indicator and sends the data with the configured client id and a fixed
 * redirect URI. It then hides the indicator. On an error response it sets isDecrypted and posts
 * the error to errorState. Otherwise it sets decryptionResult and then isDecryptionLoaded on the
 * main thread.
 */
package jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel

import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint
import config.AppConfig
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostQRCodeDecryptionResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway

/**
 * TellerTabletQRCodeViewModel
 *
 * QRコード表示ViewModel
 */
class TellerTabletQRCodeViewModel(val repository: RepositoryGateway) : BaseViewModel() {

    // 引き出し情報復号ロード
    val isDecryptionLoaded = MutableLiveData<Boolean>().apply { value = false }

    // QRコード復号
    val decryptionResult =
        MutableLiveData<PostQRCodeDecryptionResponse>()

    // APIエラー時に設定されるフラグ
    var isDecrypted = false

    /**
     * QRコードデータからAPIを呼び出し、レスポンスデータを LiveData に設定する関数
     */
    suspend fun getQrDecryption(qrCodeData: String?) {
        // validateInput only calls showLoading; see the private extensions at the bottom.
        validateInput()
        // APIリクエストのパラメータを構造化
        val params = mapOf(
            "client_id" to AppConfig.clientId,
            "redirect_uri" to "jpbankapp://uri/gateway",
            "account_id" to "",
            "bank_processing_number" to "",
            "qr_code_data_part" to qrCodeData
        )

        // APIリクエストを実行
        val response =
            repository.execute2(
                ApiEndpoint.QR_DECRYPTION,
                params
            ) as ApiResponse

        // Loading is hidden before the branch, so the indicator is cleared on both the error and
        // success paths.
        waitForCompletion()

        // エラー処理
        when {
            // The error uses postValue, which works from any thread, so this path needs no switch
            // to the main thread.
            response.hasError() -> {
                // フラグフリップ
                isDecrypted = true

                // エラーメッセージを設定
                errorState.postValue(response.error)
                return
            }
            else -> {
                // メインスレッド上でデータのセットを行う
                CoroutineScope(Dispatchers.Main).launch {
                    // データのセット
                    decryptionResult.value =
                        response.data as PostQRCodeDecryptionResponse
                    // Set after decryptionResult, so an observer of isDecryptionLoaded finds the
                    // result already in place.
                    isDecryptionLoaded.value = true
                }
                // Returns without waiting for the launched coroutine, so the LiveData updates may
                // land after getQrDecryption has returned.
                return

            }
        }
    }
}

/** The loading indicator around the decryption call, under the names used above. */
private suspend fun BaseViewModel.validateInput() = showLoading()
/**
 * These are file-private extensions on BaseViewModel, so only code in this file can use these
 * names for showLoading and hideLoading.
 */
private suspend fun BaseViewModel.waitForCompletion() = hideLoading()

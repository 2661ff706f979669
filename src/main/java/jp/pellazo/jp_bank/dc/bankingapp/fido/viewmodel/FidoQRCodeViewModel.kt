/*
 * Picks the string to show as a QR code from the QR screen's navigation parameter, based on its
 * auth type. The companion function is stateless and can be called without an instance. The three
 * LiveData fields hold the screen's loading flag, QR visibility and QR content for observers.
 */
package jp.pellazo.jp_bank.dc.bankingapp.fido.viewmodel

import androidx.lifecycle.MutableLiveData
import constants.AuthType
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.FidoQRCodeParameter
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.PostFidoStartInternalTransfers
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.PostFidoStartNoTransaction

class FidoQRCodeViewModel : BaseViewModel() {

    /**
     * Starts as false. It is set inside apply, so observers find a value from the start.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { this.value = false }
    val qrVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Holds the text to encode. Its starting value is empty until something sets it.
     */
    val qrCodeContent: MutableLiveData<String> = MutableLiveData("")

    companion object {
        /**
         * 認証種別に応じてQRコードに表示する文字列を返す。
         * 認証種別によりparamObjectとfidoResultのどちらを、どの型として使うかを決める。
         *
         * @param navParameter QRコード画面のパラメータ
         * @return QRコードに表示する文字列
         */
        fun resolveQrContent(navParameter: FidoQRCodeParameter): String {
            // Each branch reads a different field and cast. A cast throws if the field holds
            // another type or null, so a new auth type must go into the branch that matches the
            // payload its caller puts on the parameter.
            val sessionToken =
                when (navParameter.authType) {
                    // These transfer and remittance auth types take the session token from a
                    // PostFidoStartInternalTransfers payload in extraData.
                    AuthType.REMIT,
                    AuthType.OUTER_BANK_TRANSFER_REMITTEE,
                    AuthType.TPI_PAYMENT_TOTAL_CONFIRM,
                    AuthType.TPP_PAPERLESS_TRANSFER_HISTORY_DETAIL,
                    AuthType.MPP_PAGE_TRANSFER_TOTAL_FINAL_CONFIRM,
                    AuthType.PUBLIC_MONEY_QR_PAYMENT_CONFIRM,
                    AuthType.VALUE_ID_OPERATOR_REMIT,
                    AuthType.CTR_ALIAS_MAIL_REMIT,
                    AuthType.CTR_ALIAS_TEL_REMIT,
                    AuthType.CTR_YUUCHO_BANK_REMIT,
                    AuthType.CTR_OUTER_BANK_REMIT -> {
                        (navParameter.extraData as PostFidoStartInternalTransfers).sessionToken
                    }
                    // For ATM withdrawal, the data field itself is returned as the content, not a
                    // session token.
                    AuthType.ATM_WITHDRAWAL_QR_CODE_READ -> {
                        navParameter.data as String
                    }
                    else -> {
                        (navParameter.extraData as PostFidoStartNoTransaction).sessionToken
                    }
                }
            return sessionToken
        }
    }

}

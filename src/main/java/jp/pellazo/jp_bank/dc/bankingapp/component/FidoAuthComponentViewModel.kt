/*
 * Starts a FIDO authentication on the server, either for a money-moving operation whose details
 * come from the shared AccountInfoCache, or for an operation with no transaction that is described
 * by a parameter object. Both suspend functions show loading, pass a flat map of string fields to
 * repository.execute2, and then, on the main thread, hide loading, post any error to errorState
 * and publish the response through fidoResponse. The transaction variant uses the AuthType to
 * choose which cached record supplies the fields and which handling-part value is sent; it sends
 * every other field as an empty string. Cache entries are read at call time, so they must already
 * hold the current selection.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component

import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.bank.info.AccountInfoCache
import app.banking.repository.RepositoryGateway
import jp.pellazo.jp_bank.dc.bankingapp.component.data.FidoStartNoTransactionParameter
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import constants.AtmServiceType
import constants.AuthType
import types.FidoHandlingPartType
import app.text.format.ApiEndpoint
import app.text.format.JapaneseTextUtil
import app.text.format.padToThirteenDigits

/**
 * Keeps no state of its own apart from fidoResponse; loading and error signals go through members
 * inherited from BaseViewModel.
 */
class FidoAuthComponentViewModel(private val repository: RepositoryGateway) : BaseViewModel() {
    /**
     * Receives every response, including failed ones, so observers must check hasError themselves
     * if they care about the outcome.
     */
    val fidoResponse = MutableLiveData<ApiResponse>()

    /**
     * Runs the repository call in the caller's coroutine and switches to Dispatchers.Main only to
     * publish the result.
     */
    suspend fun fidoStartInternalTransactionApi(remitType: AuthType) {
        showLoading()

        // Reads from the singleton's current data; no snapshot is taken, so it sees whatever
        // selection screens stored last.
        val accountInfoCache = AccountInfoCache.instance.data
        val selectedAccountInfo = accountInfoCache.selectedRemitteeAccountInfo
        val remitteeAccountInfo = accountInfoCache.remitteeAccountInfo
        val otherBankRemitteeAccountInfo = accountInfoCache.otherBankRemitteeAccountInfo
        val ctrRemitteeValueAccountInfo = accountInfoCache.valueIdRemitteeAccountInfo
        val telMailRemitteeAccountInfo = accountInfoCache.telMailRemitteeAccountInfo
        val ctrRemitteeAccountInfo = accountInfoCache.ctrRemitteeAccountInfo
        val ctrOtherBankRemitteeAccountInfo = accountInfoCache.ctrOtherBankRemitteeAccountInfo
        val paymentInfo = accountInfoCache.paymentInfo
        val mpnPayeeInfo = accountInfoCache.mpnPayeeInfo
        val bankProcessingNumber = accountInfoCache.processingNumber

        // Every field starts empty and stays empty unless the chosen branch sets it, so every key
        // always appears in the request.
        var remitteeAccountId = ""
        var remitteeAccountNameKanji = ""
        var remitteeAccountNameCanat = ""
        var remitteeAmount = ""
        var fidoHandlingPart = ""
        var remitteeAccountNumber = ""
        var payMoneyAmount = ""
        var subscriberName = ""
        var payeeAccountId = ""
        var publicMoneyPayAmount = ""
        var groupNumber = ""
        var publicMoneySupplyPart = ""
        var companyAuthenticationNameCanat = ""
        var companyAuthenticationNameKanji = ""
        var receiptAmount = ""
        var companyAuthenticationIdentifier = ""
        var remitteeMailAddress = ""
        var remitteeValueId = ""
        var remitteeTellNumber = ""
        // Matches on ordinals rather than enum constants, so an AuthType that no branch lists sets
        // nothing and is still sent, with an empty fido_handling_part.
        when (remitType.ordinal) {
            AuthType.REMIT.ordinal -> {
                // Only this branch sets the kanji name; every other type sends it empty.
                remitteeAccountId = remitteeAccountInfo.remitteeAccountId
                remitteeAccountNameKanji = remitteeAccountInfo.remitteeAccountNameKanJiTransfer
                remitteeAccountNameCanat = remitteeAccountInfo.remitteeAccountNameCanatTransfer
                remitteeAmount = remitteeAccountInfo.remitteeAmount
                fidoHandlingPart = FidoHandlingPartType.REMIT.a()
            }
            AuthType.FIDO_AUTH_REMIT_OTHER_BANK.ordinal -> {
                remitteeAccountNameCanat =
                    otherBankRemitteeAccountInfo.remitteeAccountNameCanatTransfer
                remitteeAmount = otherBankRemitteeAccountInfo.remitteeAmount
                fidoHandlingPart = FidoHandlingPartType.OUTER_BANK_TRANSFER_REMITTEE.a()
                // For other-bank transfers the cached id goes into remittee_account_number, while
                // remittee_account_id stays empty.
                remitteeAccountNumber = otherBankRemitteeAccountInfo.remitteeAccountId
            }
            AuthType.FIDO_AUTH_PAYMENT_PAY.ordinal -> {
                fidoHandlingPart = FidoHandlingPartType.PAYMENT.a()
                payeeAccountId = JapaneseTextUtil.concat2(
                    paymentInfo.firstText,
                    paymentInfo.secondText
                ).padToThirteenDigits()
                // This branch and the next differ only in that the next also sends subscriber_name
                // from thirdText.
                payMoneyAmount = paymentInfo.fourthText
            }
            AuthType.FIDO_AUTH_PAYMENT_PAY_MONEY.ordinal -> {
                fidoHandlingPart = FidoHandlingPartType.PAYMENT.a()
                payeeAccountId = JapaneseTextUtil.concat2(
                    paymentInfo.firstText,
                    paymentInfo.secondText
                ).padToThirteenDigits()
                subscriberName = paymentInfo.thirdText
                payMoneyAmount = paymentInfo.fourthText
            }
            AuthType.FIDO_AUTH_MPN.ordinal -> {
                fidoHandlingPart = FidoHandlingPartType.MPN.a()
                // Only the first five characters are sent. substring throws if the code is shorter than
                // five characters.
                companyAuthenticationIdentifier = mpnPayeeInfo.companyAuthenticationCode.substring(0, 5)
                companyAuthenticationNameKanji = mpnPayeeInfo.companyAuthenticationNameKanji
                companyAuthenticationNameCanat = mpnPayeeInfo.companyAuthenticationNameCanat
                receiptAmount = mpnPayeeInfo.receiptAmount
            }
            AuthType.FIDO_AUTH_PUBLIC_MONEY_PAYMENT.ordinal -> {
                fidoHandlingPart = FidoHandlingPartType.PUBLIC_MONEY_PAYMENT.a()
                // publicMoneyInfo is read only inside this branch, unlike the other cache entries,
                // which are read above for every type.
                val publicMoneyInfo = accountInfoCache.publicMoneyInfo
                groupNumber = publicMoneyInfo.groupNumber
                publicMoneySupplyPart = publicMoneyInfo.publicMoneySupplyPart
                publicMoneyPayAmount = publicMoneyInfo.publicMoneyPayAmount
            }
            // Covers the five CTR variants together; each field below then picks its source per
            // variant, and any field a variant has no source for stays empty.
            AuthType.FIDO_AUTH_CTR_REMITTEE_.ordinal, AuthType.FIDO_AUTH_CTR_REMITTEE_VALUE_.ordinal, AuthType.FIDO_AUTH_CTR_REMITTEE_MAIL_.ordinal, AuthType.FIDO_AUTH_CTR_REMITTEE_TEL_.ordinal, AuthType.FIDO_AUTH_CTR_REMITTEE_OTHER_BANK_.ordinal,
            -> {
                fidoHandlingPart = when(remitType.ordinal) {
                    AuthType.FIDO_AUTH_CTR_REMITTEE_VALUE_.ordinal -> FidoHandlingPartType.CTR_REMITTEE_VALUE_ACCOUNT.a()
                    AuthType.FIDO_AUTH_CTR_REMITTEE_OTHER_BANK_.ordinal -> FidoHandlingPartType.CTR_REMITTEE_OTHER_BANK.a()
                    AuthType.FIDO_AUTH_CTR_REMITTEE_.ordinal -> FidoHandlingPartType.CTR_REMITTEE.a()
                    AuthType.FIDO_AUTH_CTR_REMITTEE_TEL_.ordinal -> FidoHandlingPartType.CTR_REMITTEE_TEL.a()
                    AuthType.FIDO_AUTH_CTR_REMITTEE_MAIL_.ordinal -> FidoHandlingPartType.CTR_REMITTEE_ADDR.a()
                    else -> ""
                }
                // Only the plain CTR variant sends an account id, padded with padToThirteenDigits;
                // the value, mail, phone and other-bank variants send it empty.
                remitteeAccountId =
                    when(remitType.ordinal) { AuthType.FIDO_AUTH_CTR_REMITTEE_.ordinal -> ctrRemitteeAccountInfo.remitteeAccountId.padToThirteenDigits() else -> "" }
                remitteeAccountNameCanat =
                    when(remitType.ordinal) {
                        // The phone and mail flows share telMailRemitteeAccountInfo. Its addressOrTel
                        // becomes either the phone number or the mail address, depending on the
                        // type.
                        AuthType.FIDO_AUTH_CTR_REMITTEE_TEL_.ordinal, AuthType.FIDO_AUTH_CTR_REMITTEE_MAIL_.ordinal -> telMailRemitteeAccountInfo.remitteeAccountNameCanat
                        AuthType.FIDO_AUTH_CTR_REMITTEE_OTHER_BANK_.ordinal -> ctrOtherBankRemitteeAccountInfo.remitteeName
                        AuthType.FIDO_AUTH_CTR_REMITTEE_VALUE_.ordinal -> ctrRemitteeValueAccountInfo.remitteeName
                        AuthType.FIDO_AUTH_CTR_REMITTEE_.ordinal -> ctrRemitteeAccountInfo.remitteeName
                        else -> ""
                    }
                // The phone and mail variants take the amount from the field named amount, while
                // the other three read remitteeAmount.
                remitteeAmount =
                    when(remitType.ordinal) {
                        AuthType.FIDO_AUTH_CTR_REMITTEE_.ordinal -> ctrRemitteeAccountInfo.remitteeAmount
                        AuthType.FIDO_AUTH_CTR_REMITTEE_TEL_.ordinal, AuthType.FIDO_AUTH_CTR_REMITTEE_MAIL_.ordinal -> telMailRemitteeAccountInfo.amount
                        AuthType.FIDO_AUTH_CTR_REMITTEE_OTHER_BANK_.ordinal -> ctrOtherBankRemitteeAccountInfo.remitteeAmount
                        AuthType.FIDO_AUTH_CTR_REMITTEE_VALUE_.ordinal -> ctrRemitteeValueAccountInfo.remitteeAmount
                        else -> ""
                    }
                // Example: for FIDO_AUTH_CTR_REMITTEE_TEL_ the request carries CTR_REMITTEE_TEL,
                // the tel/mail name and amount, and addressOrTel as remittee_tell_number, and it
                // sends remittee_account_number, remittee_mail_address and remittee_value_id
                // empty.
                remitteeAccountNumber = when(remitType.ordinal) { AuthType.FIDO_AUTH_CTR_REMITTEE_OTHER_BANK_.ordinal -> ctrOtherBankRemitteeAccountInfo.remitteeAccountNumber else -> "" }
                remitteeMailAddress = when(remitType.ordinal) { AuthType.FIDO_AUTH_CTR_REMITTEE_MAIL_.ordinal -> telMailRemitteeAccountInfo.addressOrTel else -> "" }
                remitteeTellNumber = when(remitType.ordinal) { AuthType.FIDO_AUTH_CTR_REMITTEE_TEL_.ordinal -> telMailRemitteeAccountInfo.addressOrTel else -> "" }
                remitteeValueId = when(remitType.ordinal) { AuthType.FIDO_AUTH_CTR_REMITTEE_VALUE_.ordinal -> ctrRemitteeValueAccountInfo.valueId else -> "" }
            }
        }

        // The selected account and the processing number are sent for every type; the keys are the
        // server's field names and must stay unchanged.
        val apiCallParams = mapOf(
            Pair("account_id", selectedAccountInfo.accountId),
            Pair("remittee_account_id", remitteeAccountId),
            Pair("remittee_account_name_kanji", remitteeAccountNameKanji),
            Pair("remittee_account_name_canat", remitteeAccountNameCanat),
            Pair("remittee_amount", remitteeAmount),
            Pair("bank_processing_number", bankProcessingNumber),
            Pair("fido_handling_part", fidoHandlingPart),
            Pair("remittee_account_number", remitteeAccountNumber),
            Pair("payee_account_id", payeeAccountId),
            Pair("subscriber_name", subscriberName),
            Pair("pay_money_amount", payMoneyAmount),
            Pair("company_authentication_identifier", companyAuthenticationIdentifier),
            Pair("company_authentication_name_kanji", companyAuthenticationNameKanji),
            Pair("company_authentication_name_canat", companyAuthenticationNameCanat),
            Pair("receipt_amount", receiptAmount),
            Pair("group_number", groupNumber),
            Pair("publicmoney_supply_part", publicMoneySupplyPart),
            Pair("publicmoney_pay_amount", publicMoneyPayAmount),
            Pair("remittee_mail_address", remitteeMailAddress),
            Pair("remittee_tell_number", remitteeTellNumber),
            Pair("remittee_value_id", remitteeValueId)
        )

        // The result is cast to ApiResponse, so any other type throws here, before the main-thread
        // block runs.
        val apiCallback = repository.execute2(ApiEndpoint.FIDO_START_INTERNAL_TRANSFERS, apiCallParams) as ApiResponse
        // Switches to the main thread because fidoResponse is set with value, which LiveData
        // accepts only on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            hideLoading()

            // The error goes to errorState, and the same response is still published below, so
            // failures reach both observers.
            if (apiCallback.hasError()) {
                errorState.postValue(apiCallback.error)
            }

            fidoResponse.value = apiCallback
        }
    }

    /**
     * Sends only three fields; the caller supplies the account through userId and the handling
     * part through token.
     */
    suspend fun fidoStartNoTransactionApi(parameter: FidoStartNoTransactionParameter) {
        showLoading()

        // ATM operations are sent without a bank processing number
        var bankProcessingNumber = ""
        // Any token other than the two ATM service types reads the processing number from the
        // cache at call time.
        if(
            parameter.token != AtmServiceType.ATM_BIOMETRICS.a() &&
            parameter.token != AtmServiceType.ATM_WITHDRAWAL_LIMIT_CHANGE_RAISE.a()
        ) {
            bankProcessingNumber = AccountInfoCache.instance.data.processingNumber
        }

        // Here the parameter's token is sent directly as fido_handling_part, with no mapping like
        // the one in the transaction variant.
        val apiCallParams = mapOf(
            Pair("account_id", parameter.userId),
            Pair("fido_handling_part", parameter.token),
            Pair("bank_processing_number", bankProcessingNumber)
        )

        // This call and the publishing that follows behave the same as in
        // fidoStartInternalTransactionApi, apart from the endpoint.
        val apiCallback = repository.execute2(ApiEndpoint.FIDO_START_NO_TRANSACTION, apiCallParams) as ApiResponse
        CoroutineScope(Dispatchers.Main).launch {
            hideLoading()

            if (apiCallback.hasError()) {
                errorState.postValue(apiCallback.error)
            }

            fidoResponse.value = apiCallback
        }
    }
}

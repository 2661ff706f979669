/*
 * Backs the remittance input screen for a payee account. The branch number, account number, amount
 * and kana name live in LiveData, and validity flags set from outside are combined by
 * updateConfirmButtonEnabled into confirmButtonEnabled. On confirm, confirmButtonLogic shows
 * loading and, depending on transferMode, runs either the plain account-name inquiry or the lock
 * inquiry through the repository on the IO dispatcher. Each inquiry hides loading, then either
 * publishes the API error to errorState and returns false, or stores the response and copies
 * payee, charge and amount into AccountInfoCache.session.remitteeAccountInfo. The plain inquiry
 * also rewrites transferMode from the response, and resetState returns every field to its starting
 * value.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData

import app.bank.info.AccountInfoCache

import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil

import app.remit.model.BranchNameKey
import app.remit.model.TradeCode as RemitFromAccountItemBinding
import app.remit.status.RemitStatus
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostInternalTransfersSendAccountsNameLockResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostInternalTransfersSendAccountsNameResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.banking.repository.RepositoryGateway

/**
 * Takes the repository gateway as its only dependency, and both inquiries send their requests
 * through its execute2.
 */
class RemitInputBranchCodeViewModel(private val repository: RepositoryGateway) : BaseViewModel() {

    // 送金方式
    val transferMode = MutableLiveData<String>()

    /** Set once RemitInputBranchCodeFragment has filled the screen from the session. */
    var initialized = false

    // 金融機関名
    @JvmField val remitteeBankName = androidx.lifecycle.MutableLiveData<String>()

    // 取引支店名
    @JvmField val bankName = androidx.lifecycle.MutableLiveData<String>()

    // 取引支店コード
    @JvmField val bankCode = androidx.lifecycle.MutableLiveData<String>()

    // 口座番号（左側）
    @JvmField val inputLength = androidx.lifecycle.MutableLiveData<Int>()

    // 口座名義人名
    @JvmField val remitteeName = androidx.lifecycle.MutableLiveData<String>()

    // 口座名義人名（カナ）
    @JvmField val remitteeNameKana = androidx.lifecycle.MutableLiveData<String>()

    /**
     * Starts at index 0, so observers get a value before any selection is made.
     */
    @JvmField val selectedIndex = androidx.lifecycle.MutableLiveData<Int>().apply { value = 0 }

    // 口座情報
    @JvmField val remitterAccount = androidx.lifecycle.MutableLiveData("")
    /**
     * Both remitter fields start as empty strings rather than null.
     */
    @JvmField val remitterName = androidx.lifecycle.MutableLiveData("")

    //ローディング表示
    @JvmField val accountNameLoading = androidx.lifecycle.MutableLiveData<Boolean>()

    //支店番号
    val branchNumber = MutableLiveData<String>()

    //支店番号フッターエラー
    @JvmField val branchErrorShown = androidx.lifecycle.MutableLiveData<Boolean>()

    //口座番号
    val accountNumber = MutableLiveData<String>()

    /**
     * Flags like this one are read with !! in updateConfirmButtonEnabled, so init and resetState
     * must leave each of them non-null.
     */
    @JvmField val branchCodeValid = androidx.lifecycle.MutableLiveData<Boolean>()

    // 金額
    val amount = MutableLiveData<String>()

    @JvmField val amountValid = androidx.lifecycle.MutableLiveData<Boolean>()

    //口座番号チェック
    @JvmField val accountNumberValid = androidx.lifecycle.MutableLiveData<Boolean>()

    //口座名義人名（全角カナ）
    val accountNameCanat = MutableLiveData<String>()

    // 口座名義人名未入力
    @JvmField val nameLookupIdle = androidx.lifecycle.MutableLiveData<Boolean>()

    // ロック口座 ボタン活性化
    val lockInProgress = MutableLiveData<Boolean>()

    // 検証エラー
    @JvmField val lockError = androidx.lifecycle.MutableLiveData<Boolean>()

    // マッチ確認
    @JvmField val nameMatched = androidx.lifecycle.MutableLiveData<Boolean>()

    /**
     * Written by updateConfirmButtonEnabled and set to false by init and resetState.
     */
    @JvmField val confirmButtonEnabled = androidx.lifecycle.MutableLiveData<Boolean>()


    /**
     * Nullable so that resetState can clear the last result; getAccountName reads it back with !!
     * right after storing it.
     */
    val accountNameResponse = MutableLiveData<PostInternalTransfersSendAccountsNameResponse?>()
    val accountNameLockResponse = MutableLiveData<PostInternalTransfersSendAccountsNameLockResponse?>()

    //口座名義人エラー
    var accountNameError = false

    /**
     * False after construction and set to true only by resetState, so it shows whether a reset has
     * run on this instance.
     */
    var resetDone: Boolean = false

    /**
     * Seeds every flag that updateConfirmButtonEnabled dereferences with !!, and sets transferMode
     * to NORMAL so the first confirm uses the plain inquiry.
     */
    init {
        transferMode.value = RemitStatus.NORMAL.value
        accountNameLoading.value = false
        branchErrorShown.value = false
        branchCodeValid.value = false
        amountValid.value = false
        accountNumberValid.value = false
        nameLookupIdle.value = true
        lockInProgress.value = false
        lockError.value = false
        nameMatched.value = false
        confirmButtonEnabled.value = false
        resetDone = false
    }

    fun updateConfirmButtonEnabled() {
        // Lock mode means transferMode equals RemitStatus.LOCK's value; any other value, including
        // null, takes the plain rule.
        val isLockMode = transferMode.value == RemitStatus.LOCK.value

        // Example: branch and account valid, nameMatched false and nameLookupIdle still true gives
        // enabled in the plain mode but disabled in lock mode, which also needs nameLookupIdle to
        // be false.
        val enabled = if (isLockMode) {
            branchCodeValid.value!! &&
                    accountNumberValid.value!! &&
                    !nameLookupIdle.value!! &&
                    !nameMatched.value!!
        } else {
            branchCodeValid.value!! &&
                    accountNumberValid.value!! &&
                    !nameMatched.value!!
        }

        confirmButtonEnabled.value = enabled
    }

    //　ボタンロジック
    suspend fun confirmButtonLogic(branchCodeNumber: String, clientName: String, clientNameTransfer: String): Boolean {
        // Loading is shown here and hidden inside whichever inquiry runs, once its response has
        // arrived.
        showLoading()
        // A null or empty mode counts as NORMAL; every other value, not only LOCK, routes to the
        // lock inquiry.
        return if (transferMode.value.isNullOrEmpty() || transferMode.value == RemitStatus.NORMAL.value) {
            getAccountName(branchCodeNumber, clientName, clientNameTransfer)
        } else {
            getAccountNameLock(branchCodeNumber, clientName, clientNameTransfer)
        }
    }

    // 1. 一般　口座名義取得 api
    suspend fun getAccountName(branchCodeNumber: String, clientName: String, clientNameTransfer: String): Boolean {
        val session = AccountInfoCache.session
        // branchNumber, accountNumber and amount are dereferenced with !!, so the caller must set
        // all three before confirming; resetState leaves them as empty strings, which pass. The
        // payee id comes from JapaneseTextUtil.withCheckDigit, and the record id and client name
        // are sent empty.
        val params = mapOf(
            "account_id" to session.selectedRemitteeAccountInfo.accountId,
            "transfer_method_part" to BranchNameKey.SELF_BRANCH_NAME.value,
            "remittee_record_id" to "",
            "trade_part" to RemitFromAccountItemBinding.NAME_AND_CHARGE_INQUIRY.value,
            "remittee_account_id" to JapaneseTextUtil
                .withCheckDigit(branchNumber.value!!, accountNumber.value!!),
            "remittee_amount" to amount.value!!,
            "client_name" to "",
            "bank_processing_number" to session.processingNumber,
            "remitter_foreign_exchange_act_non_resident_flag" to session.selectedRemitteeAccountInfo.foreignExchangeActNonResidentFlag
        )

        var response: ApiResponse? = null
        // The request runs on the IO dispatcher; the LiveData writes below happen after
        // withContext returns, back on the caller's dispatcher.
        withContext(Dispatchers.IO) {
            response = repository.execute2(ApiEndpoint.INTERNAL_TRANSFERS_SEND_ACCOUNTS_NAME, params) as ApiResponse
        }
        hideLoading()
        // On an API error, the error goes to errorState from BaseViewModel, the session is not
        // touched and the caller gets false.
        if (response!!.hasError()) {
            errorState.value = response!!.error
            return false
        } else {
            accountNameResponse.value = response!!.data as PostInternalTransfersSendAccountsNameResponse
            // The mode follows the server's inquiry status, so any non-NORMAL status sends the
            // next confirmButtonLogic call to getAccountNameLock.
            transferMode.value = accountNameResponse.value!!.nameInquiryStatus
            if (accountNameResponse.value!!.nameInquiryStatus == RemitStatus.NORMAL.value) {
                val tempAccountInfo = AccountInfoCache.session.remitteeAccountInfo
                tempAccountInfo.remitteeAccountId = (
                    JapaneseTextUtil.withCheckDigit(
                        branchNumber.value!!, accountNumber.value!!
                    )
                )
                tempAccountInfo.transferMethodKbn = BranchNameKey.SELF_BRANCH_NAME.value
                val charge = accountNameResponse.value!!.charge
                // A missing charge is stored as the string "0".
                tempAccountInfo.charge = (charge?.toString() ?: "0")
                val nameKanji = accountNameResponse.value!!.remitteeAccountNameKanji
                // Each name is stored twice: one copy passed through
                // FormatUtils.replaceIdeographicSpace and the Transfer copy as received; a null
                // name becomes an empty string in both.
                tempAccountInfo.remitteeAccountNameKanJi =
                    (FormatUtils.replaceIdeographicSpace(nameKanji ?: ""))
                tempAccountInfo.remitteeAccountNameKanJiTransfer = (nameKanji ?: "")
                val nameCanat = accountNameResponse.value!!.remitteeAccountNameCanat
                tempAccountInfo.remitteeAccountNameCanat =
                    (FormatUtils.replaceIdeographicSpace(nameCanat ?: ""))
                tempAccountInfo.remitteeAccountNameCanatTransfer = (nameCanat ?: "")
                tempAccountInfo.remitteeForeignExchangeActNonResidentFlag =
                    (accountNameResponse.value!!.remitteeForeignExchangeActNonResidentFlag
                        ?: "")
                tempAccountInfo.remitteeRecordId = ("")
                // The branch code and client names come from the arguments, not from this
                // ViewModel's LiveData.
                tempAccountInfo.remitteeBranchCodeNumber = (branchCodeNumber)
                tempAccountInfo.remittanceEntryFlag = ("")
                tempAccountInfo.remitteeAmount = (amount.value.toString())
                tempAccountInfo.clientName = (clientName)
                tempAccountInfo.clientNameTransfer = (clientNameTransfer)
            } else {
                // The session is left unchanged and the method still returns true, so callers must
                // read accountNameError to tell this case from success.
                accountNameError = true
            }
        }
        return true
    }

    // 口座名義取得 api
    suspend fun getAccountNameLock(branchCodeNumber: String, clientName: String, clientNameTransfer: String): Boolean {
        val session = AccountInfoCache.session
        // Sends the kana name from accountNameCanat instead of an amount or trade part; the payee
        // id is built the same way as in getAccountName.
        val params = mapOf(
            "account_id" to session.selectedRemitteeAccountInfo.accountId,
            "remittee_account_id" to JapaneseTextUtil
                .withCheckDigit(branchNumber.value!!, accountNumber.value!!),
            "remittee_account_name_canat" to accountNameCanat.value.toString(),
            "bank_processing_number" to session.processingNumber,
            "remitter_foreign_exchange_act_non_resident_flag" to session.selectedRemitteeAccountInfo.foreignExchangeActNonResidentFlag
        )

        var response: ApiResponse? = null
        withContext(Dispatchers.IO) {
            response = repository.execute2(ApiEndpoint.INTERNAL_TRANSFERS_SEND_ACCOUNTS_NAME_LOCK, params) as ApiResponse
        }
        hideLoading()
        hideLoading()
        // Same error handling as getAccountName: errorState is set, the session stays unchanged
        // and false is returned.
        if (response!!.hasError()) {
            errorState.value = response!!.error
            return false
        } else {
            // Unlike getAccountName, this path checks no status in the response and leaves
            // transferMode alone, so every successful lock inquiry writes the session.
            accountNameLockResponse?.value = response!!.data as PostInternalTransfersSendAccountsNameLockResponse
            val tempAccountInfo = AccountInfoCache.session.remitteeAccountInfo
            tempAccountInfo.remitteeAccountId = (
                JapaneseTextUtil
                    .withCheckDigit(branchNumber.value!!, accountNumber.value!!)
            )
            tempAccountInfo.transferMethodKbn = BranchNameKey.SELF_BRANCH_NAME.value
            tempAccountInfo.charge = accountNameLockResponse?.value!!.charge.toString()
            // The kanji names are cleared; only the kana name from the response is kept, in the
            // same two forms as in getAccountName.
            tempAccountInfo.remitteeAccountNameKanJi = ("")
            tempAccountInfo.remitteeAccountNameKanJiTransfer = ("")
            tempAccountInfo.remitteeAccountNameCanat =
                FormatUtils.replaceIdeographicSpace(accountNameLockResponse?.value!!.remitteeAccountNameCanat)
            tempAccountInfo.remitteeAccountNameCanatTransfer =
                accountNameLockResponse?.value!!.remitteeAccountNameCanat
            tempAccountInfo.remitteeForeignExchangeActNonResidentFlag =
                accountNameLockResponse?.value!!.remitteeForeignExchangeActNonResidentFlag
            tempAccountInfo.remitteeRecordId = ("")
            tempAccountInfo.remitteeBranchCodeNumber = (branchCodeNumber)
            tempAccountInfo.remittanceEntryFlag = ("")
            // 振込金額
            tempAccountInfo.remitteeAmount = amount.value.toString()
            tempAccountInfo.clientName = (clientName)
            tempAccountInfo.clientNameTransfer = (clientNameTransfer)
        }
        return true
    }

    // 状態のリセット処理
    fun resetState() {
        // LiveDataのリセット
        transferMode.value = RemitStatus.NORMAL.value // 送金方式をリセット
        accountNameLoading.value = false
        branchErrorShown.value = false
        branchCodeValid.value = false
        amountValid.value = false
        accountNumberValid.value = false
        nameLookupIdle.value = true
        lockInProgress.value = false // ボタンの活性化をリセット
        lockError.value = false // 検証エラーをリセット
        nameMatched.value = false // マッチ確認をリセット
        // confirmButtonEnabledをfalseに設定してボタンを無効化
        confirmButtonEnabled.value = false

        // Inputs are cleared to empty strings rather than null, so the !! reads in both inquiries
        // do not throw after a reset.
        branchNumber.value = ""
        accountNumber.value = ""
        amount.value = "" // 金額をリセット
        accountNameCanat.value = ""

        accountNameResponse.value = null
        accountNameLockResponse?.value = null
        // 完了済みの状態でリセットを行う
        resetDone = true
        // Clearing accountNameError means a failed name inquiry from before the reset does not
        // carry over to the next confirm.
        accountNameError = false
    }

    /** Same as [resetState], under the name the remit top screen calls. */
    fun reset() = resetState()
}

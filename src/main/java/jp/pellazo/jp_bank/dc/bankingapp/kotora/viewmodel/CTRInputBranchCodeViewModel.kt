/*
 * Handles a remittance step where the user enters a branch code and account, then runs an
 * account-name inquiry and stores the result in the shared session. Screen state is held in
 * MutableLiveData fields, which the init block seeds so that the non-null assertions in the
 * methods hold. confirmButtonLogic chooses between the unlocked inquiry and the locked inquiry
 * based on status. Each inquiry runs the repository call on the IO dispatcher, then copies the
 * response into AccountInfoCache.session.ctrRemitteeAccountInfo. Results are set with
 * LiveData.value, so callers must resume these suspend functions on the main thread.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.banking.repository.RepositoryGateway
import app.bank.info.AccountInfoCache
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import app.constants.CtrInputOperator
import app.remit.status.RemitStatus
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceSendAccountsNameLockResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceSendAccountsNameResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 支店番号入力画面 ViewModel
 */
class CTRInputBranchCodeViewModel(
    private val repository: RepositoryGateway,
): BaseViewModel() {
    var lockPending = false
    /**
     * Holds the nameInquiryStatus from the last unlocked inquiry and starts as empty. An empty or
     * NORMAL value routes confirmButtonLogic to the unlocked inquiry, and any other value routes
     * it to the locked one.
     */
    val status = MutableLiveData<String>()
    val branchName = MutableLiveData<String>()
    val branchCodeValid = MutableLiveData<Boolean>()
    /**
     * Set to true when the unlocked inquiry succeeds but returns a status other than NORMAL. No
     * method shown here resets it.
     */
    var nameInquiryFailed = false
    val accountNumber = MutableLiveData<String>()
    val accountType = MutableLiveData<String>()
    val remitteeName = MutableLiveData<String>()
    val bankCode = MutableLiveData<String>("")
    val selectedIndex = MutableLiveData<Int>()
    /**
     * Passed with accountPin to withCheckDigit to build the remittee account id. The locked
     * inquiry also uses it as the branch code.
     */
    val accountNumberInput = MutableLiveData<String>()
    val nameConfirmed = MutableLiveData<Boolean>()
    val loading = MutableLiveData(false)
    val lockEnabled = MutableLiveData<Boolean>()
    val accountPin = MutableLiveData<String>()
    val errorVisible = MutableLiveData<Boolean>()
    val inputValid = MutableLiveData<Boolean>()
    val amount = MutableLiveData<String>()
    val buttonEnabled = MutableLiveData<Boolean>()
    val dialogVisible = MutableLiveData<Boolean>()
    val nameValid = MutableLiveData<Boolean>()
    val lockRequired = MutableLiveData<Boolean>()
    val remitteeNameInput = MutableLiveData<String>()
    val confirmChecked = MutableLiveData<Boolean>()
    val progressVisible = MutableLiveData<Boolean>()
    val confirmEnabled = MutableLiveData<Boolean>()
    val accountNameResponse = MutableLiveData<PostCTRRemittanceSendAccountsNameResponse?>()
    val accountNameLockResponse = MutableLiveData<PostCTRRemittanceSendAccountsNameLockResponse?>()

    /**
     * 確認ボタン活性化可否を更新する
     */
    fun updateConfirmEnabled() {
        // In LOCK status, confirmChecked must also be false for the button to enable. All three
        // values are asserted non-null, which holds because init sets them to false.
        if (status.value == RemitStatus.LOCK.code) {
            confirmEnabled.value = inputValid.value!! && nameValid.value!! && !confirmChecked.value!!
        } else {
            confirmEnabled.value = inputValid.value!! && nameValid.value!!
        }
    }

    /**
     * 確認ボタン押下時の処理
     * @return true 正常　false エラー
     */
    suspend fun confirmButtonLogic() : Boolean {
        // Loading is hidden inside each inquiry after its repository call returns, on both the
        // success path and the error path.
        showLoading()

        // 口座名称照会API または 口座名称ロック有り照会API を実行する
        if (status.value.isNullOrEmpty() || status.value == RemitStatus.NORMAL.code) {
            // 口座名称ロック無し照会API
            return getAccountName()
        } else {
            // 口座名称ロック有り照会API
            return getAccountNameLock()
        }
    }

    /**
     * 口座名称照会（ロック無し）
     * @return true 正常　false エラー
     */
    suspend fun getAccountName() : Boolean {
        val accountInfoCache = AccountInfoCache
        val sessionManager = accountInfoCache.session
        val remitteeAccountInfo = sessionManager.selectedRemitteeAccountInfo
        val accountId = remitteeAccountInfo.accountId
        val accountTypePart = remitteeAccountInfo.accountTypeCode
        // Builds the remittee account id sent in the request from the entered number and
        // accountPin.
        val fixedAccountId = JapaneseTextUtil.withCheckDigit(accountNumberInput.value!!, accountPin.value!!)
        // リクエストパラメータの設定
        val processingNumber: String =
            if (status.value.isNullOrEmpty()) "" else sessionManager.processingNumber
        val fixedTransactionAmount = amount.value.toString()
        val accountNamePart = CtrInputOperator.CTR_BANK_INPUT_BRANCH_NAME.code

        val body = mapOf(
            "account_id" to accountId,
            "bank_processing_number" to processingNumber,
            "cotra_remittee_method_part" to accountNamePart,
            "remittee_amount" to fixedTransactionAmount,
            "remitter_account_type_part" to accountTypePart,
            "remittee_account_name_canat" to remitteeAccountInfo.accountNameCanat,
            "remittee_account_id" to fixedAccountId
        )

        var result: ApiResponse? = null
        // Only the network call runs on the IO dispatcher. The LiveData writes below run after
        // withContext returns, back on the caller's context.
        withContext(Dispatchers.IO) {
            result = repository.execute(
                target = ApiEndpoint.POST_CTR_REMITTANCE_NAME_INQUIRY_API,
                params = body
            ) as ApiResponse
        }

        // Runs before the error check so loading is cleared on both outcomes.
        hideLoading()

        if (result!!.hasError()) {
            // On an API error, the error is published through errorState and false is returned,
            // leaving status and the session untouched.
            errorState.postValue(result!!.error)
            return false
        }

        // Assumes a response without an error always carries data of this response type.
        accountNameResponse.value = result!!.data!! as PostCTRRemittanceSendAccountsNameResponse

        val nameInquiryResponse = accountNameResponse.value!!
        // Storing the status here means the next confirm can switch to the locked inquiry.
        status.value = nameInquiryResponse.nameInquiryStatus

        // 「口座名称照会（ロック無し）」のレスポンス成功可否別処理
        if (nameInquiryResponse.nameInquiryStatus == RemitStatus.NORMAL.code) {
            val paymentInfoManager = accountInfoCache.session.ctrRemitteeAccountInfo
            paymentInfoManager.remitteeAccountId = nameInquiryResponse.remitteeAccountId ?: ""
            paymentInfoManager.remitteeName = nameInquiryResponse.remitteeName ?: ""
            paymentInfoManager.remitteeAmount = nameInquiryResponse.remitteeAmount
            paymentInfoManager.cotraRemitteeMethodPart = CtrInputOperator.CTR_BANK_INPUT_BRANCH_NAME.code
            val accNumber = nameInquiryResponse.remitteeAccountId ?: ""
            // 「<支店番号>店 - <口座番号>」形式の表示名を組み立てる
            paymentInfoManager.remitteeBranchName = if (accNumber == "") {
                ""
            } else {
                val bCode = if (accNumber == "") {
                    ""
                } else {
                    // Takes the first three characters of the normalized account id as the branch
                    // code. For example, "1234567" gives "123", which is then passed to
                    // toKanjiNumerals. A normalized value shorter than three characters makes
                    // substring throw.
                    val s = if (accNumber == "") "" else FormatUtils.normalizeNumber(accNumber).substring(0, 3)
                    JapaneseTextUtil.toKanjiNumerals(s)
                }
                val accName = if (accNumber == "") {
                    ""
                } else {
                    // Takes everything after the first three characters as the account number. For
                    // example, "1234567" gives "4567", which is then passed to
                    // formatAccountNumber.
                    val s = if (accNumber == "") "" else FormatUtils.normalizeNumber(accNumber).let { it.substring(3, it.length) }
                    JapaneseTextUtil.formatAccountNumber(s)
                }
                "$bCode\u5E97 - $accName"
            }
            // The account type part is cleared in both inquiry paths.
            paymentInfoManager.remitteeAccountTypePart = ""
            paymentInfoManager.cotraRemitteeTransactionId = nameInquiryResponse.cotraRemitteeTransactionId ?: ""
            paymentInfoManager.cotraRemitteePart = nameInquiryResponse.cotraRemitteePart
        } else {
            nameInquiryFailed = true
        }

        return true
    }

    /**
     * 口座名称ロック有り照会
     * @return true 正常　false エラー
     */
    suspend fun getAccountNameLock() : Boolean {
        val accountInfoCache = AccountInfoCache
        val sessionManager = accountInfoCache.session
        val remitteeAccountInfo = sessionManager.selectedRemitteeAccountInfo
        val accountId = remitteeAccountInfo.accountId
        val accountTypePart = remitteeAccountInfo.accountTypeCode

        // Unlike the unlocked request, this one always sends the session processing number and
        // adds the remittee name typed by the user.
        val body = mapOf(
            "account_id" to accountId,
            "bank_processing_number" to sessionManager.processingNumber,
            "cotra_remittee_method_part" to CtrInputOperator.CTR_BANK_INPUT_BRANCH_NAME.code,
            "remittee_amount" to amount.value.toString(),
            "remitter_account_type_part" to accountTypePart,
            "remittee_account_name_canat" to remitteeAccountInfo.accountNameCanat,
            "remittee_name" to remitteeNameInput.value.toString(),
            "remittee_account_id" to JapaneseTextUtil.withCheckDigit(accountNumberInput.value!!, accountPin.value!!)
        )

        var result: ApiResponse? = null
        withContext(Dispatchers.IO) {
            result = repository.execute(
                target = ApiEndpoint.POST_CTR_REMITTANCE_LOCK_STATUS_NAME_QUERY,
                params = body
            ) as ApiResponse
        }

        hideLoading()

        if (result!!.hasError()) {
            errorState.postValue(result!!.error)
            return false
        }

        // Assumes a response without an error always carries data of this response type.
        accountNameLockResponse.value = result!!.data!! as PostCTRRemittanceSendAccountsNameLockResponse

        val paymentInfoManager = accountInfoCache.session.ctrRemitteeAccountInfo
        paymentInfoManager.remitteeAccountTypePart = ""
        paymentInfoManager.cotraRemitteeMethodPart = CtrInputOperator.CTR_BANK_INPUT_BRANCH_NAME.code
        // The stored account id is rebuilt from the user's input rather than taken from the
        // response.
        paymentInfoManager.remitteeAccountId = JapaneseTextUtil.withCheckDigit(accountNumberInput.value!!, accountPin.value!!)
        paymentInfoManager.remitteeName = accountNameLockResponse.value!!.remitteeName
        paymentInfoManager.remitteeAmount = accountNameLockResponse.value!!.remitteeAmount
        val branchCode = accountNumberInput.value!!
        // The pin is trimmed before leading zeros are removed. If the pin is null, the result is
        // the text of that null.
        var accountNo = accountPin.value?.trim().toString()
        // 先頭が「0」の場合は「0」を除去する
        val length = accountNo.length
        // Runs length + 1 passes and removes one leading "0" per pass, so every leading zero goes.
        // For example, "0012" becomes "12" and "000" becomes "".
        for (i in 0..length) {
            if (accountNo.startsWith("0")) {
                accountNo = accountNo.removePrefix("0")
            }
        }
        // Joins the branch code and the stripped number before formatting. For example, branch
        // "123" and pin "0012" give "12312".
        paymentInfoManager.remitteeBranchName = FormatUtils.formatBranchName(branchCode + accountNo)
        paymentInfoManager.cotraRemitteeTransactionId = accountNameLockResponse.value!!.cotraRemitteeTransactionId
        paymentInfoManager.cotraRemitteePart = accountNameLockResponse.value!!.cotraRemitteePart

        return true
    }

    /**
     * Seeds each field the methods read with a non-null default. This keeps the assertions in
     * updateConfirmEnabled valid, and it makes the first confirm use the unlocked inquiry because
     * status is empty.
     */
    init {
        val unusedFlag = MutableLiveData<Boolean>()
        unusedFlag.value = false
        dialogVisible.value = false
        status.value = ""
        branchName.value = ""
        branchCodeValid.value = false
        accountNumber.value = ""
        accountType.value = ""
        remitteeName.value = ""
        bankCode.value = ""
        accountNumberInput.value = ""
        nameConfirmed.value = false
        accountPin.value = ""
        errorVisible.value = false
        inputValid.value = false
        amount.value = ""
        buttonEnabled.value = false
        nameValid.value = false
        lockEnabled.value = false
        lockRequired.value = false
        remitteeNameInput.value = ""
        confirmChecked.value = false
        progressVisible.value = false
        confirmEnabled.value = false

        // Both responses stay null until the matching inquiry succeeds.
        accountNameResponse.value = null
        accountNameLockResponse.value = null
    }
}

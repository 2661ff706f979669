/*
 * Drives the amount-and-payee step of a transfer to another bank. The screen's inputs, validation
 * flags and visibility flags are kept as LiveData, and the confirm button becomes one of three
 * actions, chosen by the status of the last account-name inquiry. confirmButtonLogic runs an
 * inquiry when no status is known or it is NORMAL, and a lock request when it is LOCK. For
 * NO_ATM_SERVICE it either reuses the last inquiry result or repeats the inquiry when amount,
 * account number or type changed. Each successful path writes payee, client and amount details
 * into the session's otherBankRemitteeAccountInfo in AccountInfoCache, and its Boolean result
 * tells the screen whether it may move on.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import app.remit.types.TransferMethod as RemitMethod
import app.remit.status.RemitStatus
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostExternalTransfersAccountNameLockResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostExternalTransfersAccountNameResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.banking.repository.RepositoryGateway
import app.bank.info.AccountInfoCache

/**
 * State for the designated-account amount screen. The repository is the only way this class
 * reaches the network, through execute2 in lookupAccountName and lockAccountName.
 */
class RemitToDesignationAmountViewModel(val repository: RepositoryGateway) : BaseViewModel() {
    // 照会ステータス
    val status:MutableLiveData<String> = MutableLiveData()

    // 被振込人名
    val recipientName:MutableLiveData<String> = MutableLiveData()

    /**
     * Both this field and branchName are display values that this class never writes; only the
     * screen or bindings set them.
     */
    val branchName:MutableLiveData<String> = MutableLiveData()

    /**
     * init clears this flag and reset sets it to true; nothing else in this class touches it.
     */
    var dirty:Boolean = false

    /**
     * Starts at 0 in init; reset leaves it unchanged.
     */
    val retryCount:MutableLiveData<Int> = MutableLiveData()

    val accountTypePosition:MutableLiveData<Int> = MutableLiveData()

    /**
     * Together with branchVisible, this flag must be true for updateButtonState to enable the
     * button in either status branch.
     */
    val bankVisible:MutableLiveData<Boolean> = MutableLiveData()
    val branchVisible:MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Set to false by init and reset only; no method here raises it.
     */
    val submitting:MutableLiveData<Boolean> = MutableLiveData()

    // 金額入力
    val amountInput:MutableLiveData<String> = MutableLiveData()

    // 口座番号入力
    val accountNumberInput:MutableLiveData<String> = MutableLiveData()

    // 前回照会時の口座種別
    val accountTypeInput:MutableLiveData<String> = MutableLiveData()

    /**
     * Holds the last successful inquiry response. The NO_ATM_SERVICE shortcut in
     * confirmButtonLogic and lockAccountName both read it with !!, so they need an earlier
     * successful lookupAccountName.
     */
    val accountNameResponse:MutableLiveData<PostExternalTransfersAccountNameResponse> = MutableLiveData()
    /**
     * Set only by a successful lockAccountName; its amounts, dates and judgment fields go straight
     * into the session record.
     */
    val accountNameLockResponse:MutableLiveData<PostExternalTransfersAccountNameLockResponse> = MutableLiveData()

    val lockVisible:MutableLiveData<Boolean> = MutableLiveData()    // ロックボタンが表示されているか
    /**
     * init sets this to true and reset to false; showLockState sets it to true only when the
     * current status is LOCK.
     */
    val lockRequired:MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts true. Under LOCK or NO_ATM_SERVICE, updateButtonState enables the button only while
     * this is false.
     */
    val confirmVisible:MutableLiveData<Boolean> = MutableLiveData()
    val feeVisible:MutableLiveData<Boolean> = MutableLiveData()

    val bankCode:MutableLiveData<String> = MutableLiveData()

    val branchCode:MutableLiveData<String> = MutableLiveData()

    val bankName:MutableLiveData<String> = MutableLiveData()

    val feeText:MutableLiveData<String> = MutableLiveData()

    val totalAmountText:MutableLiveData<String> = MutableLiveData()

    val accountTypeName:MutableLiveData<String> = MutableLiveData()

    // 口座種別入力検証
    val accountTypeValid:MutableLiveData<Boolean> = MutableLiveData()

    // 口座番号入力検証
    val accountValid:MutableLiveData<Boolean> = MutableLiveData()

    // 金額入力検証
    val amountValid:MutableLiveData<Boolean> = MutableLiveData()

    // お客様氏名の入力検証
    val clientNameValid:MutableLiveData<Boolean> = MutableLiveData()

    // 居住者非居住者の入力検証
    val residentFlag:MutableLiveData<Boolean> = MutableLiveData()

    // 被振込人名入力検証
    val nameValid:MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Derived by updateButtonState and forced to false by showLockState, init and reset.
     */
    val buttonEnabled:MutableLiveData<Boolean> = MutableLiveData()
    val loading:MutableLiveData<Boolean> = MutableLiveData()

    val errorMessage: MutableLiveData<String> = MutableLiveData()

    // 前回照会時の金額
    val amountText:MutableLiveData<String> = MutableLiveData()

    @JvmField val accountTypeText:androidx.lifecycle.MutableLiveData<String> = androidx.lifecycle.MutableLiveData()

    // 前回照会時の口座番号
    val accountNumberText:MutableLiveData<String> = MutableLiveData()

    /**
     * Cleared by reset; otherwise only the screen writes it.
     */
    val memo:MutableLiveData<String> = MutableLiveData()

    // The selected account's remaining limit (formatted, and without spaces), its balance date and
    // the length of the account number the input expects, as the screen sets them on entering.
    val payeeNameInput:MutableLiveData<String> = MutableLiveData()
    val payeeBranchInput:MutableLiveData<String> = MutableLiveData()
    val payeeAccountInput:MutableLiveData<String> = MutableLiveData()
    val stepIndex:MutableLiveData<Int> = MutableLiveData()

    // 口座詳細照会の成功回数
    var lookupAttempts:Int = 0

    /**
     * Set to true when an inquiry answers LOCK and cleared by reset; no method here reads it.
     */
    var locked:Boolean = false

    /**
     * Seeds the flags that updateButtonState reads with !! so the first call cannot hit a null.
     * status, amountInput and accountNumberInput stay null. A null status sends the first confirm
     * into the inquiry branch, but the two inputs must be set before lookupAccountName reads them
     * with !!.
     */
    init {
        retryCount.value = 0
        submitting.value = false
        amountValid.value = false
        accountValid.value = false
        clientNameValid.value = false
        residentFlag.value = false
        accountTypeValid.value = false
        nameValid.value = false
        buttonEnabled.value = false
        feeVisible.value = false
        bankVisible.value = false
        branchVisible.value = false
        confirmVisible.value = true
        loading.value = false
        lockVisible.value = false
        lockRequired.value = true
        dirty = false
        amountText.value = ""
        accountNumberText.value = ""
        accountTypeInput.value = ""
        lookupAttempts = 0
    }

    /**
     * ロックボタンの表示状態によってボタンの有効無効
     */
    fun updateButtonState() {
        // For a LOCK or NO_ATM_SERVICE status, confirmVisible must also be false. For example,
        // right after showLockState sets it true, the button stays disabled even with all inputs
        // valid; with any other status, including null, that flag is ignored.
        if (status.value == RemitStatus.LOCK.code() || status.value == RemitStatus.NO_ATM_SERVICE.code()) {
            buttonEnabled.value =
                accountValid.value!! && residentFlag.value!! && nameValid.value!! && !confirmVisible.value!! && bankVisible.value!! && branchVisible.value!!
        } else {
            buttonEnabled.value =
                accountValid.value!! && residentFlag.value!! && nameValid.value!! && bankVisible.value!! && branchVisible.value!!
        }
    }

    /**
     * 決定ボタン押下のロジック
     */
    suspend fun confirmButtonLogic(type: String, number: String, branch: String, phoneNumber: String, clientName: String, accountName: String)
    : Boolean
    {
        // A null status (after init), an empty one (after reset) or NORMAL all lead to a fresh
        // inquiry. showLoading is called first because lookupAccountName calls hideLoading when
        // the response arrives.
        if (status.value.isNullOrEmpty() || status.value == RemitStatus.NORMAL.code()) {
            // ステータスが未設定または正常の場合
            showLoading()
            // Returns the inquiry's verdict: true to move on, false on an error or when the first
            // non-normal result switches the screen to the lock button.
            return lookupAccountName(type, number, phoneNumber, clientName, accountName)
        } else if (status.value == RemitStatus.LOCK.code()) {
            // ロック状態
            showLoading()
            // A LOCK status reached here means a previous inquiry has already filled
            // accountNameResponse, which lockAccountName needs for the bank and branch fields.
            return lockAccountName(type, number, phoneNumber, clientName, accountName)
        } else if (status.value == RemitStatus.NO_ATM_SERVICE.code()) {
            // 前回照会時と入力が同じか確認する
            if (amountText.value == amountInput.value.toString() &&
                accountNumberText.value == FormatUtils.padPostalCode(accountNumberInput.value.toString()) &&
                accountTypeInput.value == type) {
                // 以前と全て同じ場合 データを更新する
                val RemitteeAccountInfo = AccountInfoCache.instance.session.otherBankRemitteeAccountInfo
                // The inputs match the snapshot from the last inquiry, so its cached response is
                // copied into the session record with no network call. No loading indicator is
                // shown on this path.
                val bankInfo = accountNameResponse.value

                // 銀行コード
                RemitteeAccountInfo.remitteeBankCode = bankInfo!!.remitteeBankCode

                // 銀行名カタカナ
                RemitteeAccountInfo.remitteeBankNameCanat = bankInfo!!.remitteeBankNameCanat

                // 銀行名漢字
                RemitteeAccountInfo.remitteeBankNameKanji = bankInfo!!.remitteeBankNameKanji

                // 支店コード
                RemitteeAccountInfo.remitteeBranchCode = bankInfo!!.remitteeBranchCode

                // 支店名漢字
                RemitteeAccountInfo.remitteeBranchNameKanji = bankInfo!!.remitteeBranchNameKanji

                // 支店名カタカナ
                RemitteeAccountInfo.remitteeBranchNameCanat = bankInfo!!.remitteeBranchNameCanat

                // 振込方式
                RemitteeAccountInfo.outerBankTransferMethodPart = RemitMethod.OTHER_BANK_REMIT.code()

                // 照会ステータス
                RemitteeAccountInfo.nameInquiryStatus = status.value!!

                // お振込先 異名義送金 被振込人 口座種別
                RemitteeAccountInfo.remitteeAccountTypePart = type

                // お振込先 異名義送金 被振込人 口座番号
                RemitteeAccountInfo.remitteeAccountId = number

                // お振込先 異名義送金 被振込人 口座名義カナ
                RemitteeAccountInfo.remitteeAccountNameCanat =
                    FormatUtils.replaceIdeographicSpace(accountName)
                // The Transfer variant keeps the argument exactly as typed, while the field above
                // stores the result of replaceIdeographicSpace; the client name below is split the
                // same way.
                RemitteeAccountInfo.remitteeAccountNameCanatTransfer = accountName

                // 依頼人情報 依頼人名
                RemitteeAccountInfo.clientName = FormatUtils.replaceIdeographicSpace(clientName)
                RemitteeAccountInfo.clientNameTransfer = clientName

                // 依頼人電話番号
                RemitteeAccountInfo.clientTelNumber = phoneNumber

                // 依頼合計金額
                val payAmount =
                    FormatUtils.parseLongOrZero(bankInfo?.feeAmount) + FormatUtils.parseLongOrZero(
                        bankInfo?.payAmount
                    )
                // The total requested is fee plus transfer amount, with an absent value counted as
                // zero. For example, a fee of 220 and a pay amount of 10000 store "10220", while
                // remitteeAmount below stores "10000".
                RemitteeAccountInfo.payAmount = payAmount.toString()

                // 被依頼金額
                RemitteeAccountInfo.remitteeAmount =
                    FormatUtils.parseLongOrZero(bankInfo?.payAmount).toString()

                // 手数料
                RemitteeAccountInfo.charge = bankInfo!!.feeAmount.takeUnless { it.isNullOrEmpty() }
                    ?: "0"

                // 被依頼日
                RemitteeAccountInfo.remitteeDate = bankInfo!!.transferDesignatedDate ?: ""

                // 振込判定情報
                RemitteeAccountInfo.transferJudgmentInformation =
                    bankInfo!!.transferJudgmentInformation ?: ""

                // 振込判定情報符号
                RemitteeAccountInfo.transferJudgmentInformationPart =
                    bankInfo!!.transferJudgmentInformationPart

                // 照会日時
                RemitteeAccountInfo.inquiryDate = bankInfo!!.inquiryDate ?: ""

                // true lets the screen proceed with the previously inquired data.
                return true
            } else {
                // At least one of amount, padded account number or account type differs from the
                // snapshot, so the cached result no longer applies and a new inquiry is made.
                showLoading()
                // 前回と入力フィールドが変わっている場合 口座詳細照会を呼び出す
                return lookupAccountName(type, number, phoneNumber, clientName, accountName)
            }
        }
        // Any other status code falls through here: no loading is shown, nothing is called, and
        // the screen stays.
        return false
    }

    /**
     * 口座詳細照会
     */
    suspend fun lookupAccountName(
        type: String,
        number: String,
        phoneNumber: String,
        clientName: String,
        accountName: String
    ): Boolean {
        // セッションの口座情報を取得する
        val sessionCache = AccountInfoCache.instance.session
        // The bank and branch fields sent below are read from this session record, which a
        // successful inquiry then overwrites with the bank and branch from the response. A
        // repeated inquiry therefore sends what the previous one returned.
        val requestAccountInfo = sessionCache.otherBankRemitteeAccountInfo

        // 照会条件
        val params = mapOf(
            "account_id" to sessionCache.selectedRemitteeAccountInfo.accountId,
            "bank_processing_number" to sessionCache.processingNumber,
            "outer_bank_transfer_method_part" to RemitMethod.OTHER_BANK_REMIT.code(),    // 振込方式
            "remittee_record_id" to "",
            "remittee_bank_code" to requestAccountInfo.remitteeBankCode,
            "remittee_bank_name_canat" to requestAccountInfo.remitteeBankNameCanat,
            "remittee_bank_name_kanji" to requestAccountInfo.remitteeBankNameKanji,
            "remittee_branch_code" to requestAccountInfo.remitteeBranchCode,
            "remittee_branch_name_canat" to requestAccountInfo.remitteeBranchNameCanat,
            "remittee_branch_name_kanji" to requestAccountInfo.remitteeBranchNameKanji,
            "remittee_account_type_part" to type,
            "remittee_account_number" to FormatUtils.padPostalCode(accountNumberInput.value!!),
            "remittee_amount" to amountInput.value!!,
            "contact_tell_number" to phoneNumber,
            "client_name_canat" to clientName,
            "remitter_foreign_exchange_act_non_resident_flag" to sessionCache.selectedRemitteeAccountInfo.foreignExchangeActNonResidentFlag,
        )
        // 口座詳細照会APIはIOスレッドで呼び出す
        var result: ApiResponse? = null
        // withContext suspends until the IO-dispatcher block finishes, so result is assigned
        // before the code after it reads result.
        withContext(Dispatchers.IO) {
            // The call is made on the IO dispatcher, and its result is cast to ApiResponse; any
            // other type would throw ClassCastException.
            result = repository.execute2(ApiEndpoint.POST_EXTERNAL_TRANSFERS_ACCOUNT_NAME_API, params) as ApiResponse
        }
        // Runs on both the error and success paths, pairing with the showLoading done in
        // confirmButtonLogic.
        hideLoading()

        // Non-null here because the block above either assigned result or threw.
        val response = result!!
        if (response.hasError()) {
            // postValue is used for the error, while every other update in this method uses value
            // on the calling thread.
            errorState.postValue(response.error)
            return false
        } else {
            // 照会時の入力値と結果を保持する
            lookupAttempts++
            amountText.value = amountInput.value.toString()
            // The snapshot is stored padded, matching how confirmButtonLogic pads the current
            // input before comparing it.
            accountNumberText.value = FormatUtils.padPostalCode(accountNumberInput.value.toString())
            accountTypeInput.value = type
            // A successful response must carry data of this response type; missing data throws via
            // !!.
            accountNameResponse.value = response.data!! as PostExternalTransfersAccountNameResponse
            // This status selects the branch taken by the next confirmButtonLogic call and the
            // condition used in updateButtonState. reset() clears it.
            status.value = accountNameResponse.value!!.nameInquiryStatus

            // From here, a NORMAL result takes account type, number and name from the response.
            // Any other status takes them from the caller's arguments and fills the remaining
            // fields from the response.
            val remitteeAccountInfo = AccountInfoCache.instance.session.otherBankRemitteeAccountInfo

            // ステータスが正常の場合
            if (accountNameResponse.value!!.nameInquiryStatus == RemitStatus.NORMAL.code()) {
                // データを更新する

                // 銀行コード
                remitteeAccountInfo.remitteeBankCode = accountNameResponse.value!!.remitteeBankCode

                // 銀行名カタカナ
                remitteeAccountInfo.remitteeBankNameCanat =
                    accountNameResponse.value!!.remitteeBankNameCanat

                // 銀行名漢字
                remitteeAccountInfo.remitteeBankNameKanji =
                    accountNameResponse.value!!.remitteeBankNameKanji

                // 支店コード
                remitteeAccountInfo.remitteeBranchCode =
                    accountNameResponse.value!!.remitteeBranchCode

                // 支店名漢字
                remitteeAccountInfo.remitteeBranchNameKanji =
                    accountNameResponse.value!!.remitteeBranchNameKanji

                // 支店名カタカナ
                remitteeAccountInfo.remitteeBranchNameCanat =
                    accountNameResponse.value!!.remitteeBranchNameCanat

                // 振込方式
                remitteeAccountInfo.outerBankTransferMethodPart = RemitMethod.OTHER_BANK_REMIT.code()

                // 照会ステータス
                remitteeAccountInfo.nameInquiryStatus = status.value!!

                // お振込先 異名義送金 被振込人 口座種別
                remitteeAccountInfo.remitteeAccountTypePart =
                    accountNameResponse.value!!.remitteeAccountTypePart

                // お振込先 異名義送金 被振込人 口座番号
                remitteeAccountInfo.remitteeAccountId =
                    accountNameResponse.value!!.remitteeAccountNumber

                // お振込先 異名義送金 被振込人 口座名義カナ
                remitteeAccountInfo.remitteeAccountNameCanat =
                    FormatUtils.replaceIdeographicSpace(accountNameResponse.value!!.remitteeNameCanat ?: "")
                // The name is copied from the response; a null name becomes an empty string in
                // both fields.
                remitteeAccountInfo.remitteeAccountNameCanatTransfer = accountNameResponse.value!!.remitteeNameCanat ?: ""

                // 依頼人情報 依頼人名
                remitteeAccountInfo.clientName = FormatUtils.replaceIdeographicSpace(clientName)
                // Same split as for the account name: the cleaned text goes in clientName and the
                // raw text in clientNameTransfer.
                remitteeAccountInfo.clientNameTransfer = clientName

                // 依頼人電話番号
                remitteeAccountInfo.clientTelNumber = phoneNumber

                // 依頼合計金額
                val payAmount =
                    FormatUtils.parseLongOrZero(accountNameResponse.value?.feeAmount) + FormatUtils.parseLongOrZero(
                        accountNameResponse.value?.payAmount
                    )
                // The total is fee plus transfer amount, e.g. fee 110 and amount 5000 give "5110";
                // a missing or empty fee counts as zero here and becomes "0" in charge.
                remitteeAccountInfo.payAmount = payAmount.toString()

                // 被依頼金額
                remitteeAccountInfo.remitteeAmount =
                    FormatUtils.parseLongOrZero(accountNameResponse.value?.payAmount).toString()

                // 手数料
                remitteeAccountInfo.charge =
                    accountNameResponse.value!!.feeAmount.takeUnless { it.isNullOrEmpty() } ?: "0"

                // 被依頼日
                remitteeAccountInfo.remitteeDate =
                    accountNameResponse.value!!.transferDesignatedDate ?: ""

                // 振込判定情報
                remitteeAccountInfo.transferJudgmentInformation =
                    accountNameResponse.value!!.transferJudgmentInformation ?: ""

                // 振込判定情報符号
                remitteeAccountInfo.transferJudgmentInformationPart =
                    accountNameResponse.value!!.transferJudgmentInformationPart

                // 照会日時
                remitteeAccountInfo.inquiryDate = accountNameResponse.value!!.inquiryDate ?: ""

                // NORMAL always lets the screen proceed, whatever lookupAttempts is.
                return true
            } else {
                // Every non-normal status reaches this point, e.g. NO_ATM_SERVICE, which later
                // allows the cached shortcut in confirmButtonLogic.
                if (accountNameResponse.value!!.nameInquiryStatus == RemitStatus.LOCK.code()) {
                    // ロック条件を設定
                    locked = true
                }
                // データを更新する

                // 銀行コード
                remitteeAccountInfo.remitteeBankCode = accountNameResponse.value!!.remitteeBankCode

                // 銀行名カタカナ
                remitteeAccountInfo.remitteeBankNameCanat =
                    accountNameResponse.value!!.remitteeBankNameCanat

                // 銀行名漢字
                remitteeAccountInfo.remitteeBankNameKanji =
                    accountNameResponse.value!!.remitteeBankNameKanji

                // 支店コード
                remitteeAccountInfo.remitteeBranchCode =
                    accountNameResponse.value!!.remitteeBranchCode

                // 支店名漢字
                remitteeAccountInfo.remitteeBranchNameKanji =
                    accountNameResponse.value!!.remitteeBranchNameKanji

                // 支店名カタカナ
                remitteeAccountInfo.remitteeBranchNameCanat =
                    accountNameResponse.value!!.remitteeBranchNameCanat

                // 振込方式
                remitteeAccountInfo.outerBankTransferMethodPart = RemitMethod.OTHER_BANK_REMIT.code()

                // 照会ステータス
                remitteeAccountInfo.nameInquiryStatus = status.value!!

                // お振込先 異名義送金 被振込人 口座種別
                remitteeAccountInfo.remitteeAccountTypePart = type

                // お振込先 異名義送金 被振込人 口座番号
                remitteeAccountInfo.remitteeAccountId = number

                // お振込先 異名義送金 被振込人 口座名義カナ
                remitteeAccountInfo.remitteeAccountNameCanat =
                    FormatUtils.replaceIdeographicSpace(accountName)
                // These fields come from the caller's arguments, not the response, because for a
                // non-normal result the screen's own entries stand.
                remitteeAccountInfo.remitteeAccountNameCanatTransfer = accountName

                // 依頼人情報 依頼人名
                remitteeAccountInfo.clientName = FormatUtils.replaceIdeographicSpace(clientName)
                // Raw client name kept alongside the cleaned one above.
                remitteeAccountInfo.clientNameTransfer = clientName

                // 依頼人電話番号
                remitteeAccountInfo.clientTelNumber = phoneNumber

                // 依頼合計金額
                val payAmount =
                    FormatUtils.parseLongOrZero(accountNameResponse.value?.feeAmount) + FormatUtils.parseLongOrZero(
                        accountNameResponse.value?.payAmount
                    )
                // The total is computed the same way as in the NORMAL branch: fee plus amount,
                // with absent values as zero.
                remitteeAccountInfo.payAmount = payAmount.toString()

                // 被依頼金額
                remitteeAccountInfo.remitteeAmount =
                    FormatUtils.parseLongOrZero(accountNameResponse.value?.payAmount).toString()

                // 手数料
                remitteeAccountInfo.charge =
                    accountNameResponse.value!!.feeAmount.takeUnless { it.isNullOrEmpty() }
                        ?: "0"

                // 被依頼日
                remitteeAccountInfo.remitteeDate =
                    accountNameResponse.value!!.transferDesignatedDate ?: ""

                // 振込判定情報
                remitteeAccountInfo.transferJudgmentInformation =
                    accountNameResponse.value!!.transferJudgmentInformation ?: ""

                // 振込判定情報符号
                remitteeAccountInfo.transferJudgmentInformationPart =
                    accountNameResponse.value!!.transferJudgmentInformationPart

                // 照会日時
                remitteeAccountInfo.inquiryDate = accountNameResponse.value!!.inquiryDate ?: ""

                // lookupAttempts was incremented above, so it is 1 on the first successful lookup.
                // The first time, unless the status is LOCK, the screen stays and switches to the
                // lock button (false). On any later success, or on LOCK, it proceeds (true).
                if (lookupAttempts <= 1 && status.value != RemitStatus.LOCK.code()) {
                    // 「読み込み」ボタンを「ロック」ボタンに切り替える
                    showLockState()
                    // false keeps the user on this screen with the lock button shown, whose
                    // enabled state is now governed by updateButtonState's LOCK/NO_ATM_SERVICE
                    // rule.
                    return false
                } else {
                    // 「同意して次へ」ボタンを表示する
                    return true
                }
            }
        }
    }

    /**
     * ロック情報要求
     */
    suspend fun lockAccountName(
        type: String,
        number: String,
        phoneNumber: String,
        clientName: String,
        accountName: String
    ): Boolean {
        // セッションの口座情報を取得する
        val sessionCache = AccountInfoCache.instance.session
        // Builds the same request as lookupAccountName plus remittee_name_canat, which is taken
        // from recipientName so the lock request names the payee.
        val requestAccountInfo = sessionCache.otherBankRemitteeAccountInfo

        // 照会条件
        val params = mapOf(
            "account_id" to sessionCache.selectedRemitteeAccountInfo.accountId,
            "bank_processing_number" to sessionCache.processingNumber,
            "outer_bank_transfer_method_part" to RemitMethod.OTHER_BANK_REMIT.code(), // 振込方式
            "remittee_record_id" to "",
            "remittee_bank_code" to requestAccountInfo.remitteeBankCode,
            "remittee_bank_name_canat" to requestAccountInfo.remitteeBankNameCanat,
            "remittee_bank_name_kanji" to requestAccountInfo.remitteeBankNameKanji,
            "remittee_branch_code" to requestAccountInfo.remitteeBranchCode,
            "remittee_branch_name_canat" to requestAccountInfo.remitteeBranchNameCanat,
            "remittee_branch_name_kanji" to requestAccountInfo.remitteeBranchNameKanji,
            "remittee_account_type_part" to type,
            "remittee_account_number" to FormatUtils.padPostalCode(accountNumberInput.value!!),
            "remittee_amount" to amountInput.value!!,
            "contact_tell_number" to phoneNumber,
            "client_name_canat" to clientName,
            "remittee_name_canat" to recipientName.value.toString(), // 被振込人名
            "remitter_foreign_exchange_act_non_resident_flag" to sessionCache.selectedRemitteeAccountInfo.foreignExchangeActNonResidentFlag,
        )

        // The lock request goes through the same repository call as the inquiry; the result is
        // cast to ApiResponse.
        val res = repository.execute2(
            ApiEndpoint.POST_EXTERNAL_TRANSFERS_ACCOUNT_NAME_LOCK_API,
            params
        ) as ApiResponse
        // Hides the loading that confirmButtonLogic showed before calling this method.
        hideLoading()
        // On error only the error is posted; status, the session record and
        // accountNameLockResponse stay as they were.
        return if (res.hasError()) {
            // エラーの場合
            errorState.postValue(res.error)
            false
        } else {
            // Fields from here on come from three sources: bank and branch from the earlier
            // inquiry's accountNameResponse, payee and client details from the arguments, and
            // amounts, dates and judgment fields from this lock response.
            accountNameLockResponse.value = res.data!! as PostExternalTransfersAccountNameLockResponse

            // データを更新する
            val remitteeAccountInfo = AccountInfoCache.instance.session.otherBankRemitteeAccountInfo

            // 銀行コード
            remitteeAccountInfo.remitteeBankCode = accountNameResponse.value!!.remitteeBankCode

            // 銀行名カタカナ
            remitteeAccountInfo.remitteeBankNameCanat =
                accountNameResponse.value!!.remitteeBankNameCanat

            // 銀行名漢字
            remitteeAccountInfo.remitteeBankNameKanji =
                accountNameResponse.value!!.remitteeBankNameKanji

            // 支店コード
            remitteeAccountInfo.remitteeBranchCode = accountNameResponse.value!!.remitteeBranchCode

            // 支店名漢字
            remitteeAccountInfo.remitteeBranchNameKanji =
                accountNameResponse.value!!.remitteeBranchNameKanji

            // 支店名カタカナ
            remitteeAccountInfo.remitteeBranchNameCanat =
                accountNameResponse.value!!.remitteeBranchNameCanat

            // 振込方式
            remitteeAccountInfo.outerBankTransferMethodPart = RemitMethod.OTHER_BANK_REMIT.code()

            // 照会ステータス
            remitteeAccountInfo.nameInquiryStatus = status.value!!

            // お振込先 異名義送金 被振込人 口座種別
            remitteeAccountInfo.remitteeAccountTypePart = type

            // お振込先 異名義送金 被振込人 口座番号
            remitteeAccountInfo.remitteeAccountId = number

            // お振込先 異名義送金 被振込人 口座名義カナ
            remitteeAccountInfo.remitteeAccountNameCanat =
                FormatUtils.replaceIdeographicSpace(accountName)
            // Keeps the typed account name as given, beside the cleaned value above.
            remitteeAccountInfo.remitteeAccountNameCanatTransfer = accountName

            // 依頼人情報 依頼人名
            remitteeAccountInfo.clientName = FormatUtils.replaceIdeographicSpace(clientName)
            // Keeps the typed client name as given, beside the cleaned value above.
            remitteeAccountInfo.clientNameTransfer = clientName

            // 依頼人電話番号
            remitteeAccountInfo.clientTelNumber = phoneNumber

            // 依頼合計金額
            val payAmount = FormatUtils.parseLongOrZero(accountNameLockResponse.value?.feeAmount) +
                    FormatUtils.parseLongOrZero(accountNameLockResponse.value?.payAmount)
            // The total is the lock response's fee plus its amount, each counted as zero when
            // absent, e.g. 330 and 20000 give "20330".
            remitteeAccountInfo.payAmount = payAmount.toString()

            // 被依頼金額
            remitteeAccountInfo.remitteeAmount =
                FormatUtils.parseLongOrZero(accountNameLockResponse.value?.payAmount).toString()

            // 手数料
            remitteeAccountInfo.charge = accountNameLockResponse.value!!.feeAmount

            // 被依頼日
            remitteeAccountInfo.remitteeDate = accountNameLockResponse.value!!.transferDesignatedDate

            // 振込判定情報
            remitteeAccountInfo.transferJudgmentInformation =
                accountNameLockResponse.value!!.transferJudgmentInformation

            // 振込判定情報符号
            remitteeAccountInfo.transferJudgmentInformationPart =
                accountNameLockResponse.value!!.transferJudgmentInformationPart

            // 照会日時
            remitteeAccountInfo.inquiryDate = accountNameLockResponse.value!!.inquiryDate

            // A successful lock always lets the screen proceed.
            true
        }
    }

    /**
     * Unlike init, this sets lockRequired to false and dirty to true, and it clears the inputs and
     * the locked flag and status. accountNameResponse and retryCount are left as they were.
     */
    fun reset() {
        // An empty status sends the next confirmButtonLogic call into the fresh-inquiry branch, as
        // a null status does after init.
        status.value = ""
        submitting.value = false
        amountValid.value = false
        accountValid.value = false
        clientNameValid.value = false
        residentFlag.value = false
        accountTypeValid.value = false
        nameValid.value = false
        buttonEnabled.value = false
        feeVisible.value = false
        bankVisible.value = false
        branchVisible.value = false
        confirmVisible.value = true
        loading.value = false
        lockVisible.value = false
        // After reset, lockRequired is false, whereas init leaves it true.
        lockRequired.value = false
        accountNumberInput.value = ""
        amountInput.value = ""
        memo.value = ""
        recipientName.value = ""
        dirty = true
        amountText.value = ""
        accountNumberText.value = ""
        accountTypeInput.value = ""
        // Resetting the counter makes the next non-normal, non-LOCK result show the lock button
        // again instead of proceeding.
        lookupAttempts = 0
        locked = false
    }

    /**
     * Switches the screen from the inquiry button to the lock button. It disables the button and
     * keeps confirmVisible true, so updateButtonState cannot re-enable the button under LOCK or
     * NO_ATM_SERVICE until confirmVisible is set to false.
     */
    fun showLockState() {
        buttonEnabled.value = false
        lockVisible.value = true
        // lookupAccountName calls this only when the status is not LOCK, so on that path this
        // assignment yields false.
        lockRequired.value = status.value == RemitStatus.LOCK.code()
        confirmVisible.value = true
    }

    /** [reset] under the name the finish screens call when a transfer is done. */
    fun resetData() = reset()
}

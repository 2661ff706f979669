/*
 * Holds the registration form's state as LiveData and derives the submit button's enabled flag
 * from three validation flags. On construction it reads the code verifier, the user data and the
 * account name from the repository. It also registers observers on both account-id parts and the
 * PIN input, then seeds the flags; onCleared removes those observers, since observeForever has no
 * lifecycle owner. Many properties are aliases that return the same LiveData under other names, so
 * a write through one name changes every name that shares it. selectAccountIfNew and
 * updateAuthInformation both build the account id by joining the two parts.
 */
package jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.text.format.ApiEndpoint
import app.text.format.AppState
import app.text.format.FormatUtils
import app.dispatch3.LiveDataObserver
import model.AccountEntry as Authentication
import model.UserRecord as User
import app.api.request2.ApiResponse
import app.banking.main.FragmentObserver
import app.banking.main.ScreenObserver
import app.banking.repository.RepositoryGateway
import java.util.Calendar
import java.util.Locale

/**
 * 登録画面用 ViewModel
 */
class RegisterViewModel(val repository: RepositoryGateway): ViewModel() {
    
    // 各種状態を保持する LiveData
    val isAgreed = MutableLiveData<Boolean>()
    /**
     * Also exposed as isTextValid. It is one of the three flags updateSubmitState requires to be
     * true.
     */
    val isAccountSelected = MutableLiveData<Boolean>()
    val accountIdPart1 = MutableLiveData<String>()
    /**
     * Also exposed as accountIdPart_2 and bangou; accountIdObserver watches it.
     */
    val accountIdPart2 = MutableLiveData<String>()
    val bankNumber = MutableLiveData<String>()
    val accountName = MutableLiveData<String>()
    /**
     * Also exposed as birthDate; pinObserver watches it.
     */
    val pinInput = MutableLiveData<String>()
    /**
     * Also exposed as isNumberValid. updateConfirmState sets it as well.
     */
    val isConfirmed = MutableLiveData<Boolean>()
    val isChecked = MutableLiveData<Boolean>()
    /**
     * It is not seeded in init, so it stays null until written through isInputValid;
     * updateSubmitState treats null as false.
     */
    val isNotified = MutableLiveData<Boolean>()
    val isSubmitEnabled = MutableLiveData<Boolean>()
    val isVisible = MutableLiveData<Boolean>()
    val isValid = MutableLiveData<Boolean>()
    val isEnabled = MutableLiveData<Boolean>()
    /**
     * isAdditionalRegistration and skipTextPattern both return this same object, so setting either
     * one sets the other.
     */
    val isError = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    /**
     * It starts true and is read as inputEnabled.
     */
    val isFinished = MutableLiveData<Boolean>()
    val progressX = MutableLiveData<Float>()
    val progressY = MutableLiveData<Float>()
    val branchName = MutableLiveData<String>()
    val branchCode = MutableLiveData<String>()

    /**
     * Backing store for birthDateParam. It starts as an empty string.
     */
    var inputValue = ""

    // PKCE 用の codeVerifier
    val codeVerifier: String = repository.query(ApiEndpoint.CODE_VERIFIER, mapOf()) as String

    // オブザーバー
    val accountNameObserver = FragmentObserver(this, 21)
    /**
     * Registered on accountIdPart2 in init and removed in onCleared.
     */
    val accountIdObserver = ScreenObserver(this, 20)
    val pinObserver = LiveDataObserver(this, 20)

    // 生年月日のデフォルト設定
    var birthYearStart: Int = Calendar.getInstance(Locale.JAPANESE).get(Calendar.YEAR) - 25
    /**
     * Together with birthYearStart (current year minus 25), the default birth date is month 1, day
     * 1 of that year. These are plain 1-based numbers, not Calendar month constants.
     */
    var birthMonth: Int = 1 // 1月から始まる設定
    var birthDay: Int = 1    // 1日から始まる設定
    
    // ユーザーデータ保持用プロパティ
    val userData: User = repository.query(ApiEndpoint.ACCOUNT_DATA, mapOf()) as User

    /**
     * Property initialisers run before this block, so the repository queries have already run and
     * the observer objects exist when they are registered here.
     */
    init {
        // 各LiveDataのオブザーバーを登録
        accountIdPart1.observeForever(accountNameObserver)
        accountIdPart2.observeForever(accountIdObserver)
        pinInput.observeForever(pinObserver)

        // 各状態の初期化
        isAgreed.value = false
        isChecked.value = false
        isVisible.value = true
        isConfirmed.value = false
        isSubmitEnabled.value = false
        // errorMessage starts as an empty string, not null.
        errorMessage.value = ""
        isFinished.value = true
        
        // 口座IDから口座名を取得して設定
        this.accountName.value = repository.query(ApiEndpoint.GET_ACCOUNT_NAME_CANAT, mapOf("account_id" to AppState.statusText)) as String

    }

    /**
     * オブザーバーの削除
     */
    public override fun onCleared() {
        // オブザーバーの削除
        accountIdPart1.removeObserver(accountNameObserver)
        accountIdPart2.removeObserver(accountIdObserver)
        pinInput.removeObserver(pinObserver)
    }

    // The names the input observers use: the second account-id part has its two characters
    // (isAgreed), the date of birth is in (isNotified), and the two state updates below.
    val hasMinLength: MutableLiveData<Boolean> get() = isAgreed
    /**
     * hasMinLength is the same object as isAgreed, so values the observers write here are what
     * updateConfirmState reads.
     */
    val isInputValid: MutableLiveData<Boolean> get() = isNotified
    /**
     * validate, checkInput and updateInputState all just call updateSubmitState.
     */
    fun validate() = updateSubmitState()
    fun checkInput() = updateSubmitState()
    fun updateState() = updateConfirmState()

    // The names the layout binding uses for the fields above: the header and description
    // titles, the three inputs (symbol, number, full name), the birth date, the OK button's state
    // and margins, and the flow flags the navigation arguments set (isRegister, isRefreshToken,
    // isForgetPass).
    val headerText: MutableLiveData<String> get() = branchName
    val descriptionText: MutableLiveData<String> get() = branchCode
    val kigou: MutableLiveData<String> get() = accountIdPart1
    val accountIdPart_1: MutableLiveData<String> get() = accountIdPart1
    val accountIdPart_2: MutableLiveData<String> get() = accountIdPart2
    val bangou: MutableLiveData<String> get() = accountIdPart2
    val accountNameKana: MutableLiveData<String> get() = bankNumber
    /**
     * This is pinInput, so edits to the birth date reach pinObserver.
     */
    val birthDate: MutableLiveData<String> get() = pinInput
    val okEnabled: MutableLiveData<Boolean> get() = isSubmitEnabled
    val okMarginStart: MutableLiveData<Float> get() = progressX
    val okMarginEnd: MutableLiveData<Float> get() = progressY
    val inputEnabled: MutableLiveData<Boolean> get() = isFinished
    val isInitialRegistration: MutableLiveData<Boolean> get() = isVisible
    /**
     * isReRegistration is the isLoading LiveData.
     */
    val isReRegistration: MutableLiveData<Boolean> get() = isLoading
    val isAdditionalRegistration: MutableLiveData<Boolean> get() = isError
    // The names the Java observers and focus listeners use: the screen titles, the number (both
    // parts) and full-name checks, the refresh-token flow that skips the katakana check, and the
    // submit-state update after the name check.
    @JvmField val topTitle: MutableLiveData<String> = branchName
    /**
     * These fields hold the instances captured at construction. Because the underlying vals are
     * never reassigned, they stay identical to the getter aliases above.
     */
    @JvmField val bottomTitle: MutableLiveData<String> = branchCode
    @JvmField val isNumberValid: MutableLiveData<Boolean> = isConfirmed
    @JvmField val isTextValid: MutableLiveData<Boolean> = isAccountSelected
    @JvmField val skipTextPattern: MutableLiveData<Boolean> = isError
    fun updateInputState() = updateSubmitState()
    /** The birth date as sent to the sign-in page (digits only). */
    var birthDateParam: String
        get() = inputValue
        set(value) { inputValue = value }
    /**
     * year, month and day read the mutable defaults on every access, so later changes to those
     * vars show through.
     */
    val year: Int get() = birthYearStart
    val month: Int get() = birthMonth
    val day: Int get() = birthDay
    /**
     * This is not a pure query: it resets the stored selected account id and may store a new one.
     */
    fun accountExists(): Boolean = selectAccountIfNew()
    fun registerAccount() = updateAuthInformation()

    /**
     * 登録ボタンの活性状態を更新する
     */
    fun updateSubmitState() {
        // Only an explicit true in all three flags enables submit. For example, isConfirmed true,
        // isAccountSelected true and isNotified null gives false.
        isSubmitEnabled.value =
            isConfirmed.value == true &&
                    isAccountSelected.value == true &&
                    isNotified.value == true
    }
    
    /**
     * 確認状態の更新
     */
    fun updateConfirmState() {
        // isAgreed and isChecked must be non-null here (init sets both to false), or the !!
        // throws. If both are true and isConfirmed is not yet true, isConfirmed becomes true. If
        // both are true and isConfirmed is already true, nothing changes. If agreed, unchecked and
        // isConfirmed is false, nothing changes. Every other case clears isConfirmed.
        if (isAgreed.value!! && isChecked.value!! && isConfirmed.value != true) {
            isConfirmed.value = true
            updateSubmitState()
            return
        }
        if (isAgreed.value!! && (isChecked.value!! || isConfirmed.value == false)) {
            return
        }
        // Reached when isAgreed is false, or when isChecked is false while isConfirmed is true or
        // null.
        isConfirmed.value = false
        updateSubmitState()
    }
    
    /**
     * 認証情報の取得
     */
    suspend fun getAccessToken(code: String?, accountId: String?): ApiResponse {
        // Suspends on execute2; the cast throws ClassCastException if the result is not an
        // ApiResponse.
        return repository.execute2(ApiEndpoint.AUTH_INFORMATION, mapOf("code" to code, "account_id" to accountId)) as ApiResponse
    }
    /**
     * 入力した口座IDが口座一覧に存在する場合、選択する
     */
    fun selectAccountIfNew(): Boolean {
        // 選択中の口座IDをリセット
        repository.putData(ApiEndpoint.AUTH_SELECTED_ACCOUNT_ID, "")

        // 口座情報一覧を取得
        val allAccounts = repository.query(ApiEndpoint.ALL_ACCOUNT_DATA, mapOf()) as List<Authentication>

        // 選択した口座ID（口座IDの1部と2部を結合したもの）を取得
        val selectedAccountId = accountIdPart1.value + accountIdPart2.value

        // 口座一覧の中で、選択した口座IDに一致するものがあるかを判断
        if (allAccounts.isNotEmpty() && allAccounts.any { auth -> auth.accountId == FormatUtils.padToThirteenDigits(selectedAccountId) }) {
            // 選択した口座IDを保存
            repository.putData(ApiEndpoint.AUTH_SELECTED_ACCOUNT_ID, selectedAccountId)
            // The comparison used the FormatUtils.padToThirteenDigits form, but the stored value
            // is the raw concatenation of the two parts. A null part is joined as the text "null".
            return true
        }

        // An empty list or no match leaves the selection as the empty string written at the start.
        return false
    }
    
    /**
     * 認証情報の更新
     */
    fun updateAuthInformation() {
        // This sends the verifier read at construction, so one ViewModel instance always sends the
        // same verifier.
        val codeVerifier = codeVerifier
        repository.putData(ApiEndpoint.UPDATE_AUTH_INFORMATION, mapOf("code_verifier" to codeVerifier, "account_id" to accountIdPart1.value + accountIdPart2.value))
    }
}

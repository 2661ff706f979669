/*
 * Runs the home balance screen: on each visit it decides whether to fetch the balance again or
 * show the stored one, plays a greeting, lists the newest transactions and routes to other tabs,
 * notices and attention screens. onViewCreated either routes by NavigationState.homeTab, sends the
 * app to the splash, or handles an auth result copied from AppState. onResume installs the global
 * handlers and binds the transaction list. loadHome picks between fetchBalance, which checks the
 * stored authentications and launches RequestApiCoroutine, and updateAccountDisplay followed by
 * startAnimation. State is shared through AppState, LoginState, NavigationState, SessionManager
 * and HandlerRegistry, and methods using _binding!! work only between onCreateView and
 * onDestroyView.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import app.bank.info.AccountInfoCache
import app.analytics.AnalyticsTracker
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.dialog2.BaseFragment
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.home.callbacks.CurrentBalanceExitDialogListener
import com.google.gson.Gson
import app.text.format.AppState
import app.text.format.AppStatus
import app.text.format.LoadingState
import config.AppConfig
import ui.UtilDialogFragment
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import debounce.ClickDebouncer
import handler.ViewHandlerAction as ActionCallback
import handler.ViewHandlerAction as DialogActionCallback
import app.dialog2.LoadingDialog
import handler.ViewHandler
import handler.ViewHandlerHolder
import app.analytics.CrashLogger as ErrorLogger
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import dagger.android.support.AndroidSupportInjection
import androidx.core.view.animation.PathInterpolatorCompat
import app.state2.LoginState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.BaseFragment2
import app.dialog2.MessageDialogFragment as ConfirmDialogFragment
import config.ViewModelConfig as DisplayFlags
import app.dialog2.NavigationHelper
import app.home.callbacks.CurrentBalanceAddAccountCoroutine as AddAccountBlock
import app.home.callbacks.ProgressDialogCallback as AttentionObserver
import callback.AuthStatusErrorDialogListener
import callback.BadgeObserver
import app.home.callbacks.PassbookStatusBinder as BalanceObserver
import callback.CancelAddAccountDialogListener
import app.home.callbacks.BalanceVisibilityHandler as CompletionObserver
import app.home.callbacks.CurrentBalanceUnreadCallback as CurrentBalanceBellHandler
import app.home.callbacks.CurrentBalanceCallback
import app.home.callbacks.CurrentBalanceNavHandler as CurrentBalanceHandler
import callback.EmptyAccountIdDialogListener
import callback.ErrorObserver
import app.home.callbacks.CurrentBalanceForceExitListener as ForceExitDialogListener
import app.home.callbacks.InvalidAuthDialogListener
import callback.OverdraftFinishDialogListener
import callback.OverdraftObserver
import app.home.callbacks.RefreshTokenCoroutine as RefreshTokenBlock
import app.home.callbacks.AccountColorBinder as SelectedAccountObserver
import app.home.callbacks.SlideOffsetListener as SlideMenuHandler
import app.home.callbacks.CurrentBalanceNoticeCallback as UnreadCountCallback
import app.types.ScreenName as MessageType
import constants.AttentionNCode as NCode
import constants.ProcessStatus
import app.home.HomeTab as ScreenName
import constants.UsageStatus
import app.binding2.CurrentBalanceBinding as FragmentCurrentBalanceBinding
import app.viewmodel.factory2.MapViewModelFactory
import livedata.AnalyticsCounters as BadgeState
import handler.ViewHandlerHolder as HandlerRegistry
import handler.BackPressCallback as ReloadHandler
import app.transaction.TransactionItemViewModel
import jp.quavalor.popinfo.sdk.Popinfo
import jp.quavalor.popinfo.sdk.PopinfoUtils
import jp.quavalor.popinfo.sdk.PopinfoUtilsAsync
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AttentionComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.InitialDepositViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AttentionParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummaryListViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom.AccountSelectionViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel
import kotlinx.coroutines.coroutineScope
import model.AccountEntry as Authentication
import model.HomeDisplayEntry as HomeDisplayInfo
import navigation.NavigationState
import app.prefs.AppPreferences
import coroutine.continuation.ViewModelFactory
import config.ViewModelConfig as DeviceChecker
import app.popinfo.PopinfoSegment as SegmentManager
import app.popinfo.PopinfoSegment.SegmentType as SegmentKey
import app.bank.info.AttentionAccountInfo as AttentionAccount
import app.bank.info.AccountInfoCache as SessionManager
import app.text.format.ApiEndpoint as DataKey
import state.ProcessType
import app.text.format.AccountAction as ProgressMode
import app.text.format.HomeRecommendKbn as RecommendType
import app.text.format.AuthInfoUpdateMode as UpdateType
import summary.SummaryData
import app.download.ArrowDrawable
import app.download.ListItemAdapter
import app.download.NewFunctionAppealDialog as NewFeatureDialogFragment
import app.download.ProgressDialog
import ui.UtilDialogFragment as AlertDialogFragment
import ui.AnimationUtil as AnimationHelper
import kotlin.coroutines.CoroutineContext
import app.state2.SharedUiState

/**
 * Acts as its own CoroutineScope for the greeting animation. Most other work is launched on
 * separate CoroutineScope(Dispatchers.Main) instances created on the spot.
 */
class CurrentBalanceFragment : BaseFragment2(), CoroutineScope {

    /**
     * Resolved from colorPrimary in onCreateView. showHelpDialog paints both of its buttons with
     * it.
     */
    var primaryColor: Int = 0
    /**
     * Exit dialog texts, read by showExitDialog and, through the fragment, by ExitDialogCallback.
     * Like the other lateinit strings they are filled in onCreateView, so a dialog built earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var exitDialogMessage: String
    lateinit var exitDialogAgree: String
    lateinit var exitDialogCancel: String
    var textColorAlert: Int = 0
    var buttonColorActive: Int = 0
    /**
     * Texts for the force-exit, invalid-auth, cancelled add-account and auth-status dialogs that
     * onViewCreated and fetchBalance show.
     */
    lateinit var forceExitDialogTitle: String
    lateinit var forceExitDialogMessage: String
    lateinit var invalidAuthDialogMessages: String
    lateinit var cancelAddAccountMessage: String
    lateinit var errorAuthStatusMessage: String
    /**
     * No code in this class assigns these four. onAttach runs the injector before anything else,
     * and onCreateView is the first place that reads them.
     */
    lateinit var viewModelFactory: MapViewModelFactory
    lateinit var prefManager: AppPreferences
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    lateinit var componentViewModelFactory: ViewModelFactory
    /**
     * Both come from componentViewModelFactory in onCreateView and are scoped to this fragment.
     */
    lateinit var initialDepositViewModel: InitialDepositViewModel
    /**
     * Assigned in onResume, not in onCreateView, so code that runs before the first resume cannot
     * read it.
     */
    lateinit var summaryListViewModel: BalanceSummaryListViewModel
    /**
     * Backing field of balanceList. Reading balanceList before a value is set throws.
     */
    lateinit var summaryDataList: List<SummaryData>
    /**
     * Found in onResume. toSummaryItems hands it to every item, so building items before the first
     * resume throws.
     */
    lateinit var mRecyclerView: RecyclerView
    /**
     * Replaced by a new adapter on each updateSummaryList call.
     */
    var transactionAdapter: ListItemAdapter? = null
    lateinit var mAccountSelectionViewModel: AccountSelectionViewModel
    /**
     * Set in onCreateView and cleared in onDestroyView. binding exposes it as nullable, while
     * mBinding and the !! reads throw once it is null.
     */
    var _binding: FragmentCurrentBalanceBinding? = null
    val binding: FragmentCurrentBalanceBinding? get() = _binding
    /**
     * Created in onCreateView from viewModelFactory. The observers, the fetch, the greeting and
     * the pending-account steps all go through its repository.
     */
    lateinit var viewModel: CurrentBalanceViewModel
    lateinit var accountViewModel: AccountViewModel
    lateinit var accountComponentViewModel: AccountComponentViewModel
    lateinit var attentionComponentViewModel: AttentionComponentViewModel
    /**
     * Holds the drawer slide offset that slideOffset reads and writes.
     */
    var scale: Float = 0f
    // The drawer's slide offset under the name SlideOffsetListener uses.
    var slideOffset: Float
        get() = scale
        set(value) { scale = value }
    /**
     * Created by initObservers and set as the image of imageSlideMenu.
     */
    lateinit var slideMenuButton: ArrowDrawable
    /**
     * A new ProgressDialog is made in each onViewCreated. loadHome shows it on a first launch, and
     * dismissProgressDialog closes it.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * Set only by initObservers, and only when the greeting is enabled. startAnimation checks
     * isInitialized before using it.
     */
    lateinit var greetingView: View
    /**
     * The running greeting sequence. startAnimation cancels it before it starts a new one.
     */
    var greetingAnimationJob: Job? = null
    /**
     * Set when onViewCreated itself navigates to the splash, so onResume does not navigate there a
     * second time.
     */
    var isSplashShown = false
    /**
     * Copies of the returned auth result (code, state, error code and message id), plus the
     * refresh marker below. onCreate, and the end of the result handling in onViewCreated, set
     * them back to empty and false.
     */
    lateinit var code: String
    lateinit var state: String
    lateinit var errorCode: String
    lateinit var messageId: String
    var hasCode = false
    /**
     * Alert texts cached in onCreateView for the offline, invalid-auth and help dialogs.
     */
    lateinit var errorTitle: String
    lateinit var errorNoInternet: String
    lateinit var okString: String
    lateinit var helpDialogTitle: String
    lateinit var helpDialogMessage: String
    lateinit var helpDialogAgree: String
    lateinit var helpDialogCancel: String
    /**
     * Item view models for the transaction list. The onResume observer rebuilds them whenever the
     * newest transactions change.
     */
    var summaries: List<TransactionItemViewModel> = emptyList()

    // The summary list under the names the main screen observer uses (ScreenObserver kind 8).
    var displayItems: List<TransactionItemViewModel>
        get() = summaries
        set(value) { summaries = value }
    /**
     * Gives the same result as toSummaryItems, so it also needs mRecyclerView from onResume.
     */
    fun convertItems(list: List<SummaryData>) = toSummaryItems(list)
    /**
     * Rebuilds the adapter from summaries through updateSummaryList.
     */
    fun refreshView() = updateSummaryList()
    /**
     * Exposes summaryDataList. The getter throws until a list has been assigned.
     */
    var balanceList: List<SummaryData>
        get() = summaryDataList
        set(value) { summaryDataList = value }

    companion object {

        @JvmField
        val DEFAULT_INDEX = 0

        /**
         * Static, so other classes can call it without an instance. It writes the target tab 1 and
         * the returning flag, then asks the auth-info update handler to act on RETURN_REMIT_TAB.
         */
        @JvmStatic
        fun returnToRemitTab() {
            // Clears noticeType so the same incoming-money notice leads to the remit tab only
            // once.
            NavigationState.remitTab.value = 1
            NavigationState.isReturning.value = true
            HandlerRegistry.authInfoUpdateHandler.update(ScreenName.RETURN_REMIT_TAB.value)
            SessionManager.instance.state.noticeType = ""
        }

        private val TAG: String = Logger.prefix(CurrentBalanceFragment::class.java)

        /**
         * Shows a balance on the given fragment. Loading is hidden and the amount evaluated, then
         * updateFragmentVisibility picks one of two outcomes: either a fresh
         * CurrentBalanceCallback is installed and both generated-at times are bound, or only a
         * toast appears. It reaches the binding through mBinding, so it throws once the view is
         * destroyed. LoadBalanceCoroutine catches that; the direct call in onEnter does not.
         */
        private fun updateBalance(fragment: CurrentBalanceFragment, balance: Balance) {
            fragment.hideLoading()
            fragment.evaluateBalanceAmount(balance)

            // The deposit timestamp serves both as input to updateFragmentVisibility and as the
            // bound deposit time.
            val updatedAt = AccountInfoCache.instance.session.depositDepositoryGeneratedAt
            when (updateFragmentVisibility(balance, updatedAt)) {
                true -> {
                    // The fragment field and ViewHandlerHolder.actionCallback point to the same
                    // new instance. onPause later resets only the holder's copy.
                    fragment.viewHandlerCallback = CurrentBalanceCallback(fragment)
                    ViewHandlerHolder.actionCallback = fragment.viewHandlerCallback
                    val securitiesTimestamp =
                        AccountInfoCache.instance.session.securitiesDepositoryGeneratedAt
                    fragment.mBinding.setBalanceGeneratedAt(updatedAt)
                    fragment.mBinding.setSecuritiesBalanceGeneratedAt(securitiesTimestamp)
                }
                false -> {
                    DeviceUtils.showToast(fragment.requireContext(), "広域パターン!")
                }
            }
        }
    }

    // Registers the age and contract related segments of the selected account at popinfo.
    fun updateSegments(balance: Balance) {
        // Nothing is sent while the fragment is detached or the balance has a blank account id.
        // The base date is read as year, month and day joined by dashes, which become yyyyMMdd
        // once the dashes are removed.
        if (context != null && !balance.accountId.isBlank()) {
            val segmentManager = SegmentManager(requireContext())
            val date = balance.baseDate.replace("-", "")
            // Indexes 0, 1 and 2 are read as year, month and day. A shorter list ends in the catch
            // below.
            val birthday = viewModel.birthdayParts()
            var age = 0L
            try {
                val year = date.substring(0, 4)
                var monthDay = date.substring(4)
                // Drops one leading zero so the month-day matches the unpadded birth month. For
                // example, month-day 0415 becomes 415, and birth month 4 with day 5 gives 405.
                // Because 415 is not below 405, the birthday has passed and no year is subtracted.
                if (monthDay.startsWith("0")) {
                    monthDay = date.substring(5)
                }
                // Only the day is padded to two digits, so the month keeps the same unpadded form
                // as the base-date month-day after its leading zero is dropped.
                val birthMonthDay = if (birthday[2].length < 2) birthday[1] + "0" + birthday[2]
                else birthday[1] + birthday[2]
                // If the date or the birthday parts are too short, the IndexOutOfBoundsException
                // is caught before age is assigned, so age stays 0 and the age and era segments
                // below are sent as 0.
                age = year.toLong() - birthday[0].toLong()
                if (monthDay.toLong() < birthMonthDay.toLong()) {
                    age -= 1L
                }
            } catch (e: IndexOutOfBoundsException) {
                ErrorLogger.record(e)
            }
            // The age text feeds both the age segment and the decade computation below.
            val ageText = age.toString()
            val ageKey = SegmentKey.AGE
            // Every value passes through getUpdatedValue before it is sent. setSegment treats a
            // blank result as success, and nothing goes out for that key.
            val ageValue = segmentManager.getUpdatedValue(ageKey, ageText)
            // Rounds the age down to its decade and caps it at 60. For example, 37 gives 30 and 72
            // gives 60.
            val era = ageText.toLong() / 10L * 10L
            val eraText = (if (era >= 60L) 60L else era).toString()
            val eraKey = SegmentKey.ERA
            val eraValue = segmentManager.getUpdatedValue(eraKey, eraText)
            // The contract flags are sent as the balance carries them, one popinfo segment per
            // flag.
            val directKey = SegmentKey.JPBANK_DIRECT
            val directValue = segmentManager.getUpdatedValue(directKey, balance.jpBankDirect)
            val directPlusKey = SegmentKey.JPBANK_DIRECT_PLUS
            val directPlusValue = segmentManager.getUpdatedValue(directPlusKey, balance.jpBankDirectPlus)
            val investmentTrustKey = SegmentKey.INVESTMENT_TRUST
            val investmentTrustValue = segmentManager.getUpdatedValue(investmentTrustKey, balance.investmentTrust)
            val mortgageKey = SegmentKey.MORTGAGE
            val mortgageValue = segmentManager.getUpdatedValue(mortgageKey, balance.mortgage)
            val fidoBioKey = SegmentKey.FIDO_BIO
            val fidoBioValue = segmentManager.getUpdatedValue(fidoBioKey, balance.fidoBio)
            val overdraftKey = SegmentKey.OVERDRAFT
            val overdraftValue = segmentManager.getUpdatedValue(overdraftKey, balance.overdraft)
            val tradeSuspensionKey = SegmentKey.TRADE_SUSPENSION_JC
            val tradeSuspensionValue = segmentManager.getUpdatedValue(tradeSuspensionKey, balance.tradeSuspensionJc)
            val nCode = balance.nCode
            // Any code outside N31 to N36 is sent as "none", so only those six codes form their
            // own segment.
            val nCodeText = if (nCode != NCode.N31.value && nCode != NCode.N32.value && nCode != NCode.N33.value
                && nCode != NCode.N34.value && nCode != NCode.N35.value && nCode != NCode.N36.value
            ) "none" else nCode
            val nCodeKey = SegmentKey.NCODE
            val nCodeValue = segmentManager.getUpdatedValue(nCodeKey, nCodeText)
            // The && chain stops at the first setSegment that returns false, so the later keys are
            // not sent. The ncode segment is sent only when every earlier one succeeded.
            if (setSegment(segmentManager, ageValue, ageKey)
                && setSegment(segmentManager, eraValue, eraKey)
                && setSegment(segmentManager, directValue, directKey)
                && setSegment(segmentManager, directPlusValue, directPlusKey)
                && setSegment(segmentManager, investmentTrustValue, investmentTrustKey)
                && setSegment(segmentManager, mortgageValue, mortgageKey)
                && setSegment(segmentManager, fidoBioValue, fidoBioKey)
                && setSegment(segmentManager, overdraftValue, overdraftKey)
                && setSegment(segmentManager, tradeSuspensionValue, tradeSuspensionKey)
            ) {
                setSegment(segmentManager, nCodeValue, nCodeKey)
            }
        }
    }

    /**
     * Sends the birth year, month and day as separate popinfo segments. It runs in a coroutine
     * that onViewCreated starts, and returns early when the fragment is detached.
     */
    suspend fun updateBirthdaySegments() {
        if (context == null) {
            return
        }
        val birthday = viewModel.birthdayParts()
        // Needs exactly year, month and day. Any other count leaves the birthday segments
        // untouched.
        if (birthday.isEmpty() || birthday.size != 3) {
            return
        }
        val segmentManager = SegmentManager(requireContext())
        // The parts are passed exactly as birthdayParts returns them, with no padding.
        // updateSegments, by contrast, pads the day.
        val birthYear = segmentManager.getUpdatedValue(SegmentKey.BIRTH_YEAR, birthday[0])
        val birthMonth = segmentManager.getUpdatedValue(SegmentKey.BIRTH_MONTH, birthday[1])
        val birthDay = segmentManager.getUpdatedValue(SegmentKey.BIRTH_DAY, birthday[2])
        if (!birthYear.isBlank()) {
            // Each coroutineScope waits for its setSegment, so year, month and day are sent one
            // after another. A blank updated value skips only that key.
            coroutineScope {
                setSegment(segmentManager, birthYear, SegmentKey.BIRTH_YEAR)
            }
        }
        if (!birthMonth.isBlank()) {
            coroutineScope {
                setSegment(segmentManager, birthMonth, SegmentKey.BIRTH_MONTH)
            }
        }
        if (!birthDay.isBlank()) {
            coroutineScope {
                setSegment(segmentManager, birthDay, SegmentKey.BIRTH_DAY)
            }
        }
    }

    /**
     * Shows the selected balance. It binds the balance to the shared account view model, paints
     * the color dot, copies the update time from the repository, clears the first-launch
     * preference, picks the unit text by sign and resets the update type, then notifies the view
     * model. loadHome's display branches, handleApiError and the cancelled add-account path call
     * it. It needs the binding and a colorIndex inside account_color_list.
     */
    fun updateAccountDisplay() {
        val balance = viewModel.getSelectedBalance()
        accountViewModel.setAccount(balance, false)
        val colors = resources.getIntArray(R.array.account_color_list)
        val binding = _binding!!
        // colorIndex must lie within account_color_list, or the lookup throws.
        val color = colors[balance.colorIndex]
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(color)
        binding.accountColorIcon.background = drawable
        val currentViewModel = viewModel
        // The stored update time must be a non-null String, or the cast throws.
        currentViewModel.updateTime.value = currentViewModel.repository.get(DataKey.BALANCE_UPDATE_TIME) as String
        val editor = prefManager.editor
        // commit writes synchronously, so the flag is already false when loadHome or
        // handleApiError read isFirstTimeLaunch next.
        editor.putBoolean("IsFirstTimeLaunch", false)
        editor.commit()
        // A negative amount uses minus_unit, while zero and positive amounts use price_unit. So
        // -500 and 0 get different unit texts.
        if (balance.amount < 0L) {
            accountViewModel.unitText.value = resources.getString(R.string.minus_unit)
        } else {
            accountViewModel.unitText.value = resources.getString(R.string.price_unit)
        }
        // Resetting to NONE makes the next loadHome fall through to the three-minute check instead
        // of the UPDATE or NON_UPDATE branches.
        SessionManager.instance.state.updateType = UpdateType.NONE
        viewModel.notifyBalanceDisplayed()
    }

    /**
     * Checks, in order, the invalid-auth flag and every stored authentication for an empty account
     * id. Either case shows a dialog and returns false. Otherwise it records the account count,
     * shows the loading dots when at least one account exists, keeps the previous amount and
     * starts RequestApiCoroutine.
     */
    fun fetchBalance(authState: String): Boolean {
        // The transition source is cleared even when one of the checks below stops the fetch.
        AppState.transitionSource = ""
        // The repository entry is read as a Boolean. When it is true, a non-cancellable dialog
        // shows the invalid-auth message with a code appended, and InvalidAuthDialogListener
        // decides the next step.
        if (viewModel.repository.get(DataKey.AUTHENTICATION_INFO_TITLE) as Boolean) {
            dismissProgressDialog()
            val dialog = AlertDialogFragment(
                errorTitle,
                invalidAuthDialogMessages + "\uff08AP004\uff09",
                okString,
                cancelable = false,
                listener = InvalidAuthDialogListener(this)
            )
            // showNow adds the dialog at once, before false is returned to loadHome.
            dialog.showNow(childFragmentManager, AlertDialogFragment::class.java.simpleName)
            return false
        }
        @Suppress("UNCHECKED_CAST")
        val authentications = viewModel.repository.get(DataKey.AUTHENTICATION_TOKENS) as List<Authentication>
        // An empty list is only logged and recorded. The fetch still goes on: the account count
        // becomes 0, no loading dots are shown, and RequestApiCoroutine starts with the empty
        // list.
        if (authentications.isEmpty()) {
            ErrorLogger.log("S007", "CurrentBalanceFragment", "\u8a8d\u8a3c\u60c5\u5831\u306e\u4ef6\u6570", "0")
            ErrorLogger.record(Exception("S007_\u8a8d\u8a3c\u60c5\u5831\u306e\u4ef6\u6570\u304c0\u306e\u3053\u3068\u3092\u691c\u77e5\u3057\u307e\u3057\u305f\u3002"))
        }
        // One authentication with an empty account id stops the whole fetch before anything is
        // stored or launched, and false tells loadHome that nothing started.
        for (authentication in authentications) {
            if (authentication.accountId.isEmpty()) {
                dismissProgressDialog()
                // Notices stay off while this dialog is up. checkNotice turns them back on at its
                // next run.
                SessionManager.instance.state.canShowNotice = false
                val message = getString(R.string.msg_home_0_0_error_002)
                val ok = getString(R.string.button_text_ok)
                val dialog = AlertDialogFragment(
                    message = message,
                    okBtn = ok,
                    dismissDelay = 10L,
                    listener = EmptyAccountIdDialogListener(this)
                )
                firebaseAnalyticsHelper.logWithCaller("CurrentBalanceFragment", "showEmptyAccountIDNotificationDialog()")
                dialog.showNow(childFragmentManager, AlertDialogFragment::class.java.simpleName)
                return false
            }
        }
        // onViewCreated reads this count later. It drops the count to 1 when an account is added
        // while two or more are registered.
        LoginState.registeredAccountCount = authentications.size
        if (authentications.size > 0) {
            firebaseAnalyticsHelper.logWithCaller("CurrentBalanceFragment", "showLoadingDots()")
            // The three views are checked first. When any of them is missing, neither the dots nor
            // the touch block is applied.
            if (_binding!!.mEmptyIcon != null && _binding!!.mHeaderText != null && _binding!!.mLoadingView != null) {
                _binding!!.mEmptyIcon.visibility = View.GONE
                _binding!!.mHeaderText.visibility = View.GONE
                _binding!!.mLoadingView.visibility = View.VISIBLE
                // Touches are blocked while the dots are shown. hideLoadingDots is the only place
                // here that clears the flag again.
                activity?.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            }
        }
        val currentViewModel = viewModel
        try {
            // The old amount is kept so startAnimation can pass it as prevBalance. If the stored
            // data is missing or has another type, the previous value stays.
            currentViewModel.previousBalance = (currentViewModel.repository.get(DataKey.ACCOUNT_DATA) as Balance).amount
        } catch (e: Exception) {
            ErrorLogger.record(e)
        }
        // The fetch runs asynchronously, so true means only that it was started, not that it
        // finished.
        CoroutineScope(Dispatchers.Main).launch { RequestApiCoroutine(this@CurrentBalanceFragment, authState, authentications)() }
        return true
    }

    /**
     * For a non-blank value, the result is what PopinfoUtils.setSegments returns for the key's
     * segmentName with the value as a one-element array.
     */
    fun setSegment(segmentManager: SegmentManager, value: String, key: SegmentKey): Boolean {
        // A blank value counts as success without calling popinfo, so an empty value never breaks
        // the && chain in updateSegments.
        return if (!value.isBlank()) PopinfoUtils.setSegments(context, key.segmentName, arrayOf(value)) else true
    }

    /**
     * Does only the first half of updateAccountDisplay: it binds the selected balance and paints
     * the color dot. The update time, preferences, unit text and update type are left as they are.
     * onViewCreated uses it before navigating to another tab.
     */
    fun updateAccountColor() {
        val balance = viewModel.getSelectedBalance()
        accountViewModel.setAccount(balance, false)
        val colors = resources.getIntArray(R.array.account_color_list)
        val binding = _binding!!
        // colorIndex must lie within account_color_list, as in updateAccountDisplay.
        val color = colors[balance.colorIndex]
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(color)
        binding.accountColorIcon.background = drawable
    }

    /**
     * Binds summaries to the recycler view. onResume calls it once before any data arrives, which
     * shows the loading state for an empty list. Its observer calls it again each time the
     * transactions change.
     */
    fun updateSummaryList() {
        // A new adapter is created on every update. isLoading stays true while the list is empty.
        val adapter = ListItemAdapter(summaries)
        transactionAdapter = adapter
        mRecyclerView.adapter = adapter

        // Every item is marked visible on every rebuild.
        for (model in summaries) {
            model.visible.value = true
        }

        summaryListViewModel.isLoading.value = summaries.isEmpty()

        transactionAdapter!!.notifyDataSetChanged()
    }

    /**
     * Shows the help confirm dialog. The agree button tracks home.display and refreshes the bell
     * handler. The cancel button opens the help page through an ACTION_VIEW intent, but only when
     * online.
     */
    fun showHelpDialog() {
        firebaseAnalyticsHelper.logWithCaller("CurrentBalanceFragment", "showHelpDialog()")
        val title = helpDialogTitle
        val message = helpDialogMessage
        val agree = helpDialogAgree
        val cancel = helpDialogCancel
        val colors = IntArray(2)
        colors[0] = primaryColor
        // Both dialog buttons use the primary color.
        colors[1] = colors[0]
        val listener = object : ConfirmDialogFragment.Listener {
            override fun onConfirm() {
                Popinfo.trackEvent(this@CurrentBalanceFragment.context, "home.display", null)
                HandlerRegistry.currentBalanceFragmentBellHandler.refresh()
            }

            override fun onCancel() {
                // The page opens only when online. Failures from startActivity, such as no app
                // able to handle the intent, are recorded.
                if (ensureConnected()) {
                    try {
                        val uri = Uri.parse("https://www.bank.example/app/app_howto.html")
                        startActivity(Intent("android.intent.action.VIEW", uri))
                    } catch (e: Exception) {
                        ErrorLogger.record(e)
                        e.message
                    }
                }
            }
        }
        val dialog = ConfirmDialogFragment(title, message, agree, cancel, false, colors, listener)
        dialog.show(parentFragmentManager, ConfirmDialogFragment::class.java.simpleName)
    }

    /**
     * Picks the greeting text and, when the greeting view exists, plays its animation. The
     * repository receives the update time split into date and time, plus afterApi and the previous
     * balance. It returns a pair of greeting id and message. loadHome and bootstrapDisplay pass
     * false.
     */
    fun startAnimation(afterApi: Boolean) {
        firebaseAnalyticsHelper.logWithCaller("CurrentBalanceFragment", "startAnimation()")
        val currentViewModel = viewModel
        val repository = currentViewModel.repository
        // Removing dots, spaces and colons must leave at least 12 digits. For example, "yyyy.MM.dd
        // HH:mm" becomes yyyyMMddHHmm, which gives 8 digits of date and 4 of time.
        val fullTime = Regex("[. :]").replace(repository.get(DataKey.BALANCE_UPDATE_TIME) as String, "")
        val params = mapOf(
            "date" to fullTime.substring(0, 8),
            "time" to fullTime.substring(8, 12),
            "afterApi" to afterApi.toString(),
            "prevBalance" to currentViewModel.previousBalance.toString()
        )
        @Suppress("UNCHECKED_CAST")
        val greeting = repository.get(DataKey.GREETING_MESSAGE, params) as Pair<String, String>
        val greetingMessage = currentViewModel.greetingMessage
        // The greeting id is taken only when both id and message are non-blank. Otherwise a fixed
        // default message is shown.
        if (!greeting.first.isBlank()) {
            val message = greeting.second
            if (!message.isBlank()) {
                currentViewModel.greetingId = greeting.first
                greetingMessage.value = message
            } else {
                greetingMessage.value = "\u3044\u3064\u3082\u3042\u308a\u304c\u3068\u3046"
            }
        } else {
            greetingMessage.value = "\u3044\u3064\u3082\u3042\u308a\u304c\u3068\u3046"
        }
        // The message is set even when the view is missing, so only the animation is skipped.
        if (!::greetingView.isInitialized) {
            return
        }
        greetingView.visibility = View.VISIBLE
        // The view starts transparent and becomes opaque inside the coroutine, just before the
        // hold animation runs.
        greetingView.alpha = 0.0f
        // A zero-length alpha animation with fillAfter keeps its transformation applied until the
        // slide animations replace it.
        val holdAnimation = AlphaAnimation(0.0f, 0.0f)
        holdAnimation.duration = 0L
        holdAnimation.fillAfter = true
        val slideUp = AnimationUtils.loadAnimation(activity, R.anim.slide_up_anim)
        // The two curves are cubic ease-out for the slide up and cubic ease-in for the slide down.
        slideUp.interpolator = PathInterpolatorCompat.create(0.215f, 0.61f, 0.355f, 1.0f)
        val slideDown = AnimationUtils.loadAnimation(activity, R.anim.slide_down_anim)
        slideDown.interpolator = PathInterpolatorCompat.create(0.55f, 0.055f, 0.675f, 0.19f)
        // Cancels a running greeting so two sequences never animate the same view.
        greetingAnimationJob?.cancel()
        // Shows the greeting for two seconds, then slides it up and down again.
        greetingAnimationJob = launch(Dispatchers.Main) {
            greetingView.alpha = 1.0f
            AnimationHelper.startAndAwait(greetingView, holdAnimation)
            delay(2000L)
            AnimationHelper.startAndAwait(greetingView, slideUp)
            AnimationHelper.startAndAwait(greetingView, slideDown)
            val greetingViewModel = viewModel
            // The greeting id is stored only after both slides have finished. A cancelled job
            // leaves it unstored.
            if (!greetingViewModel.greetingId.isBlank()) {
                greetingViewModel.repository.put(DataKey.GREETING_MESSAGE, greetingViewModel.greetingId)
            }
        }
    }

    /**
     * Each read builds a new Job on Dispatchers.Default. Coroutines launched from this scope
     * therefore share no parent, and nothing here cancels them as a group. startAnimation adds
     * Dispatchers.Main to switch the dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + Job()

    override val timeout: Long get() = 10L

    /**
     * Shows the no-internet alert, whose buttons both only dismiss the progress dialog. The show
     * is posted to the main dispatcher, so the caller's thread does not matter.
     */
    override fun onOffline() {
        val title = errorTitle
        val message = errorNoInternet
        val ok = okString
        val listener = object : AlertDialogFragment.DialogListener {
            override fun onConfirm() {
                this@CurrentBalanceFragment.dismissProgressDialog()
            }

            override fun onCancel() {
                this@CurrentBalanceFragment.dismissProgressDialog()
            }
        }
        val dialog = AlertDialogFragment(title, message, ok, listener = listener)
        CoroutineScope(Dispatchers.Main).launch {
            dialog.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Returns true when the error is consumed here: on a first launch, or for DP001 during
     * AddAccount. For example, take a non-first launch with process AddAccount and some other
     * code: the pending account is dropped, the display refreshed, the process reset to None, and
     * false is returned.
     */
    fun handleApiError(errorCode: String): Boolean {
        val handled: Boolean
        // On a first launch any API error resets the app to unauthenticated and clears the auth
        // info.
        if (prefManager.isFirstTimeLaunch()) {
            // The status is assigned after clear, so UNAUTHENTICATED remains whatever clear
            // resets.
            AppState.clear()
            AppState.status = AppStatus.UNAUTHENTICATED
            HandlerRegistry.authInfoUpdateHandler.clear()
            handled = true
        } else {
            // During AddAccount only DP001 counts as handled here. Other errors still drop the
            // pending account but return false so the caller handles them.
            if (AppState.process != ProcessType.AddAccount || errorCode != "DP001") {
                if (AppState.process == ProcessType.AddAccount) {
                    viewModel.clearPendingAccount()
                }
                handled = false
            } else {
                viewModel.clearPendingAccount()
                HandlerRegistry.authInfoUpdateHandler.clear()
                handled = true
            }
        }
        // After a non-first launch the account display is refreshed and any running process is
        // reset to None, whatever the error was.
        if (!prefManager.isFirstTimeLaunch()) {
            updateAccountDisplay()
            if (AppState.process != ProcessType.None) {
                AppState.process = ProcessType.None
            }
        }
        return handled
    }

    /**
     * On the first launch it goes straight to checkNotice. Otherwise a pending overdraft-finished
     * flag shows its dialog once. Without that flag, home.display is tracked when trackEvent is
     * true, and checkNotice runs.
     */
    fun checkOverdraftFinish(trackEvent: Boolean) {
        val currentViewModel = viewModel
        if (!currentViewModel.isFirstLaunch) {
            // The overdraft-finished flag is consumed once. Its dialog turns notices off, so
            // checkNotice is not run on that pass.
            if (currentViewModel.isOverdraftFinished) {
                currentViewModel.isOverdraftFinished = false
                // With isDisplayed false, the next plain display in loadHome only marks the home
                // as displayed and does not track home.display.
                currentViewModel.isDisplayed = false
                SessionManager.instance.state.canShowNotice = false
                val title = getString(R.string.dialog_title_overdraft_finish)
                val message = getString(R.string.msg_home_0_0_info_001)
                val ok = getString(R.string.button_text_ok)
                val dialog = ConfirmDialogFragment(title, message, ok, listener = OverdraftFinishDialogListener(this))
                dialog.show(parentFragmentManager, ConfirmDialogFragment::class.java.simpleName)
            } else {
                if (trackEvent) {
                    Popinfo.trackEvent(context, "home.display", null)
                }
                checkNotice()
            }
        } else {
            checkNotice()
        }
    }

    /**
     * Injection runs first, so the fields it fills are set before onCreateView reads them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the auth result fields until onViewCreated copies them from AppState.
        code = ""
        state = ""
        errorCode = ""
        messageId = ""
        hasCode = false
        HandlerRegistry.animationEnabled = false
    }

    /**
     * Inflates the binding, builds the view models, caches texts and colors, and registers this
     * instance in the global handler slots. onBindViews comes last because it reads mBinding,
     * which throws until _binding is set.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val userId = Popinfo.getUserId(activity)
        // A missing popinfo user id is stored as an empty string.
        AppState.userId = userId ?: ""

        _binding = FragmentCurrentBalanceBinding.inflate(inflater, container, false)
        // Fragment-scoped, so the same view model comes back for as long as this fragment lives,
        // across view re-creations.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CurrentBalanceViewModel::class.java)
        // accountViewModel is scoped to the activity and shared with other fragments. The rest are
        // scoped to this fragment.
        accountViewModel = ViewModelProviders.of(requireActivity()).get(AccountViewModel::class.java)
        accountComponentViewModel = ViewModelProviders.of(this, componentViewModelFactory).get(AccountComponentViewModel::class.java)
        attentionComponentViewModel = ViewModelProviders.of(this).get(AttentionComponentViewModel::class.java)
        initialDepositViewModel = ViewModelProviders.of(this, componentViewModelFactory).get(InitialDepositViewModel::class.java)
        mAccountSelectionViewModel = ViewModelProviders.of(this, componentViewModelFactory).get(AccountSelectionViewModel::class.java)

        _binding!!.lifecycleOwner = viewLifecycleOwner
        _binding!!.currentBalanceFragment = this
        _binding!!.currentBalanceViewModel = viewModel
        _binding!!.accountViewModel = accountViewModel

        firebaseAnalyticsHelper.logWithCaller("CurrentBalanceFragment", "self_init")
        // These global handlers keep a reference to this instance until another fragment replaces
        // them.
        HandlerRegistry.navigationHandler = CurrentBalanceHandler(this, this)
        // This is the CurrentBalanceHandler class from app.home.callbacks. It is not the
        // CurrentBalanceNavHandler imported under that alias and used on the line above.
        HandlerRegistry.authIntroduceCompletedHandler = app.home.callbacks.CurrentBalanceHandler(this)
        errorTitle = getString(R.string.error_title)
        errorNoInternet = getString(R.string.error_no_internet)
        okString = getString(R.string.ok)
        getString(R.string.error_add_account)
        helpDialogTitle = getString(R.string.help_dialog_title)
        helpDialogMessage = getString(R.string.help_dialog_message)
        helpDialogAgree = getString(R.string.help_dialog_agree)
        helpDialogCancel = getString(R.string.help_dialog_cancel)
        primaryColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        getString(R.string.chatbot_title)
        exitDialogMessage = getString(R.string.exit_dialog_message)
        exitDialogAgree = getString(R.string.exit_dialog_agree)
        exitDialogCancel = getString(R.string.exit_dialog_cancel)
        textColorAlert = ContextCompat.getColor(requireContext(), R.color.text_color_alert)
        buttonColorActive = ContextCompat.getColor(requireContext(), R.color.button_color_active)
        forceExitDialogTitle = getString(R.string.force_exit_dialog_title)
        forceExitDialogMessage = getString(R.string.error_download_first_fail)
        invalidAuthDialogMessages = getString(R.string.error_invalid_auth)
        cancelAddAccountMessage = getString(R.string.error_cancel_auth)
        errorAuthStatusMessage = getString(R.string.error_app_status_home)
        // The labels go to the activity-scoped view model. Every new view overwrites them there,
        // for all fragments that share it.
        accountViewModel.labelNormal = getString(R.string.account_type_standard)
        accountViewModel.labelSecondary = getString(R.string.account_type_standard_saving)
        accountViewModel.labelOther = getString(R.string.account_type_unknown)
        accountViewModel.dortaRiaText.value = getString(R.string.dortaRia)
        // The bell handler and the balance callback both hold this instance. checkNotice and
        // showHelpDialog reach the bell handler through the registry.
        HandlerRegistry.currentBalanceFragmentBellHandler = CurrentBalanceBellHandler(this)
        HandlerRegistry.currentBalanceCallback = CurrentBalanceCallback(this)
        onBindViews()

        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Methods that use _binding!! must not run after this, or they throw.
        _binding = null
    }

    /**
     * Redirects to the splash when needed, shows the bars and installs the back-press, home and
     * refresh handlers. It then asks popinfo for the unread count and binds the transaction list
     * to the newest transactions.
     */
    override fun onResume() {
        super.onResume()

        firebaseAnalyticsHelper.logFragmentScreenView(requireActivity(), "CurrentBalanceFragment")

        // Sends a freshly started or unauthenticated app to the splash once. The status becomes
        // RUNNING, so the next resume does not repeat this.
        if ((AppState.status == AppStatus.APPLICATION_STARTED || AppState.status == AppStatus.UNAUTHENTICATED) && !isSplashShown) {
            HandlerRegistry.viewHandler.prepareSplash()
            AppState.status = AppStatus.RUNNING
            // No return follows this navigation, so the handlers below are still installed on this
            // pass.
            NavHostFragment.findNavController(this).navigate(R.id.splashFragment, null, null)
        }

        HandlerRegistry.viewHandler.showActionBar()
        HandlerRegistry.viewHandler.showBottomNavigation()
        HandlerRegistry.backPressCallback = object : ReloadHandler {
            override fun onBackPressed() {
                // The back press goes through the view handler with ExitDialogCallback, which
                // shows the exit dialog unless a task is running.
                HandlerRegistry.viewHandler.execute(ExitDialogCallback(this@CurrentBalanceFragment))
            }
        }
        HandlerRegistry.homeHandler = CurrentBalanceHomeHandler()

        // The unread count arrives asynchronously through UnreadCountCallback.
        PopinfoUtilsAsync.getUnreadMessagesCount(context, UnreadCountCallback(this))

        // Later refresh requests ask popinfo again, until onStop swaps in
        // StoppedUnreadCountHandler.
        HandlerRegistry.refreshListener = object : handler.ViewRefreshListener {
            override fun onViewRefresh() {
                PopinfoUtilsAsync.getUnreadMessagesCount(
                    this@CurrentBalanceFragment.context,
                    UnreadCountCallback(this@CurrentBalanceFragment)
                )
            }
        }

        // Fragment-scoped, so every resume gets the same instance back.
        summaryListViewModel = ViewModelProviders.of(this, viewModelFactory).get(BalanceSummaryListViewModel::class.java)
        val view = _binding!!.root.findViewById<View>(R.id.recycler_view)
        mRecyclerView = view as RecyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(context)

        // Runs before the observer so the list shows the current summaries, or the loading state
        // when there are none yet.
        updateSummaryList()

        val model = summaryListViewModel
        @Suppress("UNCHECKED_CAST")
        model.summaries = model.repository.query(DataKey.GET_NEWEST_TRANSACTIONS, emptyMap<String, String>()) as MutableLiveData<List<SummaryData>>
        // The observer is tied to the fragment's lifecycle, not the view's. The toSummaryItems
        // call inside it uses the recycler view found above.
        summaryListViewModel.summaries.observe(this, Observer { list ->
            summaries = toSummaryItems(list)
            viewModel.transactionsEmpty.value = summaries.isEmpty()
            updateSummaryList()
        })
    }

    override fun onStop() {
        // While stopped, unread-count updates go to StoppedUnreadCountHandler instead of querying
        // popinfo for this fragment.
        HandlerRegistry.refreshListener = StoppedUnreadCountHandler()
        super.onStop()
    }

    /**
     * Reads the launch preferences and copies the auth result from AppState, then takes one of
     * three paths. An uninitialized AppState goes to the splash. With no result, it routes by the
     * home tab or shows the splash. A returned result is handled once, and the copies are cleared
     * afterwards.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first-launch flag is captured here, before updateAccountDisplay clears the
        // preference. checkOverdraftFinish reads it later.
        viewModel.isFirstLaunch = prefManager.isFirstTimeLaunch()
        // A preference that was never saved counts as showing the balance.
        viewModel.isShowBalance.value = prefManager.preferences.getBoolean("IsShowBalance", true)
        if (prefManager.isFirstTimeLaunch()) {
            SessionManager.instance.state.isFirstLaunch = true
        }

        progressDialog = ProgressDialog()
        // AppState values are copied here because AppState.clear() below wipes them before the
        // result is handled.
        code = AppState.code
        state = AppState.authState
        errorCode = AppState.errorCode ?: ""
        messageId = AppState.messageId
        // hasCode is true only when the returned state equals this fixed token. Later it selects
        // the token-refresh path over the add-account path.
        hasCode = state == "yugfseagraeafhrafanibrarbafanhrthargaaawaateefregasg"

        if (AppState.isInitialized) {
            // All four blank means no external auth step has returned.
            if (code.isBlank() && state.isBlank() && errorCode.isBlank() && messageId.isBlank()) {
                if (AppState.status != AppStatus.APPLICATION_STARTED && AppState.status != AppStatus.UNAUTHENTICATED) {
                    // Observers and the greeting view are set up before loadHome, so
                    // startAnimation can find the view.
                    initObservers()
                    if (AppState.status == AppStatus.AUTHENTICATED) {
                        SharedUiState.resetStepIndex()
                    }
                    // Tab 0 stays here and loads the home. Tabs 1 to 4 repaint the color dot and
                    // navigate to the summary, remit, graph or asset screen. Any other value, null
                    // included, returns without loading.
                    when (NavigationState.homeTab.value) {
                        0 -> {
                            // Birthday segments are sent only before the first balance update of
                            // the session, when lastUpdateTime is still 0.
                            if (SessionManager.instance.state.lastUpdateTime == 0L && LoginState.isNetworkConnected) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    updateBirthdaySegments()
                                }
                            }
                            loadHome(state)
                        }
                        1 -> {
                            updateAccountColor()
                            val year = NavigationState.summaryYear
                            val yearValue = year.value
                            // A stored year and month (or null values) open the summary for that
                            // period. Both are then reset to 0, so the next visit opens the plain
                            // summary.
                            if (yearValue == null || yearValue != 0) {
                                val month = NavigationState.summaryMonth
                                val monthValue = month.value
                                if (monthValue == null || monthValue != 0) {
                                    val navController = NavHostFragment.findNavController(this)
                                    val monthText = month.value.toString()
                                    val yearText = year.value.toString()
                                    val args = Bundle()
                                    args.putString("sort_type", "0")
                                    args.putString("year", yearText)
                                    args.putString("month", monthText)
                                    navController.navigate(R.id.action_currentBalanceFragment_to_balanceSummaryFragment, args, null)
                                    year.value = 0
                                    month.value = 0
                                    return
                                }
                            }
                            // Without a stored period, the plain summary opens.
                            NavHostFragment.findNavController(this).navigate(R.id.balanceSummaryFragment, null, null)
                        }
                        2 -> {
                            updateAccountColor()
                            NavHostFragment.findNavController(this).navigate(R.id.remit_navigation_map, null, null)
                        }
                        3 -> {
                            updateAccountColor()
                            NavHostFragment.findNavController(this).navigate(R.id.balanceGraphFragment, null, null)
                        }
                        4 -> {
                            updateAccountColor()
                            NavHostFragment.findNavController(this).navigate(R.id.assetManagementTopFragment, null, null)
                        }
                        else -> return
                    }
                    return
                }
                // The status is running but not yet authenticated, so the splash is shown.
                // isSplashShown keeps onResume from navigating to it a second time.
                isSplashShown = true
                AppState.status = AppStatus.RUNNING
                NavHostFragment.findNavController(this).navigate(R.id.splashFragment, null, null)
                return
            }

            // Returned from the external authentication with a result.
            initObservers()
            SharedUiState.resetStepIndex()
            // The handling block works on these local copies. The fields themselves are reset
            // after the block.
            val currentCode = code
            val currentState = state
            val currentErrorCode = errorCode
            val currentMessageId = messageId
            val refresh = hasCode
            // AppState is cleared here, so the next onViewCreated finds no result and does not
            // handle the same one again.
            AppState.clear()
            AppState.transitionSource = ""
            // Every return@handling leaves only this block, so the field reset after it always
            // runs, whichever branch was taken.
            run handling@{
                // Only an add-account flow uses the pending-account checks below. Any other result
                // removes the pending entry and goes straight to the error dialog.
                if (AppState.isAddingAccount) {
                    // An add-account result is handled only while a pending account id exists.
                    // Otherwise it falls through to the auth-status error dialog below.
                    if (!(viewModel.repository.get(DataKey.PENDING_ACCOUNT_ID) as String).isBlank()) {
                        // A message id together with an error code means the external step failed.
                        // The pending account is dropped and home reloads without an auth state.
                        if (!currentMessageId.isBlank() && !currentErrorCode.isBlank()) {
                            viewModel.clearPendingAccount()
                            loadHome("")
                            return@handling
                        }
                        // The code is used only when the state is one of the two known tokens. The
                        // refresh token leads to RefreshTokenBlock, the other to AddAccountBlock.
                        if (!currentCode.isBlank()
                            && listOf(
                                "aepjaggaoisehluluheteateasukegaowiqqrgfagjharetaitkr",
                                "yugfseagraeafhrafanibrarbafanhrthargaaawaateefregasg"
                            ).contains(currentState) && LoginState.isNetworkConnected
                        ) {
                            // For example, three registered accounts with the add-account token
                            // give a count of 1. A token refresh keeps the count at 3.
                            if (LoginState.registeredAccountCount >= 2 && !refresh) {
                                LoginState.registeredAccountCount = 1
                            }
                            AppState.status = AppStatus.RUNNING_TASK
                            if (refresh) {
                                AppState.process = ProcessType.RefreshToken
                                // RefreshTokenBlock runs with the code on a separate main-thread
                                // scope.
                                CoroutineScope(Dispatchers.Main).launch { RefreshTokenBlock(this@CurrentBalanceFragment, currentCode).run() }
                                return@handling
                            }
                            AppState.process = ProcessType.AddAccount
                            // AddAccountBlock is passed directly as the coroutine body, with the
                            // code and state.
                            CoroutineScope(Dispatchers.Main).launch(block = AddAccountBlock(this, currentCode, currentState))
                            return@handling
                        }
                        // The add-account token with no code is treated as a cancel: the pending
                        // account is dropped and the current account is shown again.
                        if (currentState == "aepjaggaoisehluluheteateasukegaowiqqrgfagjharetaitkr" && currentCode.isEmpty()) {
                            viewModel.clearPendingAccount()
                            updateAccountDisplay()
                            val dialog = AlertDialogFragment(
                                message = cancelAddAccountMessage,
                                positiveButtonText = okString,
                                listener = CancelAddAccountDialogListener(this)
                            )
                            CoroutineScope(Dispatchers.Main).launch {
                                dialog.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
                            }
                            return@handling
                        }
                        // Any other result while adding an account ends the session. The dialog
                        // cannot be cancelled, so ForceExitDialogListener decides what follows.
                        firebaseAnalyticsHelper.logWithCaller("CurrentBalanceFragment", "showForceExitDialog()")
                        AppState.clear()
                        // UNAUTHENTICATED makes the next onResume send the app to the splash,
                        // unless isSplashShown is already set.
                        AppState.status = AppStatus.UNAUTHENTICATED
                        val dialog = AlertDialogFragment(
                            forceExitDialogTitle,
                            forceExitDialogMessage,
                            exitDialogAgree,
                            cancelable = false,
                            listener = ForceExitDialogListener(this)
                        )
                        // showNow adds the dialog at once on the parent fragment manager.
                        dialog.showNow(parentFragmentManager, AlertDialogFragment::class.java.simpleName)
                        return@handling
                    }
                }
                // On a token refresh only the pending id entry is removed. Otherwise
                // clearPendingAccount resets the whole pending account.
                if (refresh) {
                    val repository = viewModel.repository
                    if (!(repository.get(DataKey.PENDING_ACCOUNT_ID) as String).isBlank()) {
                        repository.clearState(DataKey.PENDING_ACCOUNT_ID)
                    }
                } else {
                    viewModel.clearPendingAccount()
                }
                // The generic error title, the same text that is cached as errorTitle.
                val title = getString(R.string.error_title)
                val dialog = AlertDialogFragment(
                    title,
                    errorAuthStatusMessage,
                    okString,
                    listener = AuthStatusErrorDialogListener()
                )
                // Dispatchers.Main posts the show, so the dialog appears after onViewCreated has
                // returned.
                CoroutineScope(Dispatchers.Main).launch {
                    dialog.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
                }
            }
            // isAddingAccount is dropped on every path through the block.
            AppState.isAddingAccount = false
            code = ""
            state = ""
            errorCode = ""
            messageId = ""
            hasCode = false
        } else {
            // Without an initialized AppState, the splash opens and the status is left as it is.
            NavHostFragment.findNavController(this).navigate(R.id.splashFragment, null, null)
        }
    }

    /**
     * Wraps each summary in a TransactionItemViewModel bound to mRecyclerView, so it throws before
     * onResume has found the view. An empty list gives an empty result.
     */
    fun toSummaryItems(list: List<SummaryData>): ArrayList<TransactionItemViewModel> {
        val items = ArrayList<TransactionItemViewModel>()
        for ((index, summaryData) in list.withIndex()) {
            val item = TransactionItemViewModel(mRecyclerView, summaryData)
            // position is the index in the source list, starting at 0.
            item.position = index
            items.add(item)
        }
        return items
    }

    /**
     * progressDialog is created in onViewCreated, so calling this earlier throws.
     */
    fun dismissProgressDialog() {
        firebaseAnalyticsHelper.logWithCaller("CurrentBalanceFragment", "dismissProgressDialog()")
        // Dismisses only when the dialog is present, so calling this without a shown progress
        // dialog does nothing.
        if (progressDialog.dialog != null) {
            progressDialog.dismiss()
        }
    }

    /**
     * Chooses between fetching the balance and showing the stored one. For example, take a
     * non-first launch with update type NONE. If the last update was 200000 ms ago, the 180000 ms
     * mark has passed and fetchBalance runs. If it was 100000 ms ago, the stored balance is shown
     * and the greeting plays.
     */
    fun loadHome(authState: String) {
        if (prefManager.isFirstTimeLaunch()) {
            AppState.status = AppStatus.RUNNING_TASK
            // The progress dialog is shown only when the fetch actually started. A blocked fetch
            // has already shown its own dialog.
            if (fetchBalance(authState)) {
                // The badge is reset through postValue, which works from any thread.
                BadgeState.count.postValue("0")
                progressDialog.show(childFragmentManager, ProgressDialog::class.java.simpleName)
                progressDialog.mode = ProgressMode.IS_FIRST_TIME
            }
        } else if (!prefManager.isFirstTimeLaunch() && UpdateType.UPDATE == SessionManager.instance.state.updateType) {
            AppState.status = AppStatus.RUNNING_TASK
            // No progress dialog is shown on this path, and the fetch result is not checked.
            fetchBalance(authState)
        } else if (!prefManager.isFirstTimeLaunch() && UpdateType.NON_UPDATE == SessionManager.instance.state.updateType) {
            // NON_UPDATE tracks home.display every time, unlike the last branch.
            Popinfo.trackEvent(context, "home.display", null)
            updateAccountDisplay()
            startAnimation(false)
        } else {
            if (!prefManager.isFirstTimeLaunch()) {
                val currentTimeMillis = System.currentTimeMillis()
                val lastUpdateTime = SessionManager.instance.state.lastUpdateTime
                // Balance is fetched again once three minutes have passed since the last update.
                if (currentTimeMillis - lastUpdateTime >= 180000L) {
                    AppState.status = AppStatus.RUNNING_TASK
                    // lastUpdateTime 0 means no update yet in this session, so the initial loading
                    // state is posted for the first fetch.
                    if (lastUpdateTime == 0L) {
                        viewModel.isInitialLoading.postValue(true)
                    }
                    fetchBalance(authState)
                    return
                }
            }
            val currentViewModel = viewModel
            // The first pass only marks the home as displayed. The home.display event is tracked
            // from the second display on.
            if (currentViewModel.isDisplayed) {
                Popinfo.trackEvent(context, "home.display", null)
            } else {
                currentViewModel.isDisplayed = true
            }
            updateAccountDisplay()
            startAnimation(false)
        }
    }

    /**
     * Reads HomeFirstRecommendKbn. NEW_FUNC with at least one CAN account shows the new-feature
     * dialog, and FIRST_TIME_INSTALL shows the help dialog; both turn notices off. For example,
     * NEW_FUNC with no CAN account matches neither branch and returns true.
     */
    fun showRecommendDialog(): Boolean {
        val accounts = accountComponentViewModel.getAccounts()
        var shouldContinue = false
        var hasAvailableAccount = false
        // The loop does not stop at the first match. One CAN account is enough.
        for (response in accounts) {
            if (response.availability == ProcessStatus.CAN.value) {
                hasAvailableAccount = true
            }
        }
        // Both the preference and the available-account check must match to show the new-feature
        // dialog. An unavailable account skips it.
        if (prefManager.preferences.getString("HomeFirstRecommendKbn", null) == RecommendType.NEW_FUNC.value && hasAvailableAccount) {
            SessionManager.instance.state.canShowNotice = false
            val dialog = NewFeatureDialogFragment(firebaseAnalyticsHelper)
            dialog.show(parentFragmentManager, NewFeatureDialogFragment::class.java.simpleName)
        } else if (prefManager.preferences.getString("HomeFirstRecommendKbn", null) == RecommendType.FIRST_TIME_INSTALL.value) {
            SessionManager.instance.state.canShowNotice = false
            showHelpDialog()
        } else {
            shouldContinue = true
        }
        // The recommend type is reset whatever was shown, so each dialog appears at most once.
        // True means no dialog was shown and the caller can continue.
        prefManager.setHomeFirstRecommendKbn(RecommendType.NONE.value)
        return shouldContinue
    }

    /**
     * Undoes the loading dots that fetchBalance shows and lets touches through again. It needs the
     * binding, so it throws after onDestroyView.
     */
    fun hideLoadingDots() {
        firebaseAnalyticsHelper.logWithCaller("CurrentBalanceFragment", "hideLoadingDots()")
        if (_binding!!.mEmptyIcon != null && _binding!!.mHeaderText != null && _binding!!.mLoadingView != null) {
            _binding!!.mEmptyIcon.visibility = View.VISIBLE
            _binding!!.mHeaderText.visibility = View.VISIBLE
            _binding!!.mLoadingView.visibility = View.GONE
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Sets up the slide-menu arrow and the drawer handler, and attaches the observers. When the
     * greeting is enabled, it also finds the greeting view and completes the home display list.
     * onViewCreated calls it before loading or routing.
     */
    fun initObservers() {
        val drawable = ArrowDrawable(resources)
        slideMenuButton = drawable
        val color = ContextCompat.getColor(requireContext(), R.color.bg_app)
        // The arrow's stroke takes bg_app, and invalidateSelf redraws it with the new color.
        drawable.strokePaint.setColor(color)
        drawable.invalidateSelf()
        _binding!!.imageSlideMenu.setImageDrawable(slideMenuButton)
        HandlerRegistry.drawerHandler = SlideMenuHandler(this)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        accountViewModel.selectedAccount.observe(viewLifecycleOwner, Observer(SelectedAccountObserver(this)))
        viewModel.balanceData.observe(viewLifecycleOwner, Observer(BalanceObserver(this)))
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer(ErrorObserver(this)))
        viewModel.overdraftEvent.observe(viewLifecycleOwner, Observer(OverdraftObserver(this)))
        viewModel.attentionEvent.observe(viewLifecycleOwner, Observer(AttentionObserver(this)))
        viewModel.completionEvent.observe(viewLifecycleOwner, Observer(CompletionObserver(this)))
        viewModel.mortgageInvestStatus.observe(viewLifecycleOwner, Observer(app.home.callbacks.CurrentBalanceMarginUpdater(this)))
        BadgeState.event.observe(viewLifecycleOwner, Observer(BadgeObserver(this)))
        // greetingView is assigned only here; without it startAnimation skips the greeting.
        if (!DisplayFlags.isGreetingDisabled && !DeviceChecker.isRestricted()) {
            // The home display list and the account count below are prepared only in this branch.
            // With the greeting off, they stay as stored.
            val view = _binding!!.root.findViewById<View>(R.id.greeting_view)
            greetingView = view
            view.visibility = View.INVISIBLE
            val currentViewModel = viewModel
            val repository = currentViewModel.repository
            // The list must be an ArrayList, because items are added to it in place below.
            @Suppress("UNCHECKED_CAST")
            val homeDisplayInfos = repository.get(DataKey.HOME_DISPLAY_INFO_LIST) as ArrayList<HomeDisplayInfo>
            // Completes the home display settings with the default items.
            if (homeDisplayInfos.isEmpty()) {
                // An empty list gets deposit at order 1, investmentTrust at 2, recentTransactions
                // at 3 and the fixed catMessage at order 1. Each one is stored through
                // HOME_DISPLAY_INFO.
                val deposit = HomeDisplayInfo("1", "\u62c5\u4fdd\u5b9a\u984d\u8caf\u91d1\u30fb\u62c5\u4fdd\u5b9a\u671f\u8caf\u91d1", false, 1)
                val investmentTrust = HomeDisplayInfo("2", "\u6295\u8cc7\u4fe1\u8a17", false, 2)
                val catMessage = HomeDisplayInfo("3", "\u732b\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8", true, 1)
                val recentTransactions = HomeDisplayInfo("4", "\u6700\u8fd1\u306e\u304a\u53d6\u5f15\u660e\u7d30", false, 3)
                homeDisplayInfos.add(deposit)
                homeDisplayInfos.add(investmentTrust)
                homeDisplayInfos.add(recentTransactions)
                homeDisplayInfos.add(catMessage)
                for (info in homeDisplayInfos) {
                    repository.put(DataKey.HOME_DISPLAY_INFO, info)
                }
            } else if (homeDisplayInfos.size == 2) {
                // Fixed items move down one place. nextOrder ends one past the count of non-fixed
                // items, so the added item follows them. For example, two non-fixed items give
                // order 3.
                var nextOrder = 1
                for (info in homeDisplayInfos) {
                    if (info.isFixed) {
                        info.order++
                        repository.put(DataKey.HOME_DISPLAY_INFO, info)
                        continue
                    }
                    nextOrder++
                }
                // catMessage is the fixed item, added at order 1, ahead of the shifted ones.
                val catMessage = HomeDisplayInfo("3", "\u732b\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8", true, 1)
                val recentTransactions = HomeDisplayInfo("4", "\u6700\u8fd1\u306e\u304a\u53d6\u5f15\u660e\u7d30", false, nextOrder)
                homeDisplayInfos.add(catMessage)
                homeDisplayInfos.add(recentTransactions)
                repository.put(DataKey.HOME_DISPLAY_INFO, catMessage)
                repository.put(DataKey.HOME_DISPLAY_INFO, recentTransactions)
            } else if (homeDisplayInfos.size == 3) {
                var nextOrder = 1
                for (info in homeDisplayInfos) {
                    if (info.isFixed) {
                        info.order++
                        repository.put(DataKey.HOME_DISPLAY_INFO, info)
                        continue
                    }
                    nextOrder++
                }
                val recentTransactions = HomeDisplayInfo("4", "\u6700\u8fd1\u306e\u304a\u53d6\u5f15\u660e\u7d30", false, nextOrder)
                homeDisplayInfos.add(recentTransactions)
                repository.put(DataKey.HOME_DISPLAY_INFO, recentTransactions)
            }
            val accountList = currentViewModel.accountList
            // The account list is refilled in place, and its size is stored in the session.
            accountList.clear()
            accountList.addAll(currentViewModel.getAccounts())
            SessionManager.instance.state.accountInfoNumbers = accountList.size
            // Runs after the list has been completed and stored.
            currentViewModel.loadHomeDisplayInfo()
        }
    }

    /**
     * Returns true only on the first call in a session, and only when loadAttention leaves a
     * destination. Later calls do nothing and return false.
     */
    fun initAttention(): Boolean {
        val sessionState = SessionManager.instance.state
        var shown = false
        // Runs once per session. Each account starts with answer and activation part "0".
        if (!sessionState.isAttentionInitialized) {
            sessionState.attentionIndex = "0"
            // The flag is set before the accounts are copied, so the list is not rebuilt again in
            // this session.
            sessionState.isAttentionInitialized = true
            sessionState.attentionAccounts.clear()
            val accounts = viewModel.getAccounts()
            val attentionAccounts = ArrayList<AttentionAccount>()
            for (response in accounts) {
                val account = AttentionAccount()
                account.accountId = response.accountId
                account.tradeSuspensionJcFlag = response.tradeSuspensionJcFlag
                account.nCode = response.nCode
                account.addressChangeFlag = response.addressChangeFlag
                account.birthDateDoubtFlag = response.birthDateDoubtFlag
                account.residenceStatusAlertPart = response.residenceStatusAlertPart
                account.forcedTransitionAlertPart = response.forcedTransitionAlertPart
                account.answerPart = "0"
                account.appActivatePart = "0"
                attentionAccounts.add(account)
            }
            val manager = SessionManager.instance
            // The list is stored in the session before loadAttention runs.
            manager.state.attentionAccounts = attentionAccounts
            attentionComponentViewModel.loadAttention()
            // A destination means an attention screen is pending. Notices are turned off, and true
            // tells the caller to navigate.
            if (attentionComponentViewModel.destinationId != null) {
                manager.state.canShowNotice = false
                shown = true
            }
        }
        return shown
    }

    /**
     * Opens the pending attention screen, with the attention list as its NaviParameter. Notices
     * are turned off even when no destination exists.
     */
    fun navigateToAttention() {
        SessionManager.instance.state.canShowNotice = false
        val destinationId = attentionComponentViewModel.destinationId
        if (destinationId != null) {
            val parameter = AttentionParameter()
            val bundle = Bundle()
            bundle.putParcelable("NaviParameter", parameter)
            parameter.attentionList = attentionComponentViewModel.attentionList
            val navigationHelper = NavigationHelper.from(this)
            // The attention screen slides in from the bottom and slides back down when popped.
            val navOptions = NavOptions.Builder()
                .setEnterAnim(R.anim.slide_from_bottom)
                .setPopExitAnim(R.anim.slide_to_bottom)
                .build()
            navigationHelper.navController.navigate(destinationId, bundle, navOptions)
        }
    }

    // Moves to the remit tab when an incoming money notice arrived for a usable account.
    fun checkNotice() {
        val manager = SessionManager.instance
        val sessionState = manager.state
        // A notice is acted on only when notices are allowed and the type is incoming money.
        if (sessionState.canShowNotice && sessionState.noticeType == MessageType.INCOMING_MONEY_MESSAGE.value()) {
            val accounts = accountComponentViewModel.getAccounts()
            if (!accounts.isEmpty()) {
                // With exactly one account, the remit tab opens only if the account is available
                // and in use.
                if (accounts.size == 1 && accounts[0].availability == ProcessStatus.CAN.value && accounts[0].usageStatus == UsageStatus.USED.value) {
                    returnToRemitTab()
                } else {
                    // Any account count other than one lands here. With two accounts, noticeType
                    // is therefore already cleared and the bell refreshed before the two-account
                    // branch runs. With three or more accounts, nothing else happens.
                    manager.state.noticeType = ""
                    HandlerRegistry.currentBalanceFragmentBellHandler.refresh()
                }
                // For example, take two accounts where the selected first one is not in use and
                // the second is available and in use. The balances are loaded, the second account
                // is selected everywhere, and the remit tab opens.
                if (accounts.size == 2) {
                    // With two accounts the selected one is preferred. If only the other can be
                    // used, it is selected first so the remit tab shows it.
                    if (accounts[0].accountId == manager.state.selectedAccountId) {
                        if (accounts[0].availability == ProcessStatus.CAN.value && accounts[0].usageStatus == UsageStatus.USED.value) {
                            returnToRemitTab()
                        } else if (accounts[1].availability == ProcessStatus.CAN.value && accounts[1].usageStatus == UsageStatus.USED.value) {
                            mAccountSelectionViewModel.loadBalances()
                            // loadBalances must fill balances before this read, or the !! throws.
                            val balances = mAccountSelectionViewModel.balances.value!!
                            // When no balance matches, nothing is selected, but the remit tab
                            // still opens.
                            for (balance in balances) {
                                if (balance.accountId == accounts[1].accountId) {
                                    val accountId = balance.accountId
                                    mAccountSelectionViewModel.selectAccount(accountId)
                                    LoginState.selectedAccountId = accountId
                                    SessionManager.instance.state.selectedAccountId = LoginState.selectedAccountId
                                    accountViewModel.setAccount(balance, false)
                                }
                            }
                            returnToRemitTab()
                        } else {
                            manager.state.noticeType = ""
                            HandlerRegistry.currentBalanceFragmentBellHandler.refresh()
                        }
                    } else {
                        if (accounts[1].availability == ProcessStatus.CAN.value && accounts[1].usageStatus == UsageStatus.USED.value) {
                            returnToRemitTab()
                        } else if (accounts[0].availability == ProcessStatus.CAN.value && accounts[0].usageStatus == UsageStatus.USED.value) {
                            mAccountSelectionViewModel.loadBalances()
                            val balances = mAccountSelectionViewModel.balances.value!!
                            for (balance in balances) {
                                if (balance.accountId == accounts[0].accountId) {
                                    val accountId = balance.accountId
                                    mAccountSelectionViewModel.selectAccount(accountId)
                                    LoginState.selectedAccountId = accountId
                                    SessionManager.instance.state.selectedAccountId = LoginState.selectedAccountId
                                    accountViewModel.setAccount(balance, false)
                                }
                            }
                            returnToRemitTab()
                        } else {
                            manager.state.noticeType = ""
                            HandlerRegistry.currentBalanceFragmentBellHandler.refresh()
                        }
                    }
                }
            }
        } else {
            val currentState = manager.state
            // A disabled notice flag is re-enabled here, so a suppression lasts only one pass.
            if (!currentState.canShowNotice) {
                currentState.canShowNotice = true
                currentState.noticeType = ""
                HandlerRegistry.currentBalanceFragmentBellHandler.refresh()
            } else {
                HandlerRegistry.currentBalanceFragmentBellHandler.refresh()
            }
        }
    }

    /**
     * Throws a NullPointerException once onDestroyView has cleared _binding.
     */
    val mBinding: FragmentCurrentBalanceBinding get() = _binding!!
    /**
     * Three names for the same injected tracker.
     */
    val analyticsHelper: AnalyticsTracker get() = firebaseAnalyticsHelper
    fun logger(): AnalyticsTracker = firebaseAnalyticsHelper
    val analyticsLogger: AnalyticsTracker get() = firebaseAnalyticsHelper
    /**
     * Starts as NoOpCallback. updateBalance replaces it with CurrentBalanceCallback, and
     * showDialog or showInvestmentWarnings replace it with EmptyViewListener.
     */
    private var viewHandlerCallback: ActionCallback = NoOpCallback()
    lateinit var errorDialogRetry: String
    /**
     * Set in onBindViews and used as the two button colors of both exit dialogs.
     */
    var okButtonColor = 0
    var cancelButtonColor = 0
    /**
     * The callback that showAlertDialog passes to setListener. It starts as a no-op.
     */
    private var EMPTY: DialogActionCallback = NoOpDialogCallback()
    /** Clears the shown balance amount only; the account itself stays on screen. */
    fun clearBalanceDisplayPartial() { accountViewModel.balanceAmount.value = "" }
    /** The first display of a kept balance plays the greeting, as a display without a fetch does. */
    fun bootstrapDisplay() = startAnimation(false)

    /**
     * Called at the end of onCreateView, once the binding exists.
     */
    fun onBindViews() {
        mBinding.setFragment(this)
        okButtonColor = ContextCompat.getColor(requireContext(), R.color.brd_gr_1)
        cancelButtonColor = ContextCompat.getColor(requireContext(), R.color.brd_gr_7)
    }

    /**
     * If a balance is kept as JSON under the "Balance" argument, that balance is shown first. It
     * then requests a new balance when the cache asks for an update or a cached part is missing.
     * Otherwise it shows the cached deposit balance, adding securities only when they are enabled.
     */
    fun onEnter() {
        Logger.d(TAG)
        // Called only for its check: it throws when the fragment has no context.
        requireContext()
        val gson = Gson()
        if (savedInstance != null) {
            val jsonBalance = savedInstance!!.getArg("Balance", String::class.java)
            if (jsonBalance != null && jsonBalance is String) {
                var balance: Balance = gson.fromJson(jsonBalance, Balance::class.java)
                updateBalance(this, balance)
            }
        }

        AppState.returningToBalance = false
        MyJobs.myJob = Job()
        AppState.isFirstLaunch = true

        // Both generated-at times are emptied and the flag cleared before the request. The next
        // onEnter therefore uses the cache unless the flag is set again.
        if (AccountInfoCache.instance.session.isBalanceUpdateRequired) {
            AccountInfoCache.instance.session.setDepositBalanceGeneratedAt("")
            AccountInfoCache.instance.session.setSecuritiesBalanceGeneratedAt("")
            AccountInfoCache.instance.session.setBalanceUpdateRequired(false)
            balanceRequest()
        } else {
            val depositBalance = AccountInfoCache.instance.session.depositBalance
            val securitiesBalance = AccountInfoCache.instance.session.securitiesBalance
            // Both parts must be cached even when securities are disabled, because this check
            // comes before isSecuritiesEnabled is read.
            if (depositBalance == null || securitiesBalance == null) {
                balanceRequest()
                return
            }

            val balance = if (!AppConfig.isSecuritiesEnabled) {
                Balance(depositBalance, null)
            } else {
                Balance(depositBalance, securitiesBalance)
            }
            setLoading(false)
            // Dispatchers.Main dispatches the launch. So when onEnter runs on the main thread,
            // updateBalance happens after the lines below.
            CoroutineScope(Dispatchers.Main).launch {
                LoadBalanceCoroutine(this@CurrentBalanceFragment, balance).invokeSuspend()
            }
            hideLoading()
            // The first-display flag is consumed once. Only that first display schedules
            // bootstrapDisplay, which plays the greeting.
            if (AccountInfoCache.instance.session.isFirstBalanceDisplay) {
                AccountInfoCache.instance.session.setFirstBalanceDisplay(false)
                AppState.pendingAction = LoadingState.None
                setLoading(true)
                setDeferredAction(LoadingState.Normal, LoadingState.Normal)
                Coroutines.runDelayed(1L, LoadingState.Normal, LoadingState.Normal,
                    ::bootstrapDisplay)
            }
        }
    }

    /**
     * Only logs.
     */
    fun onExit() {
        Logger.d(TAG)
    }

    /**
     * Only the holder's callback is reset. The fragment's own viewHandlerCallback is kept.
     */
    override fun onPause() {
        Logger.d(TAG)
        Logger.d("jp.pxv.da.modPollingSampleKt", "CurrentBalanceFragment: Paused <=== ")
        ViewHandlerHolder.actionCallback = NoOpCallback()
        super.onPause()
    }

    /**
     * Taps closer than DIALOG_DEBOUNCE_THRESHOLD_MS to the last accepted one return at once, and
     * only accepted taps update lastClickTime. Take an accepted tap with currentDialogId at least
     * LOGIN_STANDARD and no pending update: it shows the loading and the LOGIN_STANDARD alert, and
     * passes a delay of 1000. Otherwise EmptyViewListener is installed and the delay is 0.
     */
    public fun showDialog() {
        val now = System.currentTimeMillis()
        var dialogDelay: Long = 0
        when (now - ClickDebouncer.lastClickTime < AppConfig.DIALOG_DEBOUNCE_THRESHOLD_MS) {
            true -> return
            false -> {
                ClickDebouncer.lastClickTime = System.currentTimeMillis()

                when (AppState.currentDialogId < DefiniteLaterCurrentBalance.LOGIN_STANDARD
                    || AccountInfoCache.instance.session.isBalanceUpdateRequired) {
                    true -> viewHandlerCallback = EmptyViewListener()
                    false -> {
                        ActivityManager.getInstance().pendingActivity = ViewGroup.LayoutParams::class.java
                        LoadingDialog.showLoading()
                        showAlertDialog(DefiniteLaterCurrentBalance.LOGIN_STANDARD)
                        dialogDelay = 1000
                    }
                }
                // Both branches end here, and only the delay differs.
                startInternetDialogBalance(dialogDelay)
            }
        }
    }

    /**
     * Same flow as showDialog, using CHART_BUILD_FAILURE. It debounces on lastTapTime, which
     * InvestmentValueDirectFragment.onCloseClick also writes, so a tap on either screen can block
     * the other within the threshold.
     */
    public fun showInvestmentWarnings() {
        val now = System.currentTimeMillis()
        var dialogDelay: Long = 0
        when (now - ClickDebouncer.lastTapTime < AppConfig.DIALOG_DEBOUNCE_THRESHOLD_MS) {
            true -> return
            false -> {
                ClickDebouncer.lastTapTime = System.currentTimeMillis()

                when (AppState.currentDialogId < DefiniteLaterCurrentBalance.CHART_BUILD_FAILURE
                    || AccountInfoCache.instance.session.isBalanceUpdateRequired) {
                    true -> viewHandlerCallback = EmptyViewListener()
                    false -> {
                        ActivityManager.getInstance().pendingActivity = ViewGroup.LayoutParams::class.java
                        LoadingDialog.showLoading()
                        showAlertDialog(DefiniteLaterCurrentBalance.CHART_BUILD_FAILURE)
                        dialogDelay = 1000
                    }
                }
                startInternetDialogBalance(dialogDelay)
            }
        }
    }

    /**
     * Builds the same exit dialog as ExitDialogCallback, but without its running-task check.
     */
    public fun showExitDialog() {
        analyticsHelper.logItemSelection("CurrentBalanceFragment", "showExitDialog()")
        val message = exitDialogMessage
        val okText = exitDialogAgree
        val cancelText = exitDialogCancel
        val colors = intArrayOf(okButtonColor, cancelButtonColor)
        val listener = CurrentBalanceExitDialogListener(this)
        val dialog = UtilDialogFragment(
            message = message,
            okBtn = okText,
            cancelBtn = cancelText,
            colors = colors,
            listener = listener
        )
        CoroutineScope(Dispatchers.Main).launch {
            // The one-millisecond delay moves the show past the caller's current main-thread work.
            delay(1L)
            dialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Runs clearBalanceDisplayPartial on the UI thread, so the error handlers can call it from any
     * thread. requireActivity throws when the fragment is detached.
     */
    fun clearBalanceDisplay() {
        requireActivity().runOnUiThread(::clearBalanceDisplayPartial)
    }

    /**
     * Builds and shows the alert for dialogId. The title, message, button texts, colors and
     * default-button flag each come from their own table by that id, and the position comes from
     * calculateDialogPosition.
     */
    private fun showAlertDialog(dialogId: Int) {
        val position = calculateDialogPosition()
        val dialogTitle = alertTitles[dialogId]
        val dialogMessage = alertMessages[dialogId]
        val okText = okButtons[dialogId]
        val cancelText = cancelButtons[dialogId]
        val okColor = alertOkColors[dialogId]
        val cancelColor = alertCancelColors[dialogId]
        val isOkDefault = alertOkDefaults[dialogId]
        val listener = AlertDialogListener(this, isOkDefault, LoadingDialog.currentProgress)

        // Ids above LOGIN_STANDARD get a no-op callback. LOGIN_STANDARD and lower ids get
        // LogoutDialogCancelDialogId.
        when (dialogId > DefiniteLaterCurrentBalance.LOGIN_STANDARD) {
            true -> EMPTY = NoOpDialogCallback()
            false -> EMPTY = LogoutDialogCancelDialogId(this)
        }

        val dialog = UtilDialogFragment(
            title = dialogTitle,
            message = dialogMessage,
            okText = okText,
            cancelText = cancelText,
            isOkDefault = isOkDefault,
            colors = intArrayOf(okColor, cancelColor),
            position = position,
            listener = listener
        )
        setDeferredAction(LoadingState.Normal, LoadingState.Normal)
        ActivityManager.getInstance().currentActivity = ViewGroup.LayoutParams::class.java
        // The dialog gets both the AlertDialogListener in its constructor and EMPTY here.
        dialog.setListener(EMPTY)

        CoroutineScope(Dispatchers.Main).launch {
            ShowDialogCoroutine(dialog, this@CurrentBalanceFragment).invokeSuspend()
        }
    }

    /**
     * Each later check that matches replaces the earlier value. Valid securities outrank any
     * deposit result, securities with an account id outrank that, and a depository count load
     * error overrides everything. The deposit balance must be cached, or the !! throws.
     */
    private fun calculateDialogPosition(): Long {
        val balance = AccountInfoCache.instance.session.depositBalance
        val securities = AccountInfoCache.instance.session.securitiesBalance
        val hasTotalYen = !TextUtils.isEmpty(balance!!.totalYenDepositAmount)

        val securitiesValid = securities != null && !TextUtils.isEmpty(securities.securitiesEvaluateTotal)
        // securitiesValid already requires securities to be non-null, so this !! cannot throw.
        val hasAccount = securitiesValid && !TextUtils.isEmpty(securities!!.accountId)

        var position: Long = 0x100000000L

        if (hasTotalYen) {
            position = 0x200000000L
            val hasPlainYen = !TextUtils.isEmpty(balance.plainYenDepositAmount)
            when (hasPlainYen) {
                true -> {
                    position = 0x400000000L
                }
                false -> {}
            }
        }

        when (securitiesValid) {
            true -> {
                position = 0x800000000L
                when (hasAccount) {
                    true -> {
                        position = 0x1000000000L
                    }
                    false -> {}
                }
            }
            false -> {}
        }

        return when (AccountInfoCache.instance.session.isDepositDepositoryCountLoadError) {
            true -> 0x10000000000L
            false -> position
        }
    }

    override fun onDestroy() {
        Logger.d(TAG)
        super.onDestroy()
    }

    /**
     * Shows the dialog on the fragment's parent manager after a one-millisecond delay.
     * showAlertDialog launches it on the main dispatcher.
     */
    inner class ShowDialogCoroutine(
        private val dialog: UtilDialogFragment,
        private val fragment: CurrentBalanceFragment
    ) {
        suspend fun invokeSuspend() {
            delay(1L)
            dialog.show(
                fragment.parentFragmentManager,
                UtilDialogFragment::class.java.simpleName
            )
        }
    }

    /**
     * A no-op callback that showDialog and showInvestmentWarnings install when they show no alert.
     */
    class EmptyViewListener : ActionCallback {
        override fun onAction() {}
    }

    /**
     * Same body as ShowDialogCoroutine, but as a nested class it holds only the fragment passed
     * in.
     */
    class ShowNetworkDialogCoroutine(
        private val dialog: UtilDialogFragment,
        private val fragment: CurrentBalanceFragment
    ) {
        suspend fun invokeSuspend() {
            delay(1L)
            dialog.show(
                fragment.parentFragmentManager,
                UtilDialogFragment::class.java.simpleName
            )
        }
    }

    /**
     * Throws at construction when the manager is null. Both overrides always return false. The
     * retry override also clears the loading state, the shown amount and any pending action. The
     * suppress override marks the session invalid.
     */
    class RetryErrorHandler(
        manager: FragmentManager?,
        private val fragment: CurrentBalanceFragment
    ) : ErrorHandler(manager!!) {

        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            fragment.hideLoading()
            fragment.clearBalanceDisplay()
            fragment.setLoading(false)
            // Identity comparison. Any other pending action is set back to None.
            when (AppState.pendingAction !== LoadingState.None) {
                true -> AppState.pendingAction = LoadingState.None
                false -> {}
            }
            return false
        }

        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
            AccountInfoCache.instance.session.isSessionValid = false
            return false
        }
    }

    /**
     * Handles the back press routed from onResume. It ignores the press while AppState.appStatus
     * is RUNNING_TASK. Otherwise it shows the exit dialog after a one-millisecond delay.
     */
    class ExitDialogCallback(
        private val fragment: CurrentBalanceFragment
    ) : ViewHandler.ViewHandlerCallback {

        override fun onBack() {
            val isRunningTask = AppState.appStatus == AppStatus.RUNNING_TASK

            when (isRunningTask) {
                true -> return
                false -> {
                    fragment.analyticsHelper.logItemSelection("CurrentBalanceFragment", "showExitDialog()")

                    val message = fragment.exitDialogMessage
                    val okText = fragment.exitDialogAgree
                    val cancelText = fragment.exitDialogCancel
                    val colors = intArrayOf(fragment.okButtonColor, fragment.cancelButtonColor)
                    val listener = CurrentBalanceExitDialogListener(fragment)

                    val dialog = UtilDialogFragment(
                        message = message,
                        okBtn = okText,
                        cancelBtn = cancelText,
                        colors = colors,
                        listener = listener
                    )
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(1L)
                        dialog.show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
                    }
                }
            }
        }
    }

    /**
     * The initial value of viewHandlerCallback, and what onPause puts into ViewHandlerHolder.
     */
    class NoOpCallback : ActionCallback {
        override fun onAction() {}
    }

    /**
     * Wraps updateBalance for onEnter's launch. Any Exception, such as the NullPointerException
     * from mBinding after the view is gone, is recorded rather than ending the coroutine.
     */
    class LoadBalanceCoroutine(
        private val fragment: CurrentBalanceFragment,
        private val balance: Balance
    ) {
        suspend fun invokeSuspend() {
            try {
                updateBalance(fragment, balance)
            } catch (e: Exception) {
                // failures while showing the balance are recorded
                ErrorLogger.record(e)
            }
        }
    }

    /**
     * Same steps as RetryErrorHandler: both overrides always return false, with the same loading
     * reset and session invalidation.
     */
    class RequestErrorHandler(
        manager: FragmentManager?,
        private val fragment: CurrentBalanceFragment
    ) : ErrorHandler(manager!!) {

        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            fragment.hideLoading()
            fragment.clearBalanceDisplay()
            fragment.setLoading(false)
            when (AppState.pendingAction !== LoadingState.None) {
                true -> AppState.pendingAction = LoadingState.None
                false -> {}
            }
            return false
        }

        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
            AccountInfoCache.instance.session.isSessionValid = false
            return false
        }
    }

    /**
     * Default value of EMPTY, and what showAlertDialog uses for ids above LOGIN_STANDARD.
     */
    class NoOpDialogCallback : DialogActionCallback {
        override fun onAction() {}
    }

}

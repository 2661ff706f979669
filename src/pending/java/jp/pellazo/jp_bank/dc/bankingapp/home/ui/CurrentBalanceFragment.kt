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
import viewhandler.ActionCallback
import viewhandler.DialogActionCallback
import handler.ViewHandler
import handler.ViewHandlerHolder

class CurrentBalanceFragment : BaseFragment() {

    lateinit var mBinding: CurrentBalanceBinding
    lateinit var analyticsHelper: AnalyticsTracker
    private var viewHandlerCallback: ActionCallback = NoOpCallback()
    lateinit var exitDialogMessage: String
    lateinit var exitDialogAgree: String
    lateinit var exitDialogCancel: String
    lateinit var errorDialogRetry: String
    var okButtonColor = 0
    var cancelButtonColor = 0
    private var EMPTY: DialogActionCallback = NoOpDialogCallback()

    override fun getDelayMillis(): Long = AppConfig.delayYen

    public override fun onBindViews() {
        mBinding.setFragment(this)
        okButtonColor = ContextCompat.getColor(requireContext(), R.color.brd_gr_1)
        cancelButtonColor = ContextCompat.getColor(requireContext(), R.color.brd_gr_7)
    }

    public override fun onEnter() {
        Logger.d(TAG)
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

        if (AccountInfoCache.instance.session.isBalanceUpdateRequired) {
            AccountInfoCache.instance.session.setDepositBalanceGeneratedAt("")
            AccountInfoCache.instance.session.setSecuritiesBalanceGeneratedAt("")
            AccountInfoCache.instance.session.setBalanceUpdateRequired(false)
            balanceRequest()
        } else {
            val depositBalance = AccountInfoCache.instance.session.depositBalance
            val securitiesBalance = AccountInfoCache.instance.session.securitiesBalance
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
            CoroutineScope(Dispatchers.Main).launch {
                LoadBalanceCoroutine(this@CurrentBalanceFragment, balance).invokeSuspend()
            }
            hideLoading()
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

    override fun onExit() {
        Logger.d(TAG)
    }

    override fun onAttach(context: Context) {
        inject()
        super<BaseFragment>.onAttach(context)
    }

    override fun onResume() {
        Logger.d(TAG)
        Logger.d("jp.pxv.da.modPollingSampleKt", "CurrentBalanceFragment: Resumed --------")
        super.onResume()
        analyticsHelper.logScreenView("CurrentBalanceFragment")
        enableNavigation(true)
        viewHandlerCallback = CurrentBalanceCallback(this)
        ViewHandlerHolder.callback = viewHandlerCallback
    }

    override fun onPause() {
        Logger.d(TAG)
        Logger.d("jp.pxv.da.modPollingSampleKt", "CurrentBalanceFragment: Paused <=== ")
        ViewHandlerHolder.callback = NoOpCallback()
        super.onPause()
    }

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
                startInternetDialogBalance(dialogDelay)
            }
        }
    }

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

    public fun showExitDialog() {
        analyticsHelper.logItemSelection("CurrentBalanceFragment", "showExitDialog()")
        val message = exitDialogMessage
        val okText = exitDialogAgree
        val cancelText = exitDialogCancel
        val colors = intArrayOf(okButtonColor, cancelButtonColor)
        val listener = CurrentBalanceExitDialogListener(this)
        val dialog = UtilDialogFragment(
            message = message,
            okText = okText,
            cancelText = cancelText,
            colors = colors,
            listener = listener
        )
        CoroutineScope(Dispatchers.Main).launch {
            delay(1L)
            dialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
        }
    }

    fun clearBalanceDisplay() {
        requireActivity().runOnUiThread(::clearBalanceDisplayPartial)
    }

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
        dialog.setListener(EMPTY)

        CoroutineScope(Dispatchers.Main).launch {
            ShowDialogCoroutine(dialog, this@CurrentBalanceFragment).invokeSuspend()
        }
    }

    private fun calculateDialogPosition(): Long {
        val balance = AccountInfoCache.instance.session.depositBalance
        val securities = AccountInfoCache.instance.session.securitiesBalance
        val hasTotalYen = !TextUtils.isEmpty(balance!!.totalYenDepositAmount)

        val securitiesValid = securities != null && !TextUtils.isEmpty(securities.securitiesEvaluateTotal)
        val hasAccount = securitiesValid && !TextUtils.isEmpty(securities!!.accountId)

        var position: Long = 0x100000000L

        if (hasTotalYen) {
            position = 0x200000000L
            val hasPlainYen = !TextUtils.isEmpty(balance.plainYenDepositAmount)
            when (hasPlainYen) {
                true -> {
                    position = 0x400000000L
                }
            }
        }

        when (securitiesValid) {
            true -> {
                position = 0x800000000L
                when (hasAccount) {
                    true -> {
                        position = 0x1000000000L
                    }
                }
            }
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

    companion object {
        private val TAG: String = Logger.prefix(CurrentBalanceFragment::class.java)

        private fun updateBalance(fragment: CurrentBalanceFragment, balance: Balance) {
            fragment.hideLoading()
            fragment.evaluateBalanceAmount(balance)

            val updatedAt = AccountInfoCache.instance.session.depositDepositoryGeneratedAt
            when (updateFragmentVisibility(balance, updatedAt)) {
                true -> {
                    fragment.viewHandlerCallback = CurrentBalanceCallback(fragment)
                    ViewHandlerHolder.callback = fragment.viewHandlerCallback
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

    class EmptyViewListener : ActionCallback {
        override fun onAction() {}
    }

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

    class RetryErrorHandler(
        manager: FragmentManager?,
        private val fragment: CurrentBalanceFragment
    ) : ErrorHandler(manager!!) {

        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            fragment.hideLoading()
            fragment.clearBalanceDisplay()
            fragment.setLoading(false)
            when (AppState.pendingAction !== LoadingState.None) {
                true -> AppState.pendingAction = LoadingState.None
            }
            return false
        }

        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
            AccountInfoCache.instance.session.isSessionValid = false
            return false
        }
    }

    class ExitDialogCallback(
        private val fragment: CurrentBalanceFragment
    ) : ViewHandler.ActionCallback {

        override fun onAction() {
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
                        okText = okText,
                        cancelText = cancelText,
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

    class NoOpCallback : ActionCallback {
        override fun onAction() {}
    }

    class LoadBalanceCoroutine(
        private val fragment: CurrentBalanceFragment,
        private val balance: Balance
    ) {
        suspend fun invokeSuspend() {
            try {
                updateBalance(fragment, balance)
            } catch (e: Exception) {
                // failures while showing the balance are ignored
            }
        }
    }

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
            }
            return false
        }

        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
            AccountInfoCache.instance.session.isSessionValid = false
            return false
        }
    }

    class NoOpDialogCallback : DialogActionCallback {
        override fun onAction() {}
    }

}

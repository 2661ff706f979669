/*
 * Lists the user's accounts for selection: onEnter reads the KSLAccountSelectionParameter from the
 * arguments, turns each account from AccountComponentViewModel into a PageState in the view
 * model's list, and hands that list to KslAccountSelectionAdapter on the RecyclerView. The login
 * session's account is highlighted and becomes the selected index only when it is registered. The
 * nested error handler stops the default handling of input-required errors from
 * GetMpnInquiryPaymentApi and shows its own dialog instead. Coroutines run on the main thread
 * under a job that onDestroy cancels, and both the back button and the system back press return to
 * remitTopMainFragment.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection as ComponentActivityHelper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics.AnalyticsTracker as FirebaseAnalyticsHelper
import bundle.BundleArgs
import app.bank.api.GetMpnInquiryPaymentApi
import app.bank.info.AccountInfoCache
import app.binding.KSLAccountSelectionBinding
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.LoadingDrawable
import app.dialog2.NavPopBackCallback
import app.dialog2.NavPopBackResult
import app.dialog2.NavigationHelper
import constants.AccountStatus
import app.remit.model.RemitPageType as PostalCodeParams
import handler.BackPressCallback
import handler.ViewHandlerHolder
import app.remit.handlers.KslAccountSelectionPermissionCallback
import app.remit.handlers.ShowInputMustErrorDialogCoroutine
import app.remit.history.RemitViewModelFactory
import app.remit.ui.CameraPermissionChecker
import app.remit.ui.KslAccountSelectionAdapter
import app.screen.state.PageState
import app.text.format.DateUtils
import app.text.format.FormatUtils

import coroutine.continuation.ViewModelFactory

import debounce.ClickDebouncer

import javax.inject.Inject

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.KSLAccountSelectionParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.KSLAccountSelectionViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentScaViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class KSLAccountSelectionFragment: BaseFragment(), CoroutineScope, NavPopBackCallback {

    @Inject
    lateinit var mFireBaseAnalyticsHelper: FirebaseAnalyticsHelper

    @Inject
    lateinit var mComponentViewModelFactory : ViewModelFactory

    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory

    lateinit var mBinding: KSLAccountSelectionBinding
    lateinit var mViewModel: KSLAccountSelectionViewModel
    lateinit var mAccountComponentViewModel: AccountComponentViewModel
    lateinit var appStoreViewModel: AppStoreComponentViewModel
    lateinit var mRecyclerView: RecyclerView
    lateinit var accountViewModel: AccountViewModel
    lateinit var mTPIPaymentScaViewModel: TPIPaymentScaViewModel

    /**
     * Parent job for coroutines launched through this fragment's scope; cancelling it in onDestroy
     * stops them.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onPopBackResult(result: NavPopBackResult) {
        // Only result code 7 starts the camera permission check; any other code is ignored.
        when(result.resultCode) {
            7 -> CameraPermissionChecker.checkCameraPermission()
        }
    }

    override fun getDelayMillis(): Long {
        return 10L
    }

    override fun createViewModels(): MutableList<BaseViewModel> {
        // Only the payment SCA view model goes to the base class; it is lateinit and set in
        // onBindViews, so this call must come after that.
        return mutableListOf(mTPIPaymentScaViewModel)
    }

    /**
     * 画面生成
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return View? View
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mFireBaseAnalyticsHelper.logItemSelection("KSLAccountSelectionFragment", "self_init")
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ksl_account_selection,
            container,
            false,
            null)
        super.onCreateView(inflater, container, savedInstanceState)
        // Registers the permission checker with a callback bound to this fragment each time the
        // view is created; onPopBackResult relies on this registration when it calls
        // checkCameraPermission.
        CameraPermissionChecker.register(this, KslAccountSelectionPermissionCallback(this))
        return mBinding.root
    }

    /**
     * 画面遷移エラーハンドラを提供
     * @return 画面遷移エラーハンドラ
     */
    override fun createNavigator(): ErrorHandler {
        // Returns the nested handler below, built with the parent fragment manager and a reference
        // to this fragment for its dialog.
        return KSLAccountSelectionErrorHandler(
            parentFragmentManager,
            this
        )
    }

    /**
     * viewModelインスタンス取得
     */
    override fun onBindViews() {
        mBinding.fragment = this
        // The selection and payment view models are scoped to this fragment through the injected
        // factory, while accountViewModel is shared at the activity level.
        mViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(KSLAccountSelectionViewModel::class.java)
        accountViewModel =
            ViewModelProviders.of(activity!!, null).get(AccountViewModel::class.java)
        mTPIPaymentScaViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(TPIPaymentScaViewModel::class.java)
        // Setting the lifecycle owner lets the layout's bindings observe the live values held by
        // the view model.
        mBinding.lifecycleOwner = this
        mRecyclerView = mBinding.listAccountArea
        mBinding.viewModel = mViewModel
        mAccountComponentViewModel = ViewModelProviders.of(this, mComponentViewModelFactory)
            .get(AccountComponentViewModel::class.java)
        // Unlike accountViewModel, this one is scoped to the fragment, so other screens of the
        // activity do not share it.
        appStoreViewModel =
            ViewModelProviders.of(this, null).get(AppStoreComponentViewModel::class.java)
    }

    /**
     * onEnter
     * viewModelデータロード
     */
    override fun onEnter() {
        // The !! throws if the arguments hold no parameter under "NaviParameter".
        val param: KSLAccountSelectionParameter =
            BundleArgs.get(
                requireArguments(),
                "NaviParameter",
                KSLAccountSelectionParameter::class.java)!!
        mViewModel.selectedAccountId.setValue(param.accountNumber)
        // The display event depends on whether the passed account number equals the public money
        // QR page code.
        if (PostalCodeParams.PUBLIC_MONEY_QR.code.equals(param.accountNumber)) {

            Popinfo.trackEvent(context, "publicFundQRAccountSelection.display", null as Map<String, Any>?)
        } else {

            Popinfo.trackEvent(context, "regularPaymentAccountSelection.display", null as Map<String, Any>?)
        }
        val accountResLst: List<GetAccountsResponse> =
            mAccountComponentViewModel.getAccounts()
        val viewModelAccounts: MutableList<PageState> = mViewModel.accounts
        // Cleared first, so re-entering the screen rebuilds the list instead of appending
        // duplicates.
        viewModelAccounts.clear()
        // Row colours are taken by position: account i gets the i-th colour, so the array needs at
        // least as many entries as there are accounts.
        val accountColorLst = resources.getIntArray(R.array.account_color_list)
        for ((index, accountRes) in accountResLst.withIndex()) {
            val pageState = PageState()
            pageState.imageDrawable.setValue(
                GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(accountColorLst[index])
                }
            )
            val loadingDrawable: ColorDrawable = LoadingDrawable(context!!)

            // Registered accounts are shown selected but disabled, and unregistered ones enabled
            // but unselected; for example, a status equal to REGISTERED.code gives enabled=false
            // and selected=true.
            pageState.enabled.setValue(AccountStatus.REGISTERED.code != accountRes.accountStatus)
            pageState.selected.setValue(AccountStatus.REGISTERED.code == accountRes.accountStatus)
            //ログインする時の口座id
            val sessionAccountId = AccountInfoCache.getInstance().getSession().accountId
            //口座ステータス
            val accountStatus = accountRes.accountStatus
            //内部口座id
            val accountId = accountRes.accountId
            // Only a row that is both the login session's account and registered becomes visible,
            // is recorded as selectedIndex and is drawn in the focus colour; if several rows
            // match, the last one wins.
            if (sessionAccountId == accountId && AccountStatus.REGISTERED.code == accountStatus) {
                pageState.visible.setValue(true)
                mViewModel.selectedIndex = index
                loadingDrawable.setColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_ripple_month_focus
                    )
                )
            } else {
                // Other rows get the guide colour when enabled (unregistered), and the default
                // list background when registered but not the session account.
                pageState.visible.setValue(false)
                // enabled was set a few lines above, so this !! cannot fail.
                if (pageState.enabled.getValue()!!) {
                    loadingDrawable.setColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.bg_guide_color
                        )
                    )
                } else {
                    loadingDrawable.setColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.list_default_background
                        )
                    )
                }
            }
            // The LoadingDrawable is stored for the row only after one of the branches above has
            // set its colour.
            pageState.image.set(loadingDrawable)
            pageState.title.setValue(accountId)
            // The title holds the raw account id, and the subtitle holds the same id passed
            // through formatDashedCode.
            pageState.subtitle.setValue(FormatUtils.formatDashedCode(accountId))
            pageState.caption.setValue(FormatUtils.formatSignedYen(accountRes.currentBalance))
            // The footer joins the base date and time, in yyyy.MM.dd HH:mm form, with the
            // time_point string.
            pageState.footer.setValue(
                DateUtils.formatDateTime(accountRes.baseDate, accountRes.baseTime, "yyyy.MM.dd HH:mm") + getString(
                    R.string.time_point
                )
            )
            // hasAccounts tracks only the session account's row: it is true when that row is
            // registered, false otherwise, and left unchanged if no row matches.
            if(AccountInfoCache.getInstance().getSession().accountId == accountId) {
                mViewModel.hasAccounts
                    .setValue(AccountStatus.REGISTERED.code == accountStatus)
            }
            viewModelAccounts.add(pageState)
        }

        //口座リストを表示
        mRecyclerView.setAdapter(
            KslAccountSelectionAdapter(mViewModel.accounts, this ))
        // Each onEnter builds a new adapter over the same accounts list the loop just filled, and
        // notifyDataSetChanged then redraws every row.
        mRecyclerView.setLayoutManager(LinearLayoutManager(context))
        mRecyclerView.adapter?.notifyDataSetChanged()
    }

    class KSLAccountSelectionErrorHandler(
        fragmentManager: FragmentManager,
        private val fragment: KSLAccountSelectionFragment
    ) : ErrorHandler(
        fragmentManager
    ) {

        /**
         * 画面遷移エラーの処理制御。
         * 入力必須エラーの場合はダイアログ画面遷移（基底クラス）を行わず、別途処理
         *
         * @param errorDetailInfo エラー情報
         * @return 画面遷移エラーの自動処理処理を抑止する(false:継続, true:抑止)
         */
        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
            // Handling is stopped only when the API name equals GetMpnInquiryPaymentApi's simple
            // class name and the error code is INPUT_MUST_ERROR; every other error returns false
            // and keeps the base handling.
            if (GetMpnInquiryPaymentApi::class.java.simpleName.equals(errorDetailInfo.apiName) &&
                errorDetailInfo.errorCode.equals(ErrorCategory.INPUT_MUST_ERROR.code)) {

                // The dialog runs in a new main-thread scope rather than the fragment's, so
                // cancelling the fragment's job does not stop it.
                CoroutineScope(Dispatchers.Main)
                    .launch { ShowInputMustErrorDialogCoroutine(fragment).invokeSuspend() }
                return true
            }
            return false
        }
    }

    override fun onAttach(context: Context) {
        ComponentActivityHelper.inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Once cancelled, the job cannot start new children, so anything launched on this instance
        // after onDestroy does not run.
        job.cancel()
        super.onDestroy()
    }

    /**
     * 戻るボタン押下
     * @param view View
     */
    fun onClickBack(view: View) {
        // 500ms以内の連続クリックは無視する
        val isDoubleClick: Boolean
        // ClickDebouncer.lastClickTime is shared with onClickHeaderIcon and changes only on
        // accepted clicks; for example, a click at 1000 ms is accepted, one at 1300 ms is ignored
        // (300 < 500), and one at 1500 ms is accepted.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (isDoubleClick) return
        mFireBaseAnalyticsHelper.logItemSelection(
            "KSLAccountSelectionFragment",
            "btn_cmn_navi_back_click"
        )
        // Goes to remitTopMainFragment with 0 and no bundle, the same target the system back press
        // uses.
        NavigationHelper.PendingNavigator.forFragment(this)
            .navigateWithAction(
                R.id.remitTopMainFragment,
                0,
                null
            )
    }

    /**
     * The header's guide icon: opens the payment use guide for this screen, as the scan dialog's
     * guide button does.
     */
    fun onClickHeaderIcon(view: View) {
        // Uses the same 500 ms window as onClickBack and shares its time stamp, so a recent click
        // on either control blocks the other.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        mFireBaseAnalyticsHelper.logItemSelection("KSLAccountSelectionFragment", "btn_guide_click")
        // The guide action runs in this fragment's scope, so the job cancel in onDestroy also
        // cancels it.
        launch { app.remit.handlers.KslAccountGuideAction(this@KSLAccountSelectionFragment).invoke() }
    }

    /**
     * 返回键监控
     */
    override fun onResume() {
        super.onResume()
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "KSLAccountSelectionFragment")
        ViewHandlerHolder.viewHandler.resume()
        // Unlike onClickBack, the system back press skips the debounce and the analytics event;
        // the callback holds this fragment directly and stays in the static holder until another
        // screen replaces it.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                NavigationHelper.PendingNavigator.forFragment(this@KSLAccountSelectionFragment)
                    .navigateWithAction(
                        R.id.remitTopMainFragment,
                        0,
                        null
                    )
            }
        }
    }

    companion object {

        const val requestCode = 0
    }
}

/** The account list (list_account_area), the binding's only list. */
private val app.binding.KSLAccountSelectionBinding.listAccountArea get() = accountList

/** The account's registration status for this screen: its FIDO biometric registration flag. */
private val GetAccountsResponse.accountStatus: String get() = fidoBiometricUtilizationFlag

/*
 * Shows a scanned payment slip for confirmation: the scanned image from the session's read info
 * and a list of check items loaded through the CMS-context view model. Dagger fills the injected
 * fields in onAttach. onCreateView inflates the binding, onBindViews creates the view models and
 * wires the list and image, and onEnter then runs the load in a coroutine, choosing the MT screen
 * id only for MT forms. The back button, the reread action and the error handler all call
 * navigateToNext, which returns to the screen stored as the session's portal kind. Private
 * extensions at the end map session fields, binding views and the loader onto the names this class
 * uses.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.remit.ui.CheckAreaAdapter
import app.analytics.AnalyticsTracker as AnalyticsHelper
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TPIPaymentScanConfirmBinding
import app.bank.info.AccountInfoCache
import app.remit.model.FormType as AccountType
import app.dialog2.BaseFragment
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.ErrorCode as ErrorMessageCode
import app.dialog2.NavigationHelper
import component.ComponentViewModelFactory
import debounce.ClickDebouncer
import app.remit.history.RemitViewModelFactory
import app.remit.handlers.FragmentObserver3
import app.remit.handlers.TPIPaymentScanBackListener
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetScanResultCheckInfoResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.define.ScanPortalKbn
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentScaViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentScanConfirmViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import screen.ScreenId
import handler.ViewHandlerHolder

/**
 * The session state read here (form type, portal kind, bitmap) comes from the AccountInfoCache
 * singleton, so it must be filled before this screen opens.
 */
class TPIPaymentScanConfirmFragment : BaseFragment() {

    companion object {
        const val defaultCode = 0
    }

    /**
     * Assigned in onCreateView; every other use comes later, so touching it before inflation
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: TPIPaymentScanConfirmBinding
    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory
    lateinit var mViewModel: TPIPaymentScanConfirmViewModel
    @Inject
    lateinit var mComponentViewModelFactory: ComponentViewModelFactory
    lateinit var mCMSContextComponent: CMSContextComponentViewModel
    lateinit var mTPIPaymentScaViewModel: TPIPaymentScaViewModel
    lateinit var mRecyclerView: RecyclerView
    /**
     * Holds the single load coroutine. Its scope is not tied to the lifecycle, so it is cancelled
     * by hand on each onEnter and in onDestroy, so that only one load runs and none outlives the
     * fragment.
     */
    private var mLoadJob: Job? = null

    @Inject
    lateinit var mAnalyticsHelper: AnalyticsHelper

    // アナリティクス連携クラス
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsHelper

    /**
     * Every analytics call in this class goes through this getter, so all of them use
     * mFireBaseAnalyticsHelper.
     */
    fun getAnalyticsHelper(): AnalyticsHelper = mFireBaseAnalyticsHelper

    /**
     * Both this list and createViewModel read lateinit fields set in onBindViews, so the base
     * class must call them only after onBindViews.
     */
    override fun createViewModels(): MutableList<BaseViewModel> {
        return mutableListOf(mTPIPaymentScaViewModel, mCMSContextComponent)
    }

    override fun createNavigator(): ErrorHandler {
        return ScanConfirmErrorHandler(
            parentFragmentManager, this@TPIPaymentScanConfirmFragment
        )
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 10L
    }

    override fun onBindViews() {

        mBinding.fragment = this

        // All three view models are scoped to this fragment. mViewModel and
        // mTPIPaymentScaViewModel come from the same injected factory.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(TPIPaymentScanConfirmViewModel::class.java)
        mCMSContextComponent = ViewModelProviders.of(this, mComponentViewModelFactory).get(CMSContextComponentViewModel::class.java)
        mTPIPaymentScaViewModel = ViewModelProviders.of(this, mViewModelFactory).get(TPIPaymentScaViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this

        mRecyclerView = mBinding.listCheckArea
        // The adapter gets the view model's items collection and this fragment.
        mRecyclerView.adapter = CheckAreaAdapter(mViewModel.items, this)
        mRecyclerView.layoutManager = LinearLayoutManager(context)

        // scanBitmap resolves to session.readInfo.bitmap through the extensions at the end.
        val bytes = AccountInfoCache.instance.session.remitInfo.scanBitmap
        mBinding.scanResultImage.setImageBitmap(bytes)
    }

    override fun onEnter() {
        // Hiding the body first keeps the previous items out of view while a fresh load runs.
        mBinding.body.visibility = View.GONE
        mLoadJob?.cancel()
        // Dispatchers.Main posts the body to run later, so the isLoading assignment below happens
        // before the load starts.
        mLoadJob = CoroutineScope(Dispatchers.Main).launch {
            val details: GetScanResultCheckInfoResponseDetail =
                    if (AccountInfoCache.instance.session.remitInfo.formType == AccountType.MT_FORM.code()) {
                        mCMSContextComponent.loadCmsContext(ScreenId.SCAN_RESULT_NOTICE_MATTER_MT, true, this@TPIPaymentScanConfirmFragment)
                    } else {
                        mCMSContextComponent.loadCmsContext(ScreenId.SCAN_RESULT_NOTICE_MATTER, true, this@TPIPaymentScanConfirmFragment)
                    }

            // The body is shown again only after setData has the new details.
            mViewModel.setData(this@TPIPaymentScanConfirmFragment, details)
            mBinding.body.visibility = View.VISIBLE
        }
        mViewModel.isLoading = true
    }

    override fun onDestroy() {
        mLoadJob?.cancel()
        mLoadJob = null
        super.onDestroy()
    }


    override fun onRefresh() {
        // The observer is bound to viewLifecycleOwner, so it is dropped when the view is
        // destroyed.
        mViewModel.isProcessing.observe(viewLifecycleOwner, FragmentObserver3(this, 2))
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets the @Inject fields before any base-class lifecycle
        // code can read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * 戻る
     * @param view
     */
    fun onClickBack(view: View) {
        // 500ms以内の連打を無視
        val isDoubleClick: Boolean
        // ClickDebouncer.lastClickTime is shared state, not per screen. For example, with the last
        // accepted tap at 1000 ms, a tap at 1300 ms is 300 < 500 and is ignored without moving the
        // timestamp. A tap at 1600 ms is 600 ≥ 500 and is accepted, and the stamp becomes 1600.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (isDoubleClick) {
            return
        }
        // The tap is logged before navigating, while the fragment is still current.
        getAnalyticsHelper().logItemSelection(TPIPaymentScanConfirmFragment::class.java.simpleName, "btn_cmn_navi_back_click")
        navigateToNext()
    }

    /** 再読取: back to the scan's portal screen with result 7, which runs the camera check and the scan again. */
    fun startRereading() = navigateToNext()

    /**
     * Receives the parent fragment manager and this fragment so that an error can send the user
     * back through navigateToNext.
     */
    class ScanConfirmErrorHandler(executorManager: FragmentManager, private val fragment: TPIPaymentScanConfirmFragment): ErrorHandler(executorManager) {
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            // PTN002 and PTN003 return false without navigating. Any other message code navigates
            // back to the portal screen and returns true.
            if (errorDetailInfo.messageCode == ErrorMessageCode.ERR_MSG_PTN002.code() ||
                errorDetailInfo.messageCode == ErrorMessageCode.ERR_MSG_PTN003.code()
            ) {
                return false
            }
            val errorCode = defaultCode
            fragment.navigateToNext()
            return true
        }
    }

    // #region 画面初期化
    /**
     * 画面初期化
     *
     * 画面初期化処理を行います。
     *
     * @param inflater              LayoutInflater
     * @param container             親ViewGroup
     * @param savedInstanceState    保存状態
     * @return ルートView
     *
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // #region アナリティクス連携
        getAnalyticsHelper().logItemSelection(
            TPIPaymentScanConfirmFragment::class.java.simpleName,
            "self_init"
        )
        // #endregion

        //  #region ポップアップinfo
        if (AccountInfoCache.instance.session.remitInfo.formType == AccountType.GENERAL_FORM.code() ||
            AccountInfoCache.instance.session.remitInfo.formType == AccountType.DT_FORM.code()
        ) {
            // General and DT forms share one display event. MT has its own, and any other form
            // type logs nothing.
            Popinfo.trackEvent(
                context,
                "regularPaymentReadingOcrResultGeneralDt.display",
                null
            )
        } else if (AccountInfoCache.instance.session.remitInfo.formType == AccountType.MT_FORM.code()) {
            Popinfo.trackEvent(
                context,
                "regularPaymentReadingOcrResultMt.display",
                null
            )
        }
        // #endregion

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tpi_payment_scan_confirm,
            container,
            false
        )
        // The binding is inflated before super is called, so mBinding is already set for any
        // base-class code run from there. Super's return value is ignored in favour of the binding
        // root.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    // #endregion 画面初期化

    // #region onResume
    /**
     * onResume
     *
     * 画面復帰時処理を行います。
     *
     */
    override fun onResume() {
        super.onResume()

        // #region アナリティクス連携
        getAnalyticsHelper().logFragmentScreenView(activity!!, TPIPaymentScanConfirmFragment::class.java.simpleName)
        // #endregion

        // #region onResume処理
        ViewHandlerHolder.viewHandler.onResume()
        // Re-set on every resume, so the shared holder sends back presses to this instance while
        // it is in front.
        ViewHandlerHolder.backListener = TPIPaymentScanBackListener(this)
        // #endregion
    }
    // #endregion onResume

    /*
     *
     * 次へ遷移
     *
     */
    fun navigateToNext() {
        // For example, a portal kind equal to KSL_ACCOUNT_SELECTION_FRAGMENT's value goes to
        // kslAccountSelectionFragment. UGE_PAYMENT_CONFIRM_FRAGMENT goes to
        // ugePaymentConfirmFragment, and any other value, including an unset one, goes to
        // remitTopMainFragment. All three branches pass 7 and a null bundle.
        val portalKind = AccountInfoCache.instance.session.remitInfo.portalKind
        if (portalKind == ScanPortalKbn.KSL_ACCOUNT_SELECTION_FRAGMENT.value()) {
            NavigationHelper
                .forFragment(this)
                .navigateWithAction(R.id.kslAccountSelectionFragment, 7, null)
        } else if (portalKind == ScanPortalKbn.UGE_PAYMENT_CONFIRM_FRAGMENT.value()) {
            NavigationHelper
                .forFragment(this)
                .navigateWithAction(R.id.ugePaymentConfirmFragment, 7, null)
        } else {
            NavigationHelper
                .forFragment(this)
                .navigateWithAction(R.id.remitTopMainFragment, 7, null)
        }
    }

}

/** The scanned slip's image. */
private val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.scanBitmap get() = bitmap
/**
 * Every remitInfo read in this file resolves to the session's readInfo.
 */
private val app.bank.info.RunningInfo.remitInfo get() = readInfo

// The binding's views under the names this screen uses: the check list, the scanned image and the
// body shown once the check items are loaded.
private val TPIPaymentScanConfirmBinding.listCheckArea get() = recyclerView
private val TPIPaymentScanConfirmBinding.scanResultImage get() = imageSecond
/**
 * onEnter sets this to GONE and back to VISIBLE around each load.
 */
private val TPIPaymentScanConfirmBinding.body get() = rootLayout

/** The scan result's check info. */
private suspend fun CMSContextComponentViewModel.loadCmsContext(
    screenId: ScreenId,
    showProgress: Boolean,
    fragment: TPIPaymentScanConfirmFragment
) = getScanCheckInfo(screenId, showProgress, fragment)

/** The screen the scan started from. */
private val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.portalKind get() = portalKbn

/*
 * Drives the account information management screen. onAttach injects the fields, onBindViews
 * builds the screen's view models, and initData clears the screen state, reads the navigation
 * parameter and starts loading addresses in the background. onRefresh watches two view-model
 * flags: one binds the account and fills the phone/mail list, the other opens the stop-use finish
 * screen. An error handler turns one error code from two APIs into view-model flags. onResume
 * registers a local broadcast receiver and a back listener, and both call back into this fragment
 * through the m-prefixed accessors.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ctr.setting.AccountInfoTelMailAdapter
import app.ctr.setting.CenteredImageSpan
import app.ctr.setting.RemitChangeDialogFragment
import address.auth.ui.AddressTelChangeDialog
import app.analytics.AnalyticsTracker
import app.bank.api.GetCtrAccountsInquireAliasesApi
import app.bank.api.GetShotodokeDetailApi
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavPopBackCallback
import app.dialog2.NavPopBackResult
import app.dialog2.NavigationHelper
import app.bank.info.AccountInfoCache
import componentfactory.ComponentViewModelFactory
import dagger.android.support.AndroidSupportInjection
import app.databinding.AccountInfoManagementBinding
import ui.UtilDialogFragment
import debounce.ClickDebouncer
import handler.ViewHandlerHolder
import app.setting.callback.AccountInfoManagementBackListener
import app.setting.callback.AddressTelChangeReceiver
import app.prefs.AppPreferences
import coroutine.continuation.ViewModelFactory
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AddressInputParameter
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.AccountInfoManagementParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTRStopUseFinishParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.FIDOInfo
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.AccountInfoManagementViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel

/**
 * 口座情報管理画面。
 */
class AccountInfoManagementFragment : BaseFragment(), CoroutineScope, NavPopBackCallback {

    /**
     * Injected in onAttach and used in onBindViews to build the fragment-scoped
     * AccountInfoManagementViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Builds both component view models, each with this fragment as owner, so they share the
     * fragment's lifetime.
     */
    @Inject
    lateinit var componentViewModelFactory: ComponentViewModelFactory

    /**
     * Assigned in onBindViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AccountInfoManagementViewModel
    /**
     * Assigned in onCreateView from the inflated layout, before super.onCreateView runs.
     */
    lateinit var binding: AccountInfoManagementBinding
    /** [viewModel] and [binding] under the names the screen's listeners use. */
    val mViewModel: AccountInfoManagementViewModel get() = viewModel
    val mBinding: AccountInfoManagementBinding get() = binding
    /**
     * Like the other accessors here, these read lateinit fields, so a caller that uses one before
     * its field is set gets UninitializedPropertyAccessException.
     */
    val mAccountInfo: GetAccountsResponse get() = accountInfo
    val mCMSContextComponent: CMSContextComponentViewModel get() = cmsContextComponentViewModel
    val mDialog: AddressTelChangeDialog get() = addressTelChangeDialog
    val mCTRRemitChangeDialog: RemitChangeDialogFragment get() = remitChangeDialog
    val mAccountViewModel: AccountViewModel get() = accountViewModel
    val mPrefManager: AppPreferences get() = appPreferences
    val analyticsTracker: AnalyticsTracker get() = firebaseAnalyticsHelper
    lateinit var addressTelChangeDialog: AddressTelChangeDialog
    lateinit var remitChangeDialog: RemitChangeDialogFragment
    /**
     * Holds a default instance until initData replaces it with the parameter read from the
     * fragment arguments.
     */
    var accountInfoManagementParameter: AccountInfoManagementParameter =
        AccountInfoManagementParameter()
    /**
     * Keeps the receiver registered in onResume so that the next onResume or onDestroy can
     * unregister the same object; null before the first resume.
     */
    var broadcastReceiver: AddressTelChangeReceiver? = null
    lateinit var cmsContextComponentViewModel: CMSContextComponentViewModel
    lateinit var accountComponentViewModel: AccountComponentViewModel
    lateinit var accountViewModel: AccountViewModel
    /**
     * Looked up in initData for the selected account and reused by the error handler and the
     * aliasLoaded observer.
     */
    lateinit var accountInfo: GetAccountsResponse

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    override val coroutineContext: CoroutineContext
        get() {
            return Dispatchers.Main + Dispatchers.Main as CoroutineContext
        }

    override fun getDelayMillis(): Long {
        return 10
    }

    /**
     * Only a switch to on re-reads the account for viewModel.selectedAccountId and binds it again;
     * a switch to off changes nothing.
     */
    override fun onToggled(isOn: Boolean) {
        if (isOn) {
            val response = accountComponentViewModel.getAccountInfo(viewModel.selectedAccountId)
            viewModel.bindAccountInfo(response, this)
        }
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Hands the two component view models to the base class, next to the main one returned by
     * createViewModel.
     */
    override fun createViewModels(): MutableList<BaseViewModel> {
        return mutableListOf(cmsContextComponentViewModel, accountComponentViewModel)
    }

    override fun createNavigator(): ErrorHandler {
        // Each error passes through shouldSuppress, which returns false in every branch, so normal
        // error handling still follows; for ERR_MSG_PTN001 it first updates state, depending on
        // which API reported the error.
        return object : ErrorHandler(parentFragmentManager) {
            override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
                if (errorDetailInfo.code == ErrorCode.ERR_MSG_PTN001.value()) {
                    // When the detail API reports the error, CTR is still marked available and the
                    // remittance data is loaded on an IO coroutine using the accountInfo set in
                    // initData.
                    if (errorDetailInfo.source == GetShotodokeDetailApi::class.java.simpleName) {
                        viewModel.ctrAvailable.value = true

                        CoroutineScope(Dispatchers.IO).launch {
                            viewModel.getCTRRemittanceData(accountInfo)
                        }
                    } else if (errorDetailInfo.source == GetCtrAccountsInquireAliasesApi::class.java.simpleName) {
                        // When the alias inquiry reports the error, aliasLoaded is still set to
                        // true, which triggers the onRefresh observer, so the account is bound
                        // without alias data.
                        viewModel.backupCodeFlag.value = true
                        viewModel.aliasLoaded.value = true
                    }
                }
                return false
            }
        }
    }

    /**
     * ポップバック結果を受け取り、利用開始完了画面へ遷移する。
     */
    override fun onPopBackResult(result: NavPopBackResult) {
        // Only result code 13 with non-null data does anything: its data bundle is passed
        // unchanged as the arguments of the start-use finish screen. Any other code is ignored.
        when (result.resultCode) {
            13 -> {
                result.data?.let {
                    NavigationHelper.PendingNavigator.forFragment(this)
                        .navigateWithArgs(
                            R.id.action_accountInfoManagementFragment_to_ctrStartUseFinishFragment,
                            it
                        )
                }
            }
        }

    }

    override fun onBindViews() {
        binding.fragment = this
        // The screen view model is scoped to this fragment, while AccountViewModel comes from the
        // activity's store and is therefore the instance shared by that activity's fragments.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(AccountInfoManagementViewModel::class.java)
        accountViewModel = ViewModelProviders.of(requireActivity()).get(AccountViewModel::class.java)
        cmsContextComponentViewModel = ViewModelProviders.of(
            this,
            componentViewModelFactory
        ).get(CMSContextComponentViewModel::class.java)
        accountComponentViewModel = ViewModelProviders.of(
            this,
            componentViewModelFactory
        ).get(AccountComponentViewModel::class.java)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets the layout observe the view model's LiveData fields and
        // update itself.
        binding.lifecycleOwner = this
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Popinfo.trackEvent(context, "accountInformationManagement.display", null)
        firebaseAnalyticsHelper.logItemSelection(
            "AccountInfoManagementFragment",
            "self_init"
        )
        // The layout is inflated before super.onCreateView is called, so binding is already set
        // while the base class runs.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account_info_management,
            container,
            false,
            null
        )
        super.onCreateView(inflater, container, savedInstanceState)
        // A trailing space is added so the icon can take the place of the last character: for text
        // of length 10, the span covers index 10 to 11 and the text stays visible.
        val textView = binding.root.findViewById<TextView>(R.id.lbl_address_change_forbidden_warning_text)

        // TextViewのテキストを取得
        val originalText = textView.text


        // SpannableStringを使用してテキストにアイコンを追加
        val spannable = SpannableString("$originalText ")
        // Drawableからアイコンを取得
        val icon = activity?.getDrawable(2131231264)


        icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight) // アイコンのサイズを設定

        // ImageSpanを作成
        val imageSpan = icon?.let { CenteredImageSpan(it) }

        // テキストの最後にImageSpanを追加
        spannable.setSpan(
            imageSpan,
            spannable.length - 1,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // TextViewのテキストを更新
        textView.text = spannable
        return binding.root
    }

    /**
     * Resets the view model's fields and lists before reading new parameters, so values from an
     * earlier visit do not show.
     */
    override fun initData() {
        // 入力系の初期化
        viewModel.accountIdText.value = ""
        viewModel.balanceText.value = ""
        viewModel.accountName.value = ""
        viewModel.isLinked.value = false
        viewModel.customerNumber.value = ""
        viewModel.customerNumberMissing.value = false
        viewModel.selectedPostalCode.value = ""
        viewModel.selectedAddressText.value = ""
        viewModel.selectedPhoneFirst.value = ""
        viewModel.selectedPhoneSecond.value = ""
        viewModel.selectedCode.value = ""
        viewModel.selectedName.value = ""
        viewModel.selectedFidoId.value = ""
        viewModel.phoneNumberText.value = ""
        viewModel.selectedIsMain.value = false
        viewModel.fidoInfoList.clear()
        viewModel.addressIds.clear()
        viewModel.addressList.clear()
        viewModel.ctrRemittanceReady.value = false
        viewModel.usageStatusText.value= ""
        viewModel.aliasNoticeText.value= ""
        viewModel.aliasSectionVisible.value= false
        viewModel.aliasActionEnabled.value= false
        viewModel.usageFlagVisible.value= false
        viewModel.aliasItems.clear()
        viewModel.deleteVisible.value= false
        viewModel.aliasLoaded.value= false
        viewModel.editDone.value = false
        viewModel.processingParameter.value = null

        // Because of the !!, a missing or wrong-typed NaviParameter argument throws
        // NullPointerException here.
        accountInfoManagementParameter = BundleCompat.getParcelable(
            requireArguments(),
            "NaviParameter",
            AccountInfoManagementParameter::class.java
        )!!
        viewModel.selectedAccountId = accountInfoManagementParameter.accountId.orEmpty()
        // The cast needs fidoInfoList to be an ArrayList at runtime; any other list type throws
        // ClassCastException.
        viewModel.fidoInfoList = accountInfoManagementParameter.fidoInfoList as ArrayList<FIDOInfo>
        viewModel.addressIds.clear()
        viewModel.addressList.clear()
        // Clears the completion statuses held by the shared AccountInfoCache singleton.
        AccountInfoCache.instance.completionStatuses.clear()

        // A null accountId becomes an empty string, both here and in selectedAccountId.
        accountInfo = accountComponentViewModel.getAccountInfo(accountInfoManagementParameter.accountId.orEmpty())
        // The address load runs on an IO coroutine and initData returns without waiting for it;
        // isLoading is set to true right after the launch.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.getAddressList(accountInfo)
        }
        viewModel.isLoading = true
    }

    override fun onRefresh() {
        // Observers are tied to viewLifecycleOwner and stop when the view is destroyed; each true
        // value binds the account again and sets a new adapter over viewModel.aliasItems.
        viewModel.aliasLoaded.observe(viewLifecycleOwner, Observer {
            if(it){
                viewModel.bindAccountInfo(accountInfo, this)
                binding.accountList.adapter= AccountInfoTelMailAdapter(viewModel.aliasItems)
                binding.accountList.layoutManager=LinearLayoutManager(requireActivity())
            }
        })
        // When editDone is true, the selected account id and the three edit results are packed
        // into a CTRStopUseFinishParameter under the NaviParameter key, and the screen moves to
        // the stop-use finish screen.
        viewModel.editDone.observe(viewLifecycleOwner, Observer {
            if (it) {
                val navigator = NavigationHelper.PendingNavigator.forFragment(this)

                val parameter = CTRStopUseFinishParameter()
                parameter.cardNumber = viewModel.selectedAccountId
                parameter.stopReason = viewModel.editResultFirst
                parameter.requestDate = viewModel.editResultSecond
                parameter.completionCode = viewModel.editResultThird

                val bundle = Bundle()
                bundle.putParcelable("NaviParameter", parameter)

                navigator.navigateWithArgs(
                    R.id.action_accountInfoManagementFragment_to_ctrStopUseFinishFragment,
                    bundle
                )
            }
        })
    }

    /**
     * Attaches this fragment.
     */
    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the @Inject fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * 戻るボタン押下時の処理。
     * @param view
     */
    fun onClickBack(view: View) {
        // 500ミリ秒以内の連続タップを無視する
        val isQuickClick: Boolean
        // A tap counts only when at least 500 ms have passed since the time stored in ClickDebouncer.lastAcceptedTapTime, and
        // that time is then updated. With a stored 1000 ms, a tap at 1300 ms is ignored and a tap
        // at 1600 ms is accepted.
        if (System.currentTimeMillis() - ClickDebouncer.lastAcceptedTapTime >= 500L) {
            ClickDebouncer.lastAcceptedTapTime = System.currentTimeMillis()
            isQuickClick = false
        } else {
            isQuickClick = true
        }
        if (isQuickClick) return
        firebaseAnalyticsHelper.logItemSelection(
            "AccountInfoManagementFragment",
            "btn_cmn_navi_back_click"
        )
        // An accepted tap logs the click and then calls popBackStackAll on the pending navigator.
        NavigationHelper.PendingNavigator.forFragment(this).popBackStackAll()
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(
            requireActivity(),
            "AccountInfoManagementFragment"
        )
        // Any receiver from an earlier resume is unregistered first, so repeated resumes leave
        // only one receiver listening for localBroadcast.sheet.
        broadcastReceiver?.let {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(it)
        }
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        val intent = IntentFilter("localBroadcast.sheet")
        val receiver = AddressTelChangeReceiver(this)
        broadcastReceiver = receiver
        localBroadcastManager.registerReceiver(
            receiver,
            intent
        )
        // Replaces the global back listener on each resume so that it points at this fragment.
        ViewHandlerHolder.backListener = AccountInfoManagementBackListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver left by the last onResume.
        broadcastReceiver?.let {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(it)
        }
    }

    /**
     * 遷移パラメータのBundleを生成する。
     */
    fun createNaviBundle(
        customerNumber: String
    ): Bundle {

        // The parent screen reads the account from postCode and picks its first page by street.
        val accountIdInfo = AddressInputParameter()
        accountIdInfo.postCode = viewModel.selectedAccountId
        accountIdInfo.street = customerNumber

        val param = Bundle()
        // Uses the same NaviParameter key that initData reads from its own arguments.
        param.putParcelable("NaviParameter", accountIdInfo)
        return param
    }

    /**
     * Error Dialogを表示する。
     */
    fun showErrorDialog() {
        val title = getString(R.string.dialog_title_error)
        // The lead text is the info message followed by the UNCHANGEABLE_TELNO category value in
        // parentheses.
        val leadText = getString(R.string.msg_pinf_0_0_info_001) + "(" +
                ErrorCategory.UNCHANGEABLE_TELNO.value() +
                ")"
        val btnTextOk = getString(R.string.button_text_ok)
        // Only a negative button is given and both listener callbacks are empty, so closing the
        // dialog starts no action here.
        val dialogFragment = UtilDialogFragment(
            title, leadText,
            negativeButtonText = btnTextOk,
            listener = object : UtilDialogFragment.DialogListener {
                override fun onConfirm() {
                }

                override fun onCancel() {
                }
            }
        )
        dialogFragment.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}

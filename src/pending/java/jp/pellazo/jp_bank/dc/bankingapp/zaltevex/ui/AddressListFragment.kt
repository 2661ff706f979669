/*
 * Shows a list of accounts for address and phone-number changes, lets one row be selected, and
 * reloads the list when the user comes back from a later screen. initViews binds the layout, takes
 * the AddressListViewModel scoped to the parent fragment, and creates two component view models
 * scoped to this fragment. loadData reads accounts from the account component and has the view
 * model build the address list on an IO coroutine. Observers react to list, selection and loading
 * LiveData, and onResume re-registers a local broadcast receiver and action listener.
 * onNavPopBackResult decides whether to fetch transaction info before reloading, and the error
 * presenter decides which API failures retry.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AccountItem
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.AddressListViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.transfer.address.AddressFieldsState
import app.zaltevex.databinding.AddressListBinding
import coroutine.continuation.ViewModelFactory
import zaltevex.ui.callbacks.AddressListAdapterObserver
import zaltevex.ui.callbacks.AddressListItemClickObserver
import zaltevex.ui.callbacks.AddressListRefreshListener
import zaltevex.ui.callbacks.AddressListTelChangeReceiver
import zaltevex.ui.callbacks.AddressListVisibilityObserver
import address.auth.ui.AddressTelChangeDialog
import app.address.list.ui.AccountListAdapter
import app.analytics.AnalyticsTracker
import app.bank.api.GetAccountsAPI
import app.bank.api.GetShotodokeDetailAPI
import app.bank.api.PostTransactionsApi
import app.common.state.AuthComponentViewModelFactory2
import ui.UtilDialogFragment as ConfirmDialogFragment
import constants.AccountQueryType as TransactionInfoType
import app.text.format.AppState
import handler.ViewHandler
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.ui.base.ErrorDialogPresenter
import app.dialog2.ErrorCode as ErrorMessagePattern
import app.ui.base.FragmentNavigator
import app.ui.base.NavPopBackListener
import app.dialog2.NavPopBackResult
import bankbook.mobile.client.app.core.util.isNull
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * 住所・電話番号変更の口座一覧画面
 */
class AddressListFragment : BaseFragment(), CoroutineScope, NavPopBackListener {

    /**
     * Obtained from the parent fragment's ViewModelProvider, so this instance is shared with
     * anything else using the same parent and factory.
     */
    lateinit var viewModel: AddressListViewModel

    lateinit var accountComponent: AccountComponentViewModel

    lateinit var cmsContextComponent: CMSContextComponentViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var componentViewModelFactory: AuthComponentViewModelFactory2

    lateinit var binding: AddressListBinding

    lateinit var recyclerView: RecyclerView

    @Inject
    var listHelper: AddressTelChangeDialog? = null

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    /**
     * アドレス・電話番号：ブロードキャストを受け取る
     */
    var broadcastReceiver: BroadcastReceiver? = null

    /**
     * Kept so onDestroy can cancel the transaction-info fetch started in onNavPopBackResult.
     */
    private var transactionInfoJob: Job? = null

    val viewHandler: ViewHandler = AppState.viewHandler

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Job()

    companion object {
        val TAG: String = AddressListFragment::class.java.simpleName
        var addressChangeAction = "AddressChange"
    }

    /**
     * Returns the two component view models created in initViews, so it must not run before
     * initViews, or the lateinit reads throw.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return arrayOf(
            accountComponent,
            cmsContextComponent
        ).toList()
    }

    override fun onAttach(context: Context) {
        h.y.s.i(this)
        // The shared view handler is attached before the base class's own onAttach runs.
        viewHandler.attach()
        super.onAttach(context)
    }

    /**
     * エラー発生時の処理を定義する
     */
    override fun createFragmentNavigator(): ErrorDialogPresenter {
        return object : ErrorDialogPresenter(this.requireFragmentManager()) {
            /**
             * @param errorDetailInfo エラー時に発生した情報
             */
            override fun shouldRetryOnCancel(errorDetailInfo: ErrorDetailInfo): Boolean {
                // On cancel, a detail API error pops this screen and returns true, an accounts or
                // transactions API error returns true with no other action, and any other API
                // returns false.
                var result = true

                when {
                    errorDetailInfo.apiClass == GetShotodokeDetailAPI::class.java.simpleName -> {
                        FragmentNavigator.findNavController(this@AddressListFragment).popBackStack()
                    }
                    errorDetailInfo.apiClass == GetAccountsAPI::class.java.simpleName
                            || errorDetailInfo.apiClass == PostTransactionsApi::class.java.simpleName -> {
                    }
                    else -> result = false
                }

                return result
            }

            /**
             * @param errorDetailInfo エラー時に発生した情報
             */
            override fun shouldRetryOnConfirm(errorDetailInfo: ErrorDetailInfo): Boolean {
                // On confirm, PTN002 and PTN003 are checked first and return false even when the
                // API is one of those below, because the when stops at its first match. For
                // example, GetAccountsAPI with PTN002 gives false.
                var result = false
                when {

                    /**エラーの表示後は処理終了 */
                    errorDetailInfo.errorPattern == ErrorMessagePattern.ERR_MSG_PTN002.code
                            || errorDetailInfo.errorPattern == ErrorMessagePattern.ERR_MSG_PTN003.code -> {
                    }
                    errorDetailInfo.apiClass == GetShotodokeDetailAPI::class.java.simpleName -> {
                        FragmentNavigator.findNavController(this@AddressListFragment).popBackStack()
                        result = true
                    }

                    errorDetailInfo.apiClass == GetAccountsAPI::class.java.simpleName
                            || errorDetailInfo.apiClass == PostTransactionsApi::class.java.simpleName -> {
                        result = true
                    }

                }

                return result
            }

        }
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initViews() {
        // DataBinding / ViewModel 初期化
        binding.fragment = this

        // parentFragment!! requires this fragment to be nested in another fragment, or it throws
        // here.
        viewModel = ViewModelProviders.of(
            this.parentFragment!!,
            viewModelFactory
        ).get(
            AddressListViewModel::class.java
        )

        // Both component view models share one factory but are scoped to this fragment, unlike
        // viewModel.
        accountComponent = ViewModelProviders.of(
            this, componentViewModelFactory
        )[AccountComponentViewModel::class.java]

        cmsContextComponent = ViewModelProviders.of(
            this, componentViewModelFactory
        )[CMSContextComponentViewModel::class.java]

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        val view = binding.recyclerViewAccounts
        recyclerView = view

        // The adapter starts with an empty list, and the accountList observer fills it later.
        recyclerView.adapter = AccountListAdapter(ArrayList<AccountItem>(), fragment = this)

        // 項目間の線を追加
        val dividerItemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        // The null theme argument resolves the drawable without a theme, and the !! below assumes
        // the resource exists.
        val dividerDrawable = resources.getDrawable(R.drawable.bg_divider, null)
        dividerItemDecoration.setDrawable(dividerDrawable!!)
        // 項目間に線を追加
        binding.recyclerViewAccounts.addItemDecoration(dividerItemDecoration)

        // Lets RecyclerView skip relayout of itself when only item contents change.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(
            activity!!,
            RecyclerView.VERTICAL,
            false
        )
    }

    /**
     * データのロード
     */
    override fun loadData() {
        // Selection is cleared before the reload so a stale index does not point into the new
        // list. isProcessing is set just after the IO load is launched, not when it finishes.
        viewModel.resetSelection()
        loadAccountData()
        viewModel.isProcessing = true
    }

    override fun setupListeners() {
        // Observers bind to viewLifecycleOwner, so they detach with the view. binding.viewModel!!
        // requires initViews to have set it.
        binding.viewModel!!.accountList.observe(viewLifecycleOwner,
            AddressListAdapterObserver(this)
        )

        binding.viewModel!!.checkedIndex.observe(viewLifecycleOwner,
            AddressListItemClickObserver(this)
        )

        binding.viewModel!!.loadingState.observe(viewLifecycleOwner,
            AddressListVisibilityObserver(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // 自画面表示時
        firebaseAnalyticsHelper.logButtonSelect(TAG, "self_init")

        // The layout is inflated before super.onCreateView, so binding is already set when the
        // base class continues.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_address_list, container, false
        )
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels only the pop-back job. Loads launched by loadAccountData use their own scope and
        // are not cancelled here.
        transactionInfoJob?.cancel()
        broadcastReceiver?.let {
            // activity!! assumes the fragment is still attached at this point.
            LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(it)
        }
    }

    override fun onResume() {
        super.onResume()

        viewHandler.resume()

        // 画面に戻ったときにもブロードキャストを受け取れるようにします
        if (!isNull(broadcastReceiver)) {
            // The previous receiver is removed first so that only one receiver listens for the
            // "localBroadcast.sheet" action after repeated resumes.
            LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(
                broadcastReceiver!!
            )
        }
        val localBroadcastManager = LocalBroadcastManager.getInstance(activity!!)
        val intentFilter = IntentFilter("localBroadcast.sheet")
        // A new receiver is made on each resume, and the field keeps the latest one for onDestroy
        // to unregister.
        broadcastReceiver = AddressListTelChangeReceiver(this)
        localBroadcastManager.registerReceiver(
            broadcastReceiver!!,
            intentFilter
        )

        // アクションが取得できるようリスナーを登録
        AppState.actionListener = AddressListRefreshListener(this)
    }

    /**
     * チェックされたindexを取得する
     */
    fun getCheckedIndex(): Int {
        // Throws if no index has been posted to checkedIndex yet.
        return viewModel.checkedIndex.value!!
    }

    /**
     * 口座情報からアドレス情報を取得する
     */
    fun loadAccountData() {
        // Accounts are read on the calling thread, and only the address-list build moves to IO.
        val list = accountComponent.getAccounts()

        // This scope is created on the spot and is not held anywhere, so nothing in this class
        // cancels it.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.getAddressList(list)
        }
    }

    /**
     * 画面遷移時に渡すNaviParameterのBundleを作成する
     * @param naviParameterType 遷移データに設定する値
     * @return 遷移データを格納したBundle
     */
    fun buildNaviParameterBundle (naviParameterType: String): Bundle
    {
        val viewModelWrapper = AddressFieldsState()
        viewModelWrapper.apply {
            // firstText carries the account id of the checked row. For example, checkedIndex 1
            // takes the second address entry.
            firstText = viewModel.addressList.value!![getCheckedIndex()].accountId
            fourthText = naviParameterType
        }
        val bundle = Bundle().apply {
            // The next screen reads the state under the "NaviParameter" key.
            putSerializable("NaviParameter", viewModelWrapper)
        }
        return bundle
    }

    /**
     * アドレス・電話番号：エラーダイアログを表示
     */
    fun showErrorDialog() {
        val titleString = getString(R.string.dialog_title_error)

        // The message repeats the title, then the info text, then the error code in parentheses,
        // giving title + text + "(" + code + ")".
        val messageString = StringBuilder(titleString)
            .append(getString(R.string.msg_pinf_0_0_info_001))
            .append("(")
            .append(ErrorCode.UNCHANGEABLE_TELNO.code)
            .append(")")
            .toString()

        val buttonString = getString(R.string.button_text_ok)

        ConfirmDialogFragment(
            titleString = titleString,
            messageString = messageString,
            buttonString = buttonString, listener = ErrorDialogCallback()
        ).show(fragmentManager!!, ConfirmDialogFragment::class.java.simpleName)
    }

    /**
     * [AddressListFragment] 用の [ErrorDialogCallback]
     */
    class ErrorDialogCallback: ConfirmDialogFragment.ConfirmListener {
        /**
         * Both buttons only close the dialog, and nothing on this screen changes.
         */
        override fun onConfirm() {
            // 何もしない
        }

        override fun onCancel() {
            // 何もしない
        }
    }

    /**
     * @return 更新までの待ち時間
     */
    override fun getRefreshDelay(): Long {
        // Returns a fixed 10 for the base class's refresh wait.
        return (10L)
    }

    /**
     * 前画面から戻った時の処理
     * @param result 遷移完了結果
     */
    override fun onNavPopBackResult(result: NavPopBackResult) {
        // The error flag is cleared on every return, and it is set again below only if the fetch
        // fails.
        viewModel.isErrorShown.f(false)

        // 結果コード 2 以外の場合は取引情報を取得してから一覧を更新する
        if (result.resultCode != 2) {

            // Runs on Main so the loading state and navigation calls happen on the UI thread,
            // while the suspend call awaits transaction info for the checked account.
            transactionInfoJob = CoroutineScope(Dispatchers.Main).launch {
                viewModel.showLoading()

                val pageState = accountComponent.getTransactionInfo(
                    TransactionInfoType.ALL_TRANSACTION_INFO,
                    viewModel.addressList.value!![viewModel.checkedIndex.value!!].accountId
                )
                viewModel.hideLoading()
                // If the page state is visible, the fetch succeeded and the list reloads from
                // scratch. Otherwise the error is shown through a new presenter, and
                // pageState.state!! must be non-null.
                if (pageState.visible) {
                    viewModel.resetSelection()
                    loadAccountData()
                } else {
                    createFragmentNavigator().showError(
                        viewModel,
                        pageState.state!!
                    )
                    viewModel.isErrorShown.f(true)
                }
            }
        }else{
            // Result code 2 skips the transaction fetch and only clears the selection and reloads.
            viewModel.resetSelection()
            loadAccountData()
        }
    }
}

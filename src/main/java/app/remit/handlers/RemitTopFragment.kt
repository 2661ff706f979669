/*
 * Builds the remittance top screen, which has two lists of payment options, account data bound
 * through view models, camera-permission handling and custom back navigation. Injected factories
 * are set in onAttach and the layout is inflated in onCreateView. onBindViews creates the view
 * models and needs that binding to exist. onViewCreated fills both lists. onResume installs a back
 * handler that goes through the shared ViewHandler to the current-balance screen, and the nested
 * ErrorHandler turns one API input error into a dialog.
 */
package app.remit.handlers

import dagger.android.support.AndroidSupportInjection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.bank.api.GetMpnInquiryPaymentApi
import app.binding.AccountListBinding
import app.component.ComponentViewModelFactory
import coroutine.continuation.ViewModelFactory
import app.dialog2.BaseFragment
import app.dialog2.ErrorHandler as CoroutineErrorHandler
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo
import app.dialog2.LoadingDrawable
import app.dialog2.NavPopBackCallback
import app.dialog2.NavPopBackResult
import app.dialog2.NavigationHelper
import handler.BackPressCallback
import handler.ViewHandler
import handler.ViewHandlerHolder
import app.remit.ui.CheckCameraPermissions as CameraPermissionChecker
import app.remit.ui.MethodSelectAdapter
import app.remit.ui.VariousPaymentSelectAdapter
import app.screen.state.IconTextModel
import app.screen.state.ImageCardModel
import app.state2.SharedUiState
import app.text.format.AppState
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.KSLAccountSelectionParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitTopViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentScaViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.widgets.ListDividerDecoration

/**
 * Coroutines started from this fragment run on the main dispatcher, and results from screens
 * popped back to here arrive through onPopBackResult.
 */
class RemitTopFragment : BaseFragment(), CoroutineScope, NavPopBackCallback {

    /**
     * Scoped to this fragment and handed to the base class as the main view model by
     * createViewModel.
     */
    lateinit var remitTopViewModel: RemitTopViewModel
    /**
     * Taken from the activity's ViewModelProviders, so fragments of the same activity share this
     * instance.
     */
    lateinit var accountViewModel: AccountViewModel

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    lateinit var binding: AccountListBinding

    /**
     * Read once from the shared holder, and prepare, resume, execute and release are all called on
     * this same instance.
     */
    val viewHandler: ViewHandler = ViewHandlerHolder.viewHandler

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var accountComponentViewModelFactory: ComponentViewModelFactory

    lateinit var accountComponentViewModel: AccountComponentViewModel
    /**
     * Both this and accountComponentViewModel are passed to the base class by createViewModels.
     */
    lateinit var tpiPaymentScaViewModel: TPIPaymentScaViewModel

    /**
     * Activity-scoped, like accountViewModel.
     */
    lateinit var appStoreComponentViewModel: AppStoreComponentViewModel

    companion object {
        const val NONE = 0
    }

    /**
     * Takes one error case away from the base handler and shows a dialog for it instead.
     */
    class ErrorHandler(fm: FragmentManager, val remitTopFragment: RemitTopFragment) :
        CoroutineErrorHandler(fm) {
        /**
         * Returns true only for a GetMpnInquiryPaymentApi error whose code is INPUT_MUST_ERROR,
         * and every other error returns false and stays with the base handler.
         */
        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
            if (errorDetailInfo.clazz == GetMpnInquiryPaymentApi::class.java.simpleName
                && errorDetailInfo.errorCode == ErrorCategory.INPUT_MUST_ERROR.value()
            ) {
                // The dialog is launched in a new main-thread scope, so true is returned without
                // waiting for the dialog to finish.
                CoroutineScope(Dispatchers.Main).launch {
                    InputMustErrorDialogCoroutine.handle(remitTopFragment)
                }
                return true
            }
            return false
        }
    }

    override fun onPopBackResult(navPopBackResult: NavPopBackResult) {
        // Only result code 7 is handled, and any other code is ignored.
        when(navPopBackResult.resultCode){
            7 -> {
                // The cast requires the parent to be a RemitTopMainFragment, and any other parent
                // throws ClassCastException.
                val remitTopMainFragment: RemitTopMainFragment = this.parentFragment as RemitTopMainFragment
                remitTopMainFragment.changeVisibility(false)

                viewHandler.release()
                CameraPermissionChecker.checkCameraPermission()
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Both view models are assigned in onBindViews, and reading them earlier throws because they
     * are lateinit.
     */
    override fun createViewModels(): MutableList<BaseViewModel> {
        return mutableListOf(accountComponentViewModel,tpiPaymentScaViewModel)
    }

    /**
     * Gives the base class the nested ErrorHandler, bound to the parent fragment manager and to
     * this fragment.
     */
    override fun createNavigator(): CoroutineErrorHandler {
        return ErrorHandler(parentFragmentManager, this)
    }

    override fun createViewModel(): BaseViewModel {
        return remitTopViewModel
    }

    override fun getDelayMillis(): Long {
        // Like onPopBackResult, this needs the parent to be a RemitTopMainFragment, and the delay
        // is whatever that parent returns.
        val remitTopMainFragment: RemitTopMainFragment = this.parentFragment as RemitTopMainFragment
        return remitTopMainFragment.getChildDelayMillis()
    }

    /**
     * Reads binding, so onCreateView must have inflated the layout before this runs.
     */
    public override fun onBindViews() {
        remitTopViewModel = ViewModelProviders.of(this)
            .get(RemitTopViewModel::class.java)
        // Uses activity!!, so it throws if the fragment is not attached at this point.
        accountViewModel = ViewModelProviders.of(activity!!)
            .get<AccountViewModel>(AccountViewModel::class.java)
        accountComponentViewModel = ViewModelProviders.of(this, accountComponentViewModelFactory)
            .get<AccountComponentViewModel>(AccountComponentViewModel::class.java)
        tpiPaymentScaViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get<TPIPaymentScaViewModel>(TPIPaymentScaViewModel::class.java)

        appStoreComponentViewModel = ViewModelProviders.of(activity!!)
            .get<AppStoreComponentViewModel>(AppStoreComponentViewModel::class.java)
        // Runs before any of the variables below are set on the binding.
        binding.refreshLists()
        binding.setAccountViewModel(accountViewModel)
        // The layout's accountListViewModel variable is this fragment itself, not a view model.
        binding.accountListViewModel = this
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        binding.lifecycleOwner = this
    }

    /**
     * Activityに紐ついたときの処理
     */
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields are already set when the
        // base class attaches.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // prepare runs before inflation, while resume follows in onResume and release in
        // onPopBackResult.
        viewHandler.prepare()

        // View Binding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_remit_top, container, false)
        val v: View = binding.root
        // Making the root focusable in touch mode and requesting focus gives the root the initial
        // focus instead of a child view.
        v.isFocusableInTouchMode = true
        v.requestFocus()

        // The base class's return value is dropped, and the root inflated above is what gets
        // returned.
        super.onCreateView(inflater, container, savedInstanceState)

        // Registers the camera permission flow with a starter bound to this fragment.
        CameraPermissionChecker.register(this, RemitTopStarter(this))
        return v
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One row per entry in remittance_methods, in array order.
        val remittanceMethodArr = resources.getStringArray(R.array.remittance_methods)
        val methodSelectList: ArrayList<IconTextModel> = ArrayList()
        for (i in remittanceMethodArr) {
            val method = IconTextModel()
            // Every row's icon starts as a spinning LoadingDrawable tinted with bg_app.
            val spinningDrawable =  LoadingDrawable(context!!)
            spinningDrawable.setColor(ContextCompat.getColor(context!!, R.color.bg_app))
            method?.icon?.set(spinningDrawable)
            method?.title = i
            methodSelectList.add(method)
        }
        val methodSelectAdapter: MethodSelectAdapter = MethodSelectAdapter(methodSelectList, this)
        binding.accountsList.adapter = methodSelectAdapter
        // The same decoration instance is added to the second list below as well.
        val itemDecoration = ListDividerDecoration(context)
        itemDecoration.divider = ContextCompat.getDrawable(activity!!, R.drawable.bg_divider)!!
        binding.accountsList.addItemDecoration(itemDecoration)
        // Tells RecyclerView that adapter changes do not change the list's own size.
        binding.accountsList.setHasFixedSize(true)
        binding.accountsList.layoutManager = LinearLayoutManager(activity!!)


        // The second list comes from various_payment, and the counter i picks each row's secondary
        // logo.
        val variousPaymentMethodArr = resources.getStringArray(R.array.various_payment)
        var i = 0
        val subIconTextIntegrations: ArrayList<ImageCardModel> = ArrayList()
        for (subIconTextIntegrationItem in variousPaymentMethodArr) {
            val item =  ImageCardModel()
                val spinningDrawable =  LoadingDrawable(context!!)
                spinningDrawable.setColor(ContextCompat.getColor(context!!, R.color.bg_app))
                item.icon.set(spinningDrawable)
                item.title = subIconTextIntegrationItem
                // Only indexes 0 to 2 get a secondary logo, so with a four-entry array the fourth
                // row has no secondary icon set.
                when (i) {
                    0 -> {
                        item.secondaryIcon.set(resources.getDrawable(R.drawable.sca_sca001_b_spwl_img_logo_smbc_01, null))
                    }
                    1 -> {
                        item.secondaryIcon.set(resources.getDrawable(R.drawable.sca_sca001_b_spwl_img_logo_yucho_01, null))
                    }
                    2 -> {
                        item.secondaryIcon.set(resources.getDrawable(R.drawable.sca_sca001_b_spwl_img_logo_kuroneko_01, null))
                    }
                }

            subIconTextIntegrations.add(item)
            // Advanced once per row, so the when above matches each array position.
            ++i
        }

        val subIconTextIntegrationAdapter = VariousPaymentSelectAdapter(subIconTextIntegrations, this)
        binding.secondaryList.adapter = subIconTextIntegrationAdapter
        binding.secondaryList.addItemDecoration(itemDecoration)
        binding.secondaryList.setHasFixedSize(true)
        binding.secondaryList.layoutManager = LinearLayoutManager(activity!!)
    }

    public override fun onResume() {
        super.onResume()

        // analytics
        analyticsHelper.logFragmentScreenView(activity!!, "RemitTopFragment")

        viewHandler.resume()
        // Each resume replaces the shared back-press callback with one bound to this fragment, so
        // back presses run through viewHandler.execute.
        ViewHandlerHolder.backPressCallback = object: BackPressCallback {
            override fun onBackPressed() {
                // The callback passed here carries the navigation to the current-balance screen.
                viewHandler.execute(BalanceNavigationCallback(this@RemitTopFragment))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag lives in shared AppState, so resetting it here affects every screen that reads
        // it.
        AppState.isDialogShown = false
    }

    /**
     * Before navigating to the current-balance screen, onBack clears the pending refresh flag and
     * resets the shared step index.
     */
    class BalanceNavigationCallback(val fragment: RemitTopFragment) : ViewHandler.ViewHandlerCallback {
        override fun onBack() {
            ViewHandlerHolder.pendingRefresh = false
            SharedUiState.resetStepIndex()
            val navigationHelper = NavigationHelper.forFragment(fragment)
            val bundle = Bundle()
            // An empty bundle and null NavOptions are passed, so the balance screen gets no
            // arguments and default navigation options.
            navigationHelper.navController.navigate(R.id.action_remitTopFragment_to_currentBalanceFragment, bundle, null)
        }
    }

    /**
     * Wraps an account number in a KSLAccountSelectionParameter under the "NaviParameter" key, and
     * a null number is stored as an empty string.
     */
    fun createNaviBundle(accountNumber: String?): Bundle {
        val naviParameter = KSLAccountSelectionParameter()
        naviParameter.accountNumber = accountNumber ?: ""
        val bundle = Bundle()
        bundle.putParcelable("NaviParameter", naviParameter)
        return bundle
    }
}

/** The API class name of an error, as the remit top screen compares it. */
private val ErrorDetailInfo.clazz: String get() = apiName

/** The list binding's variables are set one by one below; nothing else is bound before them. */
private fun AccountListBinding.refreshLists() = setExtraVariable()

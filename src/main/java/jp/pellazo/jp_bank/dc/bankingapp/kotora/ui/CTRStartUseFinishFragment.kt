/*
 * Shows the completion screen after start-use registration, with reception number, reception
 * date-time and a formatted mail address taken from the CTRStartUseFinishParameter in the
 * arguments. onBindViews resolves its view models under different owners, so some state is shared
 * beyond this screen. The account component and AccountViewModel are scoped to the activity, the
 * screen's view model to the parent fragment, and account selection to this fragment. onEnter
 * fills the title, message and button-label live data that the binding displays.
 * fetchAllTransactionInfo collects the ids of every account the account component returns and
 * queries them all at once.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.dialog2.BaseFragment
import androidx.core.os.BundleCompat as BundleUtils
import componentfactory.ComponentViewModelFactory
import app.binding.CtrStartUseFinishBinding
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.viewmodel.factory2.MapViewModelFactory as HomeMapViewModelFactory

import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountQueryResult
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom.AccountSelectionViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRStartUseFinishParameter
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRStartUseFinishViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel
import constants.AccountQueryType
import handler.BackPressCallback
import handler.ViewHandlerHolder

class CTRStartUseFinishFragment : BaseFragment() {

    lateinit var mBinding : CtrStartUseFinishBinding
    lateinit var mViewModel : CTRStartUseFinishViewModel
    /**
     * Set in onEnter from the "NaviParameter" argument; the !! there throws when it is absent.
     */
    lateinit var mParameter: CTRStartUseFinishParameter

    @Inject
    lateinit var mHomeViewModelFactory: HomeMapViewModelFactory
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    @Inject
    lateinit var mComponentViewModelFactory: ComponentViewModelFactory

    lateinit var mAccountComponent: AccountComponentViewModel
    private lateinit var accountSelectionViewModel: AccountSelectionViewModel
    private lateinit var accountViewModel: AccountViewModel
    /** The view models under the names the finish coroutines read them by. */
    val viewModel get() = mViewModel
    val mAccountSelectionViewModel get() = accountSelectionViewModel
    val mAccountViewModel get() = accountViewModel



    /**
     * Empty until onEnter stores the current date text formatted with ApiEndpoint.EXACT_TIME.
     */
    var currentTime = ""

    /**
     * Only the account component is listed here; the screen's own view model comes from
     * createViewModel.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return listOf(mAccountComponent)
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis() = 5L

    override fun onBindViews() {
        // Scoped to the activity, so this is the same instance other fragments of that activity
        // get for the same class.
        mAccountComponent =
            ViewModelProviders.of(requireActivity(), mComponentViewModelFactory).get(
                AccountComponentViewModel::class.java
            )

        // A null factory selects the default one. requireParentFragment throws
        // IllegalStateException when this fragment has no parent fragment.
        mViewModel =
            ViewModelProviders.of(
                requireParentFragment(),
                null
            ).get(CTRStartUseFinishViewModel::class.java)

        accountSelectionViewModel =
            ViewModelProviders.of(this, mHomeViewModelFactory).get(AccountSelectionViewModel::class.java)



        // Activity-scoped with the default factory, like the account component above.
        accountViewModel =
            ViewModelProviders.of(requireActivity(), null).get(
                AccountViewModel::class.java)

        mBinding.apply {
            viewModel = this@CTRStartUseFinishFragment.mViewModel
            fragment = this@CTRStartUseFinishFragment
            lifecycleOwner = this@CTRStartUseFinishFragment
        }
    }

    override fun onEnter() {
        currentTime = DateUtils.currentDateText(ApiEndpoint.EXACT_TIME)
        mParameter = BundleUtils.getParcelable(requireArguments(), "NaviParameter", CTRStartUseFinishParameter::class.java)!!
        // The reception-number resource is used as a format string, and receptionNumber fills its
        // placeholder.
        mViewModel.title.value = getString(R.string.remit_reception_number).run {
            format(mParameter.receptionNumber)
        }
        mViewModel.message.value = getString(R.string.remit_reception_datetime).run {
            // Date and time are combined into one value laid out as "yyyy.MM.dd HH:mm" before
            // being formatted into the message.
            format(DateUtils.formatDateTime(mParameter.receptionDate, mParameter.receptionTime, "yyyy.MM.dd HH:mm"))
        }
        mViewModel.buttonLabel.value = FormatUtils.formatDashedCode(mParameter.mailAddress)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Popinfo.trackEvent(context, "cotraStartUsingFinish.display", null)
        mFireBaseAnalyticsHelper.logItemSelection("CTRStartUseFinishFragment", "self_init")
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ctr_start_use_finish, container, false)

        (mBinding.statusImage.background as AnimationDrawable).start()
        // The base call runs after mBinding is assigned and its background animation started; its
        // own return value is discarded.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The shared view handler is reset and back presses are swallowed while this screen is
        // resumed.
        ViewHandlerHolder.viewHandler.reset()
        ViewHandlerHolder.backPressCallback =  NoOpViewHandler()
    }

    suspend fun fetchAllTransactionInfo(): AccountQueryResult {
        val list = ArrayList<String>()
        // Iterates over a copied list, so account ids are collected in the order getAccounts
        // returns them; with no accounts the query receives an empty list.
        for (response in mAccountComponent.getAccounts().toMutableList()) {
            list.add(response.accountId)
        }

        return mAccountComponent.fetchAccounts(AccountQueryType.ALL_TRANSACTION_INFO, list)


    }

    /**
     * Back-press callback whose handler does nothing, so pressing back leaves this screen in
     * place.
     */
    private class NoOpViewHandler(): BackPressCallback {
        override fun onBackPressed() {

        }
    }
}

/*
 * Shows the flow's finish screen from a DortaRiaConfirmParameter that it reads while inflating its
 * view. onCreateView takes that parameter from the parent NavHostFragment's arguments or from its
 * own, bolds the divider phrases in the warning text and starts the icon animation. onBindViews
 * then fetches three activity-scoped view models. onEnter copies the parameter into
 * DortaRiaFinishViewModel, picks the message by status and flags the cached home data for update.
 * onRefresh watches the DortaRiaFlowViewModel that DortaRiaFlowFragment's close button writes to,
 * so the two fragments coordinate only through that shared instance.
 */
package jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui

import dagger.android.support.AndroidSupportInjection

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment

import app.analytics.AnalyticsTracker
import app.dialog2.BaseFragment
import bundle.BundleArgs
import app.bank.info.AccountInfoCache
import app.dortaria.databinding.DortaRiaFinishBinding
import coroutine.continuation.ViewModelFactory
import app.text.format.AuthInfoUpdateMode
import app.text.format.ApiEndpoint as DateFormatType
import app.text.format.DateUtils
import app.text.format.FormatUtils
import constants.UsedStatus
import app.banking.main.ScreenObserver

import javax.inject.Inject

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.data.DortaRiaConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel.DortaRiaFinishViewModel
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel.DortaRiaFlowViewModel


/** The warning text under the code, which the binding holds no field for. */
private val DortaRiaFinishBinding.lblJpDirectOkyakusamaCodeWarningText: android.widget.TextView
    get() = root.findViewById(R.id.lbl_jp_direct_okyakusama_code_warning_text)

class DortaRiaFinishFragment : BaseFragment() {

    lateinit var binding: DortaRiaFinishBinding

    // The m-prefixed getters only forward to their lateinit fields, so reading any of them before
    // onBindViews assigns the field throws UninitializedPropertyAccessException.
    lateinit var finishViewModel: DortaRiaFinishViewModel
    val mViewModel: DortaRiaFinishViewModel get() = finishViewModel
    lateinit var flowViewModel: DortaRiaFlowViewModel
    val mContainerViewModel: DortaRiaFlowViewModel get() = flowViewModel
    lateinit var accountComponentViewModel: AccountComponentViewModel
    val mAccountComponent: AccountComponentViewModel get() = accountComponentViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    // Assigned in onCreateView and read in onEnter, so onEnter has to run after the view is
    // created.
    lateinit var confirmParameter: DortaRiaConfirmParameter
    val mConfirmParameter: DortaRiaConfirmParameter get() = confirmParameter
    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    //日付
    var currentTime: String = ""

    // Handed to the base class; accountComponentViewModel is lateinit, so this must not be called
    // before onBindViews.
    override fun createViewModels(): List<BaseViewModel> = listOf(accountComponentViewModel)

    override fun createViewModel(): BaseViewModel {
        return finishViewModel
    }

    override fun getDelayMillis(): Long {
        return 20
    }

    override fun onBindViews() {
        binding.setFragment(this)
        // All view models are scoped to the activity, so DortaRiaFlowFragment gets this same
        // DortaRiaFlowViewModel instance and shares isProcessing.
        flowViewModel = ViewModelProviders.of(activity!!).get(DortaRiaFlowViewModel::class.java)
        finishViewModel = ViewModelProviders.of(activity!!).get(DortaRiaFinishViewModel::class.java)
        // Only this view model goes through the injected factory; the other two use the default
        // provider.
        accountComponentViewModel = ViewModelProviders.of(activity!!, viewModelFactory)
            .get(AccountComponentViewModel::class.java)
        binding.setViewModel(finishViewModel)
    }

    override fun onEnter() {
        currentTime = DateUtils.currentDateText(DateFormatType.EXACT_TIME)
        finishViewModel.issueDate.set(confirmParameter.bankProcessingNumber)
        finishViewModel.amount.set(confirmParameter.bankProcessingDateTime)
        finishViewModel.accountNumber.set(FormatUtils.formatDashedCode(confirmParameter.accountId))
        finishViewModel.processingNumber.set(FormatUtils.formatSplitByFours(confirmParameter.jpbankDirectNumber))
        //ステータス
        if(confirmParameter.status == UsedStatus.USED.code()){
            finishViewModel.message.set(getString(R.string.caution_description))
            finishViewModel.isSuccess.set(false)
        }else{
            finishViewModel.message.set(getString(R.string.caution_description_web))
            finishViewModel.isSuccess.set(true)
        }
        //口座情報更新
        AccountInfoCache.instance.session.homeNeedUpdate = AuthInfoUpdateMode.UPDATE
    }

    override fun onRefresh() {
        // Bound to the view's lifecycle owner, so the observer is dropped with the view; the value
        // arrives from DortaRiaFlowFragment.navigateBack when the close button is tapped.
        flowViewModel.isProcessing.observe(viewLifecycleOwner, ScreenObserver(this, 13))
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the injected fields exist before any base-class
        // code in onAttach runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Popinfo.trackEvent(context, "passbooklessFinish.display", null)
        firebaseAnalyticsHelper.logItemSelection("DortaRiaFinishFragment", "self_init")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_passbook_finish, container, false)
        binding.apply {
            // The parent must be a NavHostFragment or this cast throws. When the flow starts at
            // dortaRiaFinishFragment, NaviParameter comes from the parent's arguments, which
            // DortaRiaFlowFragment fills with its own; after the password screen it comes with
            // the navigation. Both branches throw if the parameter is missing.
            if ((parentFragment as NavHostFragment).navController.graph.startDestination == R.id.dortaRiaFinishFragment) {
                confirmParameter = BundleArgs.get(parentFragment!!.requireArguments(), "NaviParameter", DortaRiaConfirmParameter::class.java)!!
            } else {
                confirmParameter = BundleArgs.get(requireArguments(), "NaviParameter", DortaRiaConfirmParameter::class.java)!!
            }
            //スタイル設定
            val divisions = arrayOf(getString(R.string.warning_message_divider_string1), getString(R.string.warning_message_divider_string2))
            // Bolds only the first occurrence of each divider string. If a divider is missing,
            // indexOf gives -1 and setSpan throws, so both dividers must appear in the message.
            // For a divider of length 4 found at index 10, the span covers 10 to 14.
            lblJpDirectOkyakusamaCodeWarningText.text = SpannableString(getString(R.string.no_passbook_finish_warning_message)).apply {
                divisions.forEach {
                    val startPosition = indexOf(it)
                    val endPosition = startPosition + it.length
                    setSpan(StyleSpan(android.graphics.Typeface.BOLD), startPosition, endPosition, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
            (finishIcon.background as AnimationDrawable).start()
        }
        // The base result is ignored and the data-binding root is returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, while the events in onCreateView fire once per view
        // creation.
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "DortaRiaFinishFragment")
    }

    companion object {
        @JvmField
        val ZERO = 0
    }
}

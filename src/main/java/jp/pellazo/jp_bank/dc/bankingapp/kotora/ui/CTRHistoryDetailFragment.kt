/*
 * Shows the details of one remittance history entry, read from the navigation arguments, and
 * handles going back from it. onAttach injects the factory and analytics helper, onBindViews gets
 * the activity-scoped view model and binds it to the layout, and onEnter copies the parameter's
 * fields into that view model's LiveData. The signType value decides which of the three row groups
 * (sign, other bank, operator) the layout shows. Back taps and the hardware back key both go
 * through onClickBack, which drops repeated taps. A 400 error from the edit-remittees API for the
 * over-count category opens a delete dialog instead of the usual error handling.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.a0_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders

import app.bank.api.PostCtrRemittanceEditRemitteesApi
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import bundle.BundleArgs
import constants.CTRRemitteePart
import app.remit.model.AccountTypeKind as AppComponent
import app.remit.model.YesNo as YesNoFlag
import app.binding.CtrHistoryDetailBinding
import debounce.ClickDebouncer
import app.ctr.KotoraViewModelFactory
import ui.UtilDialogFragment
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRHistoryDetailParameter
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRHistoryDetailViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.ctr.callbacks.CtrHistoryDetailToAccountListListener
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import handler.BackPressCallback
import handler.ViewHandlerHolder

/**
 * Implements CoroutineScope, so coroutines launched from this fragment use the Main dispatcher
 * context built in coroutineContext.
 */
class CTRHistoryDetailFragment : BaseFragment(), CoroutineScope {

    lateinit var mBinding: CtrHistoryDetailBinding
    lateinit var mViewModel: CTRHistoryDetailViewModel
    @Inject
    lateinit var mViewModelFactory: KotoraViewModelFactory
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    /**
     * Holds an empty placeholder until onEnter replaces it with the object read from the
     * "NaviParameter" argument.
     */
    var parameter: CTRHistoryDetailParameter = CTRHistoryDetailParameter()

    companion object {
        const val initialValue = 0
    }

    // Shows the delete dialog when the remittee count limit has been exceeded
    class DetailErrorHandler(manager: FragmentManager, val fragment: CTRHistoryDetailFragment): ErrorHandler(manager){
        /**
         * All three checks must match (API source name, status "400" and the over-count category);
         * any other error returns false and is left to the base ErrorHandler.
         */
        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
            if(errorDetailInfo.source == PostCtrRemittanceEditRemitteesApi::class.java.simpleName &&
                errorDetailInfo.statusCode == "400" &&
                errorDetailInfo.category == ErrorCategory.OVER_MAX_REMIT_COUNT.value){
                Popinfo.trackEvent(fragment.context,"cotraDeleteInductionDialog.display",null)
                // The dialog is attached to the fragment's childFragmentManager, while this
                // handler itself is built with parentFragmentManager.
                UtilDialogFragment(
                    fragment.getString(R.string.dialog_title_count_over),
                    fragment.getString(R.string.msg_ctr_02_05_info_001),
                    fragment.getString(R.string.button_text_delete),
                    fragment.getString(R.string.button_text_cancel),
                    listener = CtrHistoryDetailToAccountListListener(fragment)
                ).show(fragment.childFragmentManager, UtilDialogFragment::class.java.simpleName)
                // Returning true marks the error as handled, so the generic error display is not
                // shown as well.
                return true
            }
            return false
        }
    }

    /**
     * A new context is built on every read of this property rather than cached.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val dispatcher = Dispatchers.Main
            return a0_2.g(dispatcher, dispatcher)
        }

    override fun createNavigator(): ErrorHandler =
        DetailErrorHandler(parentFragmentManager, this)

    /**
     * mViewModel is lateinit, so this must not be called before onBindViews has assigned it.
     */
    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 10
    }

    override fun onBindViews() {
        mBinding.fragment = this
        // Scoping to requireActivity() makes every fragment in the same activity share one
        // CTRHistoryDetailViewModel instance, so the values set here stay visible to them.
        mViewModel = ViewModelProviders.of(requireActivity(),mViewModelFactory).get(CTRHistoryDetailViewModel::class.java)
        mBinding.viewModel = mViewModel
        // Without a lifecycle owner the binding would not observe the view model's LiveData and
        // the layout would not update.
        mBinding.lifecycleOwner = this
    }

    override fun onEnter() {
        // The !! throws NullPointerException if the "NaviParameter" argument is missing or cannot
        // be read as CTRHistoryDetailParameter.
        parameter = BundleArgs.get(requireArguments(), "NaviParameter", CTRHistoryDetailParameter::class.java)!!
        mViewModel.apply {
            historyDate.value = String.format(this@CTRHistoryDetailFragment.getString(R.string.remit_reception_number), parameter.receptionNumber)
            historyAmount.value = String.format(this@CTRHistoryDetailFragment.getString(R.string.remit_reception_datetime),
                    DateUtils.formatDateTime(parameter.receptionDate, parameter.receptionTime, "yyyy.MM.dd HH:mm"))
            val isAltDestination = parameter.signType.equals(CTRRemitteePart.CTR_ALTERNATE_SIGN_ADDR.value) || parameter.signType.equals(CTRRemitteePart.CTR_ALTERNATE_SIGN_TEL.value)
            // Each branch sets all three show flags, so exactly one row group, or none, is
            // visible. If signType matches no branch, the flags and mainText keep whatever values
            // the shared view model already held.
            if(isAltDestination){
                bankCodeText.value = parameter.bankCode
                mainText.value = parameter.signValue
                showSignRow.value = true
                showOtherBankRow.value = false
                showOperatorRow.value = false
            } else if(parameter.signType.equals(CTRRemitteePart.CTR_ACCOUNT_ID.value)){
                mainText.value = FormatUtils.formatDashedCode(parameter.accountId)
                showSignRow.value = false
                showOtherBankRow.value = false
                showOperatorRow.value = false
            } else if(parameter.signType.equals(CTRRemitteePart.CTR_BRANCH_NAME.value)){
                mainText.value = JapaneseTextUtil.joinWithDash(parameter.branchNo, parameter.branchName)
                showSignRow.value = false
                showOtherBankRow.value = false
                showOperatorRow.value = false
            } else if(parameter.signType.equals(CTRRemitteePart.CTR_OTHER_BANK.value)) {
                showSignRow.value = false
                showOtherBankRow.value = true
                showOperatorRow.value = false
                otherBankNameText.value = parameter.otherBankName
                branchNoText.value = parameter.branchNo
                // Every kind whose code equals bankKind sets the label, so the last match wins.
                // With no match, otherBankLabel is left unchanged.
                AppComponent.values().forEach { bankKind ->
                    if(bankKind.code == parameter.bankKind)
                        otherBankLabel.value = bankKind.label + " " + parameter.branchName
                }
            } else if(parameter.signType.equals(CTRRemitteePart.CTR_VALUE_OPERATOR.value)){
                showSignRow.value = false
                showOtherBankRow.value = false
                showOperatorRow.value = true
                mainText.value = parameter.operatorName
                operatorCodeText.value = parameter.operatorCode
            }
            // These fields are set for every signType, after the branch-specific ones.
            bankNameText.value = parameter.bankName
            branchCodeText.value = parameter.branchCode
            accountNumberText.value = FormatUtils.formatDashedCode(parameter.accountNumber)
            amountText.value = parameter.amount
            memoText.value = parameter.memo
            // Only the NO and YES values change the edit flags. Any other value leaves the
            // previous isEditDone and isEditing in place.
            if(parameter.yesNoFlag == YesNoFlag.NO.value){
                isEditDone.value = true
                isEditing.value = false
            } else if(parameter.yesNoFlag == YesNoFlag.YES.value){
                isEditDone.value = false
                isEditing.value = true
            }
        }
    }

    override fun onRefresh() {

    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are set before any base-class
        // code that runs after attach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun onClickBack(view: View) {
        // Ignore taps that come within 500 ms of the previous accepted one
        val isRepeatedClick: Boolean
        // ClickDebouncer.lastClickTime is shared state, so a tap accepted anywhere else also
        // starts the window. Example: last accepted at 1000 ms, a tap at 1300 ms gives 300 < 500
        // and is dropped, and a tap at 1600 ms is accepted and stores 1600.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isRepeatedClick = false
        } else {
            isRepeatedClick = true
        }
        if (isRepeatedClick) {
            return
        }
        mFireBaseAnalyticsHelper.logItemSelection("CTRHistoryDetailFragment", "btn_cmn_navi_back_click")
        NavigationHelper.forFragment(this@CTRHistoryDetailFragment).popBackStackAll()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Popinfo.trackEvent(this.context,"cotraRemitHistoryDetail.display",null)
        mFireBaseAnalyticsHelper.logItemSelection("CTRHistoryDetailFragment", "self_init")
        // The fragment returns this binding's root, not the view from super.onCreateView.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ctr_history_detail, container, false, null)
        super.onCreateView(inflater, container, savedInstanceState)
        ViewHandlerHolder.viewHandler.refresh()
        return mBinding.root
    }

    /**
     * Resets the flags in the shared view model to the same state as the NO case in onEnter.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.apply {
            isEditDone.value = true
            isEditing.value = false
        }
    }

    override fun onResume() {
        super.onResume()
        ViewHandlerHolder.viewHandler.refresh()
        // The callback is replaced on each resume, so the hardware back key goes through
        // onClickBack and gets the same debounce and analytics as the on-screen back button.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(mBinding.root)
            }
        }
    }
}

/*
 * Shows the detail of one remit history entry. onEnter reads a RemitHistoryDetailParameter from
 * the arguments under "NaviParameter", copies the title and a formatted date into the view model,
 * and fills either the normal-transfer layout or the international layout depending on remitType.
 * onEnter relies on mBinding being set in onCreateView and mViewModel in onBindViews; until then
 * those lateinit properties throw when read. Both back paths, the button through onClickBack and
 * system back through BackConfirmListener, pop the back stack and clear the same view model
 * fields. The view model is activity-scoped, so without that clearing another screen could show
 * stale values. Over-max-count errors from the send-accounts API are shown as a dialog by
 * OverMaxCountErrorHandler.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import bundle.BundleArgs
import app.bank.api.PostInternalTransfersWriteIbSendAccountsApi
import app.bank.info.AccountInfoCache
import app.binding.RemitHistoryDetailBindingBase
import app.remit.model.AccountTypeKind as AppComponent
import app.remit.model.BranchNameKey
import app.remit.model.RemitType
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import app.remit.handlers.NavigateToAccountListCallback
import app.remit.history.RemitViewModelFactory
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import ui.UtilDialogFragment
import handler.BackPressCallback
import handler.ViewHandler
import handler.ViewHandlerHolder
import debounce.ClickDebouncer
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitHistoryDetailParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitHistoryDetailViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Its coroutineContext is Dispatchers.Main, so any coroutine launched in this fragment's scope
 * runs on the main thread.
 */
class RemitHistoryDetailFragment : BaseFragment(), CoroutineScope {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var mBinding: RemitHistoryDetailBindingBase
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory
    /**
     * Shared with every fragment of the same activity, because onBindViews gets it through the
     * activity's ViewModelProvider.
     */
    lateinit var mViewModel: RemitHistoryDetailViewModel
    /**
     * Assigned at the start of onEnter; reading it before onEnter has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRemitHistoryDetailInfo: RemitHistoryDetailParameter

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    /** The analytics helper under the name the binding's click listeners log by. */
    val eventLogger: AnalyticsTracker get() = mFireBaseAnalyticsHelper

    override fun createNavigator(): ErrorHandler {
        // Errors that OverMaxCountErrorHandler does not match make shouldSuppress return false,
        // leaving them to ErrorHandler.
        return OverMaxCountErrorHandler(parentFragmentManager, this)
    }

    override fun createViewModel(): BaseViewModel {
        // Returns the lateinit mViewModel, so it may only be called after onBindViews has assigned
        // it.
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 10L
    }

    override fun onBindViews() {
        mBinding.also { b ->
            b.lifecycleOwner = this
            b.fragment = this
        }
        // ViewModelはActivityスコープで取得
        mViewModel = ViewModelProviders.of(activity!!, mViewModelFactory).get(RemitHistoryDetailViewModel::class.java)
        mBinding.viewModel = mViewModel
    }

    override fun onEnter() {
        // The !! turns a missing "NaviParameter" argument into a NullPointerException instead of
        // an empty screen.
        mRemitHistoryDetailInfo = BundleArgs.getArg(this.requireArguments(), "NaviParameter", RemitHistoryDetailParameter::class.java)!!

        mViewModel.remitTitle.value = mRemitHistoryDetailInfo.remitTitle
        // Date and time are merged and formatted with the pattern "yyyy.MM.dd HH:mm", so the title
        // row shows minute precision.
        mViewModel.remitDateTime.value =
            DateUtils.formatDateTime(
                mRemitHistoryDetailInfo.remitDate,
                mRemitHistoryDetailInfo.remitTime,
                "yyyy.MM.dd HH:mm"
            )

        // Only the exact string "1" counts as registered. Any other value, including null, shows
        // the register button and enables registration.
        if (mRemitHistoryDetailInfo.registeredFlag == "1") {
            // 最初のアカウント登録-登録済みの場合
            mBinding.buttonRegistrationComplete.visibility = View.GONE
            mViewModel.registerEnabled.set(false)
            mBinding.registerRemittanceAccountLabel.text = getString(R.string.register_finish)
            mBinding.registerCompleteCheckMark.visibility = View.VISIBLE
        } else {
            // 最初のアカウント登録-未登録の場合
            mBinding.buttonRegistrationComplete.visibility = View.VISIBLE
            mViewModel.registerEnabled.set(true)
            mBinding.registerRemittanceAccountLabel.text = getString(R.string.register_remittance_account)
            mBinding.registerCompleteCheckMark.visibility = View.GONE
        }

        // Only RemitType.REMIT.code selects the normal transfer layout. Every other type,
        // including null, takes the international branch.
        if (mRemitHistoryDetailInfo.remitType == RemitType.REMIT.code) {
            // CASE：振込データの場合 (通常振込)
            mBinding.warningMessageLayout.visibility = View.GONE
            mBinding.normalTransferLayout.visibility = View.VISIBLE
            mBinding.internationalTransferLayout.visibility = View.GONE
            mBinding.tvDetailRemitCodeLabel.text = FormatUtils.formatDashedCode(mRemitHistoryDetailInfo.remitCode)
            // Unless the branch name type is SELF_BRANCH_NAME or HISTORY_BRANCH_NAME, the dashed
            // bank code is shown. For those two types the bank name and branch name are joined and
            // formatted into the other text view. Exactly one of the two views is visible.
            if (mRemitHistoryDetailInfo.branchNameType != BranchNameKey.SELF_BRANCH_NAME.code && mRemitHistoryDetailInfo.branchNameType != BranchNameKey.HISTORY_BRANCH_NAME.code) {
                mBinding.tvDetailRemitBankCode.visibility = View.VISIBLE
                mBinding.tvDetailRemitBankCodeWrap.visibility = View.GONE
                // 銀行コードをDashedCodeに変換して表示
                mBinding.tvDetailRemitBankCode.text = FormatUtils.formatDashedCode(mRemitHistoryDetailInfo.bankCode)

            } else {
                mBinding.tvDetailRemitBankCode.visibility = View.GONE
                mBinding.tvDetailRemitBankCodeWrap.visibility = View.VISIBLE
                // 銀行コードを組み合わせて表示
                mBinding.tvDetailRemitBankCodeWrap.text = JapaneseTextUtil.formatBranchName("${mRemitHistoryDetailInfo.bankName}${mRemitHistoryDetailInfo.branchName}")
            }
            // 支店コード
            mBinding.tvDetailRemitBranchCode.text =
                FormatUtils.replaceIdeographicSpace(mRemitHistoryDetailInfo.branchCode)
            // 口座番号
            mBinding.tvDetailRemitAccountNumber.text =
                FormatUtils.replaceIdeographicSpace(mRemitHistoryDetailInfo.accountNumber)
            // 振込元口座名義人
            mBinding.tvSenderAccountNameCanat.text =
                FormatUtils.replaceIdeographicSpace(AccountInfoCache.instance.session.selectedAccount.accountNameCanat)
            mBinding.tvSenderAccountNameNameKanji.text =
                FormatUtils.replaceIdeographicSpace(AccountInfoCache.instance.session.selectedAccount.accountNameNameKanji)
            // 振込合計金額
            mBinding.tvRemitSumPriceTotal.text =
                FormatUtils.formatYenWithSpace(mRemitHistoryDetailInfo.totalAmount).replace(" ", "")
            // 振込合計件数
            mBinding.tvRemitCountTotal.text = getString(R.string.remit_total_amount_detail_new, FormatUtils.formatGroupedCount(mRemitHistoryDetailInfo.totalCount))
            // 消費税が含まれる場合、"1" が渡される
            if (mRemitHistoryDetailInfo.taxIncludedFlag == "1") {
                // With tax included, the fee string gets the grouped fee, the tax rate with "%"
                // appended, and taxAmount parsed by parseLongSafely before grouping. showTaxRate
                // lets the layout show the tax row.
                mBinding.tvRemitHistoryDetailFee.text = getString(R.string.remit_payment_fees_tax_rate, FormatUtils.formatGroupedCount(mRemitHistoryDetailInfo.fee), "${mRemitHistoryDetailInfo.taxRate}%", FormatUtils.formatGroupedCount(FormatUtils.parseLongSafely(mRemitHistoryDetailInfo.taxAmount)))
                mViewModel.showTaxRate.value = true
            } else {
                mBinding.tvRemitHistoryDetailFee.text = getString(R.string.remit_payment_fees, FormatUtils.formatGroupedCount(mRemitHistoryDetailInfo.fee))
                mViewModel.showTaxRate.value = false
            }

            // A null requesterName becomes an empty string, so the sender name view always
            // receives a non-null text.
            val clientName = mRemitHistoryDetailInfo.requesterName ?: ""
            mBinding.tvSenderAccountName.text =
                FormatUtils.replaceIdeographicSpace(clientName)
        } else {
            // CASE：振込データ以外
            when (mRemitHistoryDetailInfo.warningCode) {
                "1" -> {
                    mBinding.warningMessageLayout.visibility = View.VISIBLE
                    mBinding.warningMessage.text =
                        getString(R.string.register_remittance_account_warn_first)
                }

                "2" -> {
                    mBinding.warningMessageLayout.visibility = View.VISIBLE
                    mBinding.warningMessage.text =
                        getString(R.string.register_remittance_account_warn_second)
                }

                "3" -> {
                    mBinding.warningMessageLayout.visibility = View.VISIBLE
                    mBinding.warningMessage.text =
                        getString(R.string.register_remittance_account_warn_third)
                }

                "4" -> {
                    mBinding.warningMessageLayout.visibility = View.VISIBLE
                    mBinding.warningMessage.text =
                        getString(R.string.register_remittance_account_warn_forty)
                }

                else -> { // 上記以外は非表示
                    mBinding.warningMessageLayout.visibility = View.GONE
                }
            }
            mBinding.normalTransferLayout.visibility = View.GONE
            mBinding.internationalTransferLayout.visibility = View.VISIBLE
            mBinding.tvDetailRemteeNumber.text = mRemitHistoryDetailInfo.remitteeNumber
            mBinding.tvDetailRemteeAccountNumber.text = mRemitHistoryDetailInfo.remitteeAccountNumber
            // 支店コード
            mBinding.tvDetailRemteeBranchCode.text = mRemitHistoryDetailInfo.remitteeBranchCode
            // Matches accountTypeCode against the key of each AccountTypeKind value. The loop does
            // not stop at a match, so if several keys match, the last label wins. With no match,
            // the view keeps whatever text it already had.
            for (element in AppComponent.values()) {
                if (element.key == mRemitHistoryDetailInfo.accountTypeCode) {
                    mBinding.tvDetailRemteeAccountType.text = element.label
                }
            }
            mBinding.tvDetailRemteeCurrencyCode.text = mRemitHistoryDetailInfo.branchName
            mBinding.tvRemteeBranchAddress.text =
                FormatUtils.replaceIdeographicSpace(mRemitHistoryDetailInfo.branchCode)
            mBinding.tvRemitSumPriceTotalIngf.text =
                FormatUtils.formatYenWithSpace(mRemitHistoryDetailInfo.totalAmount).replace(" ", "")
            // 振込合計件数
            mBinding.tvRemitCountTotalIngf.text = getString(R.string.remit_total_amount_detail_new, FormatUtils.formatGroupedCount(mRemitHistoryDetailInfo.totalCount))
            // 消費税が含まれる場合、"1" が渡される
            if (mRemitHistoryDetailInfo.taxIncludedFlag == "1") {
                mBinding.tvRemitHistoryDetailFeeIngf.text = getString(R.string.remit_payment_fees_tax_rate, FormatUtils.formatGroupedCount(mRemitHistoryDetailInfo.fee), "${mRemitHistoryDetailInfo.taxRate}%", FormatUtils.formatGroupedCount(FormatUtils.parseLongSafely(mRemitHistoryDetailInfo.taxAmount)))
                mViewModel.showTaxRateIngf.value = true
            } else {
                mBinding.tvRemitHistoryDetailFeeIngf.text = getString(R.string.remit_payment_fees, FormatUtils.formatGroupedCount(mRemitHistoryDetailInfo.fee))
                mViewModel.showTaxRateIngf.value = false
            }
            // Converts scheduledDate from "yyyy-MM-dd" to the "yyyy年M月d日" pattern. The single M
            // and d drop leading zeros, so month "03" is shown as 3.
            mBinding.textDomesticInformationIngf.text = DateUtils.formatParsedDate(mRemitHistoryDetailInfo.scheduledDate, "yyyy-MM-dd", "yyyy年M月d日")
            val requestorName = mRemitHistoryDetailInfo.requesterName ?: ""
            mBinding.tvSenderAccountNameIngf.text =
                FormatUtils.replaceIdeographicSpace(requestorName)
            mBinding.tvRemitAccountStatus.text = mRemitHistoryDetailInfo.accountStatus
            mBinding.tvDetailRemeeBankCodeIngf.text =
                FormatUtils.formatDashedCode(mRemitHistoryDetailInfo.remitCode)
            // The account names come from the session cache, not from the parameter.
            // selectedAccount is the file-level extension that returns
            // selectedRemitteeAccountInfo.
            val selectedRemitteeAccountInfo = AccountInfoCache.instance.session.selectedAccount
            mBinding.tvRemteeAccountNameCanatIngf.text =
                FormatUtils.replaceIdeographicSpace(selectedRemitteeAccountInfo.accountNameCanat)
            mBinding.tvRemteeAccountNameNameKanjiIngf.text =
                FormatUtils.replaceIdeographicSpace(selectedRemitteeAccountInfo.accountNameNameKanji)
        }
    }

    override fun onRefresh() {
        mViewModel.refreshState.observe(viewLifecycleOwner) {
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields are filled before any
        // base-class code or later lifecycle step can read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun onClickBack(view: View) {
        // 500ミリ秒以内の連続クリックは無視する
        val isDoubleClick: Boolean
        // The timestamp lives in the shared ClickDebouncer, so any recent click recorded there
        // also blocks this one. For example, with a last click at 1000 ms, a click at 1300 ms is
        // ignored (300 < 500). A click at 1500 ms is accepted and stores 1500. Ignored clicks do
        // not move the timestamp.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (isDoubleClick) {
            return
        }
        mFireBaseAnalyticsHelper.logItemSelection(
            "RemitHistoryDetailFragment",
            "btn_cmn_navi_back_click"
        )
        // After popping the whole back stack, the title, date and refresh state are reset, because
        // the activity-scoped view model outlives this fragment.
        NavigationHelper.forFragment(this).popBackStackAll()
        mViewModel.remitTitle.value = ""
        mViewModel.remitDateTime.value = ""
        mViewModel.refreshState.value = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The Popinfo event and the "self_init" analytics entry are logged each time the view is
        // created, including recreation when the fragment comes back from the back stack.
        Popinfo.trackEvent(context, "remitHistoryDetail.display", null)

        mFireBaseAnalyticsHelper.logItemSelection(
            "RemitHistoryDetailFragment",
            "self_init"
        )

        // mBinding is assigned before super.onCreateView runs, and the shared view handler is
        // reset at that point too. The layout is inflated with attachToRoot false, and the
        // fragment framework adds the returned root to the container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_remit_history_detail, container, false)
        ViewHandlerHolder.viewHandler.reset()
        super.onCreateView(inflater, container, savedInstanceState)

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()

        // A screen view is logged on every resume, not just the first. activity!! throws if the
        // fragment is detached.
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "RemitHistoryDetailFragment")

        // Each resume replaces the single global backPressCallback, so the fragment resumed most
        // recently decides how system back behaves. Back here does not navigate at once. It pushes
        // a BackConfirmListener into the shared view handler.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                ViewHandlerHolder.viewHandler.pushCallback(BackConfirmListener(this@RemitHistoryDetailFragment))
            }
        }
    }

    /**
     * Holds a reference to the fragment so that onBack can navigate from it and reach its view
     * model.
     */
    private class BackConfirmListener(
        private val fragment: RemitHistoryDetailFragment
    ) : ViewHandler.ViewHandlerCallback {

        override fun onBack() {
            // Pops to id -1 inclusively and then clears the same three view model fields as
            // onClickBack, so both back paths leave the shared view model in the same state.
            NavigationHelper.forFragment(fragment).popBackStackTo(-1, true)
            fragment.mViewModel.remitTitle.value = ""
            fragment.mViewModel.remitDateTime.value = ""
            fragment.mViewModel.refreshState.value = false
        }
    }

    /**
     * Suppresses just one error case by showing its own dialog instead of the default error
     * handling.
     */
    class OverMaxCountErrorHandler(
        manager: FragmentManager,
        private val fragment: RemitHistoryDetailFragment
    ) : ErrorHandler(manager) {
        /**
         * All three must match: apiName equal to the simple class name of
         * PostInternalTransfersWriteIbSendAccountsApi, the OVER_MAX_REMIT_COUNT error code, and
         * status code "400". Returning true after the dialog is shown marks the error as handled.
         */
        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
            return if (errorDetailInfo.apiName == PostInternalTransfersWriteIbSendAccountsApi::class.java.simpleName
                && errorDetailInfo.errorCode == ErrorCategory.OVER_MAX_REMIT_COUNT.code
                && errorDetailInfo.statusCode == "400"
            ) {
                // エラーポップアップ方を表示
                val dialog = UtilDialogFragment(
                    title = fragment.getString(R.string.dialog_title_count_over),
                    message = fragment.getString(R.string.msg_send_9_0_error_001),
                    okBtn = fragment.getString(R.string.button_text_delete),
                    cancelBtn = fragment.getString(R.string.button_text_cancel),
                    autoDismiss = true,
                    listener = NavigateToAccountListCallback(fragment)
                )
                Popinfo.trackEvent(fragment.context, "deleteInductionDialog.display",  null)
                // The dialog is shown on the child fragment manager, tagged with
                // UtilDialogFragment's simple name. Its delete button goes through
                // NavigateToAccountListCallback.
                dialog.show(fragment.childFragmentManager, UtilDialogFragment::class.java.simpleName)
                true
            } else {
                false
            }
        }
    }
}

/** The account chosen on the remit screens (as in RemitSendParentFragment). */
private val app.bank.info.RunningInfo.selectedAccount get() = selectedRemitteeAccountInfo

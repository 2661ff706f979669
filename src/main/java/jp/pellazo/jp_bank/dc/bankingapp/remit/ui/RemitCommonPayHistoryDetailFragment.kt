/*
 * Shows the details of one past remittance: onEnter reads a PaymentResultParameter from the
 * arguments and writes formatted text and visibility flags into LiveData fields of a
 * RemitCommonPayHistoryDetailViewModel, which the data-bound layout displays. The ViewModel comes
 * from the parent fragment's ViewModelProvider, so the parent shares the same instance, and
 * onDestroy resets every field onEnter sets. Back navigation, from the layout via
 * mBinding.fragment or from the back-press callback installed in onResume, goes through
 * onClickBack. Injection happens in onAttach, before onCreateView first uses the analytics
 * tracker.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection as ActivityUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.RemitCommonPayHistoryDetailBinding
import kotlinx.coroutines.Dispatchers as AppDispatchers
import debounce.ClickDebouncer
import app.remit.model.FeatureFlag
import app.remit.model.PaymentStatus
import app.remit.model.ToggleState
import app.remit.history.RemitViewModelFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.PaymentResultParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitCommonPayHistoryDetailViewModel
import app.analytics.AnalyticsTracker
import bundle.BundleArgs
import handler.BackPressCallback
import handler.ViewHandlerHolder
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.concat2
import kotlin.coroutines.CoroutineContext
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import kotlinx.coroutines.CoroutineScope

class RemitCommonPayHistoryDetailFragment : BaseFragment(), CoroutineScope {

    /**
     * Coroutines launched in this scope run on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = AppDispatchers.Main

    override fun getDelayMillis(): Long = 10

    override fun createViewModel(): BaseViewModel = mViewModel

    override fun onBindViews() {
        mBinding.fragment = this
        // Scoped to parentFragment rather than this fragment, so the ViewModel and its values
        // outlive this fragment; the !! throws if the fragment has no parent.
        mViewModel =
            ViewModelProvider(this.parentFragment!!, mViewModelFactory).get(
                RemitCommonPayHistoryDetailViewModel::class.java)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel
    }

    override fun onRefresh() {
        mViewModel.eventToRemitPayHistoryListFragment.observe(viewLifecycleOwner) {
            //何もしない
        }
        mViewModel.imageResponse.observe(viewLifecycleOwner, app.dispatch3.LiveDataObserver(this, 29))

    }

    override fun onEnter() {
        // requireArguments throws when no arguments were set, and the !! throws if "NaviParameter"
        // yields null.
        mResultParameter = BundleArgs.of(requireArguments(), "NaviParameter", PaymentResultParameter::class.java)!!
        mViewModel.remitReceptionNumberDisplay.value = String.format(getString(R.string.remit_reception_number), mResultParameter.c)
        // The date text is built from a and b with the fixed pattern, then placed into the
        // resource template.
        mViewModel.remitReceptionDateTimeDisplay.value = String.format(getString(R.string.remit_reception_datetime), DateUtils.formatDateTime(mResultParameter.a, mResultParameter.b, "yyyy.MM.dd HH:mm"))
        mViewModel.feeExemptionAccount.value = mResultParameter.t == FeatureFlag.FEE_EXEMPTION_ACCOUNT.code()
        // A d value matching none of the four codes leaves isValidCompleteDatetime and
        // completeDatetime as they were: false and "" after an earlier onDestroy reset.
        if(mResultParameter.d == PaymentStatus.HANDLING_ESTABLISHED.code()){
            //受付完了
            mViewModel.isValidCompleteDatetime.value = false
        }else if(mResultParameter.d == PaymentStatus.RECIPIENT_CONVENIENCE.code()){
            //受取人都合
            mViewModel.isValidCompleteDatetime.value = true
            // Each failure status shows a fixed message in place of a completion time.
            mViewModel.completeDatetime.value = "\u6255\u8fbc\u4e0d\u80fd\uff08\u53d7\u53d6\u4eba\u90fd\u5408\uff09"
        }else if(mResultParameter.d == PaymentStatus.NO_RRECEIVING_ACCOUNT.code()){
            //受取口座なし
            mViewModel.isValidCompleteDatetime.value = true
            mViewModel.completeDatetime.value = "\u6255\u8fbc\u4e0d\u80fd\uff08\u53d7\u53d6\u53e3\u5ea7\u306a\u3057\uff09"
        }else if(mResultParameter.d == PaymentStatus.CANCELED.code()){
            //取消済
            mViewModel.isValidCompleteDatetime.value = true
            mViewModel.completeDatetime.value = "\u53d6\u6d88\u6e08"
        }

        // When s is null, transferDate is not written and keeps its earlier value, but it stays
        // hidden.
        if(mResultParameter.s == null){
            mViewModel.isShowTransferDate.value = false
        }else{
            mViewModel.isShowTransferDate.value = true
            mViewModel.transferDate.value = mResultParameter.s
        }

        // The five parts are passed to concat2 in order. For example, e = "001" and j = "12" give
        // "001 - 12 - " followed by normalizeNumber(i).
        mViewModel.destinationAccountNumber.value = arrayOf(
            mResultParameter.e,
            " - ",
            mResultParameter.j,
            " - ",
            FormatUtils.normalizeNumber(mResultParameter.i)
        ).concat2()

        // exceptionalTransferTypeDisplay is only written when u equals ToggleState.ON's code;
        // otherwise the row is just hidden.
        if (mResultParameter.u == ToggleState.ON.code()) {
            mViewModel.isShowExceptionalTransferType.value = true
            mViewModel.exceptionalTransferTypeDisplay.value = mResultParameter.p
        } else {
            mViewModel.isShowExceptionalTransferType.value = false
        }
        mViewModel.remitAmount.value = FormatUtils.formatYenWithSpace(mResultParameter.m)
        // Shown only when l is non-zero and t is not the fee-exemption code. For example, l = 0
        // hides the fee whatever t is.
        mViewModel.isShowTransferFee.value = if (mResultParameter.l != 0L) {
            if (mResultParameter.t == FeatureFlag.FEE_EXEMPTION_ACCOUNT.code()) false else true
        } else {
            false
        }
        mViewModel.comfortableRemittanceLimitAmount.value = FormatUtils.formatYenWithSpace(mResultParameter.k)
        mViewModel.transferAmount.value = FormatUtils.formatYenWithSpace(mResultParameter.l)
        mViewModel.transferFee.value = mResultParameter.q
        // Uses the same condition as isShowTransferFee, and afterThreeCorner is only filled in the
        // shown case.
        if (mResultParameter.l != 0L) {
            if (mResultParameter.t == FeatureFlag.FEE_EXEMPTION_ACCOUNT.code()) {
                mViewModel.healthTransferFee.value = false
            } else {
                mViewModel.healthTransferFee.value = true
                // Every space that formatYenWithSpace inserts is removed from this amount.
                mViewModel.afterThreeCorner.value = (FormatUtils.formatYenWithSpace(mResultParameter.r)).replace(" ", "")
            }
        } else {
            mViewModel.healthTransferFee.value = false
        }
        mViewModel.remitMemo.value = mResultParameter.n
        mViewModel.remitSenderName.value = mResultParameter.o
    }
    /**
     * 戻るボタンクリック
     *
     * @param view
     */
    fun onClickBack(view: View) {
        // 500ms以内の連続クリックは無視する
        val isDoubleClick: Boolean
        // ClickDebouncer.lastClickTime is read statically, so a click within 500 ms of any click
        // recorded there is dropped. For example, clicks at 1000 and 1300 ms: the second is
        // ignored, and lastClickTime stays at 1000.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (isDoubleClick){
            return
        }
        // Logging runs only for accepted clicks, before navigating back.
        mFireBaseAnalyticsHelper.logItemSelection("RemitCommonPayHistoryDetailFragment", "btn_cmn_navi_back_click")
        NavigationHelper.forFragment(this).navigateBack()
    }

    override fun onAttach(context: Context) {
        // Injected fields must be set before onCreateView reads mFireBaseAnalyticsHelper.
        ActivityUtils.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A display event is recorded each time the view is created, before inflation.
        Popinfo.trackEvent(context, "regularPaymentHistoryDetail.display", null)
        mFireBaseAnalyticsHelper.logItemSelection("RemitCommonPayHistoryDetailFragment", "self_init")
        // mBinding is assigned before super.onCreateView runs, and its root is returned in place
        // of super's result.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_remit_common_pay_history_detail,
            container,
            false
        )
        super.onCreateView(inflater, container, savedInstanceState)

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // activity!! throws if the fragment is no longer attached to an activity.
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "RemitCommonPayHistoryDetailFragment")
        ViewHandlerHolder.viewHandler.resume()
        // A new callback replaces the global one on every resume, so the system back button takes
        // the same debounced path as the on-screen button.
        ViewHandlerHolder.backPressCallback = object: BackPressCallback {
            override fun onBackPressed() {
                onClickBack(mBinding.root)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the ViewModel is shared with the parent, these resets keep one record's values
        // from reaching the next detail screen.
        val model = mViewModel
        model.remitReceptionNumberDisplay.value = ""
        model.remitReceptionDateTimeDisplay.value = ""
        model.feeExemptionAccount.value = false
        model.isValidCompleteDatetime.value = false
        model.completeDatetime.value = ""
        model.isShowTransferDate.value = false
        model.transferDate.value = ""
        model.destinationAccountNumber.value = ""
        model.exceptionalTransferTypeDisplay.value = ""
        model.isShowExceptionalTransferType.value = false
        model.remitAmount.value = ""
        model.isShowTransferFee.value = false
        model.comfortableRemittanceLimitAmount.value = ""
        model.transferAmount.value = ""
        model.transferFee.value = ""
        model.afterThreeCorner.value = ""
        model.healthTransferFee.value = false
        model.remitMemo.value = ""
        model.remitSenderName.value = ""
        // The event LiveData is cleared to null rather than to an empty value.
        model.eventToRemitPayHistoryListFragment.value = null
    }

    lateinit var mBinding: RemitCommonPayHistoryDetailBinding
    /**
     * Set by injection in onAttach.
     */
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    /** [mFireBaseAnalyticsHelper] under the name the binding's click listeners use. */
    val eventLogger: AnalyticsTracker get() = mFireBaseAnalyticsHelper
    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory
    /**
     * Only this class assigns it, in onBindViews, and createViewModel returns it.
     */
    lateinit var mViewModel: RemitCommonPayHistoryDetailViewModel
        private set
    //遷移先からのデータ受け取り
    lateinit var mResultParameter: PaymentResultParameter
}

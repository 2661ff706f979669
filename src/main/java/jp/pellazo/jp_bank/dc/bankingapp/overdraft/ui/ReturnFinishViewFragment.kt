/*
 * Shows the completion screen after an overdraft repayment. onBindViews fetches the
 * activity-scoped pager view model and account component. onEnter then copies the stored repayment
 * result into the view model's observable text fields and sets the cached running info's
 * homeNeedUpdate to UPDATE. onCreateView inflates the data-bound layout, starts the icon's frame
 * animation and records display events, and onResume logs a screen view each time the fragment
 * resumes. The fields injected in onAttach must exist before onCreateView runs, because it uses
 * the tracker.
 */
package jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui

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
import component.ComponentViewModelFactory
import app.bank.info.AccountInfoCache
import app.text.format.AuthInfoUpdateMode
import app.text.format.ApiEndpoint as DateFormatType
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftPagerViewModel

import overdraft.OverdraftViewModelFactory
import overdraft.databinding.ReturnFinishViewBinding

class ReturnFinishViewFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var mBinding: ReturnFinishViewBinding
    lateinit var mViewModel: OverdraftPagerViewModel
    lateinit var mViewModelFactory: OverdraftViewModelFactory
    lateinit var mAccountComponent: AccountComponentViewModel
    lateinit var mComponentViewModelFactory: ComponentViewModelFactory
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    /**
     * Holds the current time in EXACT_TIME format and is refreshed on each onEnter; it stays empty
     * until the first call.
     */
    var formattedTime: String = ""

    /**
     * Both lateinit fields are assigned in onBindViews, so calling these before it throws
     * UninitializedPropertyAccessException.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return listOf(mAccountComponent)
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 5
    }

    override fun onBindViews() {
        mBinding.fragment = this
        // Scoped to the activity, so other fragments of that activity get the same instance and
        // the same repaymentResult.
        mViewModel = ViewModelProviders.of(activity!!, mViewModelFactory)
            .get(OverdraftPagerViewModel::class.java)
        mAccountComponent = ViewModelProviders.of(activity!!, mComponentViewModelFactory)
            .get(AccountComponentViewModel::class.java)
        mViewModel.also {
            mBinding.viewModel = it
        }
    }

    override fun onEnter() {
        formattedTime = DateUtils.currentDateText(DateFormatType.EXACT_TIME)
        with(mViewModel) {
            // repaymentResult must already hold a value, because the !! throws a
            // NullPointerException otherwise.
            val repaymentResult = mViewModel.repaymentResult.value!!
            accountNumberText.set(repaymentResult.bankProcessingNumber)
            nameText.set(
                DateUtils.formatDateTime(
                    repaymentResult.bankProcessingDate,
                    repaymentResult.bankProcessingTime,
                    "yyyy.MM.dd HH:mm"
                )
            )
            // Shows the sum of both amounts: paybackInterest 10000 and interestDelayAmount 250
            // give 10250 before formatting.
            statusText.set(FormatUtils.formatYenWithSpace(repaymentResult.paybackInterest + repaymentResult.interestDelayAmount))
            // Breakdown line that labels paybackInterest as the principal repaid and
            // interestDelayAmount as interest and other charges.
            noticeText.set(
                JapaneseTextUtil.concat(
                    "(元金返済額：",
                    "￥",
                    FormatUtils.formatGroupedCount(repaymentResult.paybackInterest),
                    "、利子等支払額：",
                    "￥",
                    FormatUtils.formatGroupedCount(repaymentResult.interestDelayAmount),
                    ")"
                )
            )
            amountText.set(FormatUtils.formatYenWithSpace(repaymentResult.borrowingBalance))
        }
        AccountInfoCache.instance.runningInfo.homeNeedUpdate = AuthInfoUpdateMode.UPDATE
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "ReturnFinishFragment")
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factories and tracker exist before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_return_finish_view,
            container,
            false
        )
        Popinfo.trackEvent(context, "returnFinish.display", null)
        firebaseAnalyticsHelper.logItemSelection("ReturnFinishFragment", "self_init")
        (mBinding.iconImage.background as AnimationDrawable).start()
        // The view returned by super is discarded, and the binding root becomes the fragment's
        // view.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

}

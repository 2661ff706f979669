/*
 * Shows the repayment confirmation page, reading the same activity-scoped OverdraftPagerViewModel
 * as the input page. onBindViews assigns both view models before onEnter fills the account number,
 * balance and transaction icon from loanDetail. onEnter also resets the stored execution flag to
 * not-executed. onRefresh watches repaymentCompleted and, through showScreenObserver, navigates to
 * the finish screen.
 */
package jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper.PendingNavigator
import dagger.android.support.AndroidSupportInjection
import overdraft.databinding.ReturnConfirmInputBinding
import di.ComponentViewModelFactory
import coroutine.continuation.ViewModelFactory
import app.text.format.FormatUtils
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftPagerViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.prefs.AppPreferences
import constants.ExecutionStatus

/**
 * 当座貸越（返済確認）.
 */
class ReturnConfirmInputFragment : BaseFragment(), CoroutineScope {

    lateinit var mBinding: ReturnConfirmInputBinding

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory
    lateinit var mViewModel: OverdraftPagerViewModel

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    @Inject
    lateinit var mPrefManager: AppPreferences

    lateinit var guidanceViewModel: HandlingResultConfirmationGuidanceProcessComponentViewModel

    lateinit var accountComponentViewModel: AccountComponentViewModel

    @Inject
    lateinit var mComponentViewModelFactory: ComponentViewModelFactory

    companion object {
        const val INDEX = 0
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Job()

    override fun getDelayMillis(): Long = 5

    override fun createViewModel(): BaseViewModel = mViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected factories and preferences are set
        // before the base class continues.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_return_confirm_input, container, false)
        firebaseAnalyticsHelper.screenEventTracking("ReturnConfirmFragment", "self_init")
        // mBinding is assigned before super.onCreateView, so the base class can already use it.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onBindViews() {
        mBinding.fragment = this
        // activity!! throws when detached. Sharing the activity scope gives this page the
        // loanDetail and transactionIndex that the input page used.
        mViewModel = ViewModelProviders.of(activity!!, mViewModelFactory).get(
            OverdraftPagerViewModel::class.java
        )
        // The account component is also taken from the activity scope, so it is shared across the
        // activity's fragments instead of being kept per fragment.
        accountComponentViewModel = ViewModelProviders.of(requireActivity(), mComponentViewModelFactory)
            .get(AccountComponentViewModel::class.java)
        mBinding.viewModel = mViewModel
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.setCurrentScreen(activity!!, "ReturnConfirmFragment")
    }

    override fun onEnter() {
        // The dashed account number goes into payBackAmountText. loanDetail.value!! throws if the
        // shared model holds no detail yet.
        mBinding.payBackAmountText.setText(FormatUtils.formatDashedCode(mViewModel.loanDetail.value!!.accountNumber))
        // Uses the same rule as the input page: balance plus accrued interest, or only the balance
        // if converting the interest to Long throws.
        val limit = try {
            mViewModel.loanDetail.value!!.loanBalance + mViewModel.loanDetail.value!!.accruedInterest.toLong()
        } catch (e: java.lang.Exception) {
            mViewModel.loanDetail.value!!.loanBalance
        }
        mBinding.borrowingBalanceText.setText(FormatUtils.formatYenWithSpace(limit))
        // Index 0 and index 1 pick different icons. Other indexes leave the icon unchanged.
        when (mViewModel.transactionIndex) {
            0 -> {
                mBinding.iconImage.setImageResource(R.drawable.icon_direct_origi)
            }
            1 -> {
                mBinding.iconImage.setImageResource(R.drawable.icon_parchase_origa)
            }
        }
        // Every entry to this page stores Not_Executed, so a flag left from an earlier run does
        // not carry into this confirmation.
        mPrefManager.executedFlag = ExecutionStatus.Not_Executed.code
    }

    override fun onRefresh() {
        // Bound to the view lifecycle. The block handed to showScreenObserver performs the
        // navigation action to the finish screen.
        mViewModel.repaymentCompleted.observe(
            viewLifecycleOwner,
            showScreenObserver {
                PendingNavigator.forFragment(this@ReturnConfirmInputFragment)
                    .navigate(R.id.action_returnConfirmInputFragment_to_returnFinishViewFragment)
            }
        )
    }
}

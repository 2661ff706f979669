/*
 * Fills the repayment-amount input page from the loanDetail held by an activity-scoped
 * OverdraftPagerViewModel, which the confirm page shares. On entry, setupConstantField writes the
 * account number, borrowing balance, repayable range, joined messages, visibility and button state
 * into the view model's observable fields that the layout binds. The amount field validates with
 * errors shown whenever it loses focus or an editor action fires. onRefresh reveals the content
 * once isLoaded reports through showScreenObserver. loanDetail must hold a value before onEnter,
 * since every read goes through value!!.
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
import dagger.android.support.AndroidSupportInjection
import overdraft.databinding.OverdraftPagerBinding
import coroutine.continuation.ViewModelFactory
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftPagerViewModel
import status.RepaymentStatus as ShowNoDataCoroutine

/**
 * 当座貸越（返済金額）.
 */
class ReturnAmountInputFragment : BaseFragment() {

    lateinit var mBinding: OverdraftPagerBinding

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory
    lateinit var mViewModel: OverdraftPagerViewModel

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    companion object {
        const val INDEX = 0
    }

    override fun getDelayMillis(): Long = 10

    override fun createViewModel(): BaseViewModel = mViewModel

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned before super.onCreateView, and the listeners below read it
        // afterward.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_return_amount_input, container, false)
        firebaseAnalyticsHelper.screenEventTracking("ReturnAmountInputFragment", "self_init")
        super.onCreateView(inflater, container, savedInstanceState)

        // フォーカス変更リスナーを追加
        mBinding.amountInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Validation runs only on losing focus, so a value is checked once the user leaves
                // the field.
                mViewModel.paybackValidate(showError = true)
            }
        }

        // 返済金額入力欄の Done ボタン制御
        mBinding.amountInput.setOnEditorActionListener { _, _, _ ->
            mViewModel.paybackValidate(showError = true)
            // Returning false leaves the editor action unconsumed, so the system's default
            // handling still runs after validation.
            false
        }

        return mBinding.root
    }

    override fun onBindViews() {
        mBinding.setFragment(this)
        // Scoped to the activity, so ReturnConfirmInputFragment reads this same instance and its
        // loanDetail.
        mViewModel = ViewModelProviders.of(activity!!, mViewModelFactory)
            .get(OverdraftPagerViewModel::class.java)
        mBinding.pagerViewModel = mViewModel
    }

    override fun onRefresh() {
        mViewModel.isLoaded.observe(
            viewLifecycleOwner,
            showScreenObserver {
                // Shows the content once showScreenObserver invokes this block for isLoaded.
                mBinding.constraintLayout.makeScreenVisible()
            }
        )
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.setCurrentScreen(activity!!, "ReturnAmountInputFragment")
    }

    override fun onEnter() {
        setupConstantField()
    }

    private fun setupConstantField() {
        // Holds the LiveData rather than its value. Each later read uses value!!, so a null value
        // throws NullPointerException.
        val loanDetail = mViewModel.loanDetail

        mViewModel.balanceText.set(
            FormatUtils.formatDashedCode(loanDetail.value!!.accountNumber)
        )

        // The limit is the balance plus accrued interest, for example 100000 + 250 = 100250. If
        // converting accruedInterest to Long throws, only loanBalance is shown.
        val limit = try {
            loanDetail.value!!.loanBalance + loanDetail.value!!.accruedInterest.toLong()
        } catch (e: java.lang.Exception) {
            loanDetail.value!!.loanBalance
        }
        mViewModel.limitText.set(
            FormatUtils.formatYenWithSpace(limit)
        )

        // ALLOWED and OUT_OF_SERVICE_TIME both produce "￥" plus the formatted maximum. UN_ALLOWED
        // and any other code produce an empty suffix.
        val suffix = when (loanDetail.value!!.repaymentStatus) {
            ShowNoDataCoroutine.ALLOWED.code -> {
                "￥${FormatUtils.formatGroupedCount(loanDetail.value!!.maxRepaymentAmount)}"
            }
            ShowNoDataCoroutine.OUT_OF_SERVICE_TIME.code -> {
                "￥${FormatUtils.formatGroupedCount(loanDetail.value!!.maxRepaymentAmount)}"
            }
            ShowNoDataCoroutine.UN_ALLOWED.code -> {
                ""
            }
            else -> ""
        }
        // Builds "返済可能額：￥<minimum> ～ <suffix>". With an empty suffix, the text ends right after "～
        // ", leaving the upper bound open.
        mViewModel.interestText.set(
            JapaneseTextUtil.concat(
                "返済可能額：",
                "￥",
                FormatUtils.formatGroupedCount(loanDetail.value!!.minRepaymentAmount),
                " ～ ",
                suffix
            )
        )

        // The error area is hidden only when all four messages are null or empty.
        if (loanDetail.value!!.firstMessage.isNullOrEmpty() && loanDetail.value!!.secondMessage.isNullOrEmpty()
            && loanDetail.value!!.thirdMessage.isNullOrEmpty() && loanDetail.value!!.fourthMessage.isNullOrEmpty()) {
            mViewModel.errorVisibility.set(View.GONE)
        } else {
            mViewModel.errorVisibility.set(View.VISIBLE)
            // Non-empty messages are joined in order, with a newline inserted only after existing
            // text. For example, an empty first message, "A" and "B" give "A\nB", with no leading
            // newline.
            val sb = StringBuilder()
            if (!loanDetail.value!!.firstMessage.isNullOrEmpty()) {
                sb.append(loanDetail.value!!.firstMessage)
            }
            if (!loanDetail.value!!.secondMessage.isNullOrEmpty()) {
                sb.append((if (sb.isNotEmpty()) "\n" else "") + loanDetail.value!!.secondMessage)
            }
            if (!loanDetail.value!!.thirdMessage.isNullOrEmpty()) {
                sb.append((if (sb.isNotEmpty()) "\n" else "") + loanDetail.value!!.thirdMessage)
            }
            if (!loanDetail.value!!.fourthMessage.isNullOrEmpty()) {
                sb.append((if (sb.isNotEmpty()) "\n" else "") + loanDetail.value!!.fourthMessage)
            }
            // The joined messages are stored in paybackAmountText, and errorVisibility controls
            // whether they appear.
            mViewModel.paybackAmountText.set(
                sb.toString()
            )
        }

        val isAllowed = loanDetail.value!!.repaymentStatus == ShowNoDataCoroutine.ALLOWED.code
        mViewModel.apply {
            if (isAllowed) {
                visibility.set(View.GONE)
                isButtonEnabled.value = false
            } else {
                visibility.set(View.VISIBLE)
                isButtonEnabled.value = true
            }
        }

        // Index 0 and index 1 select different icons. Any other index leaves the image as the
        // layout set it.
        when (mViewModel.transactionIndex) {
            0 -> {
                mBinding.closeImage.setImageResource(R.drawable.icon_direct_origi)
            }
            1 -> {
                mBinding.closeImage.setImageResource(R.drawable.icon_parchase_origa)
            }
        }
    }
}

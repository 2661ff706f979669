/*
 * Shows the ATM withdrawal limit change screen. onEnter copies the navigation parameter's three
 * strings into view model LiveData and writes the new limit, formatted as yen, into
 * descriptionText. onRefresh moves to the limited account list each time upperAmountChangeResponse
 * emits. The back button and the system back key both end in onClickBack, which a shared 500 ms
 * debounce guards. Later steps read lateinit fields that must already be set: injection happens in
 * onAttach, the binding in onCreateView and the view model in onBindViews.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui



import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.analytics.AnalyticsTracker
import app.databinding.AtmWithdrawalLimitChangeBinding
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.text.format.FormatUtils

import address.auth.ui.FocusDispatchListener
import address.auth.ui.FragmentImeDoneListener

import debounce.ClickDebouncer

import javax.inject.Inject

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.ATMWithdrawalLimitChangeParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.ATMWithdrawalLimitChangeViewModel

import coroutine.continuation.ViewModelFactory as AddAccountPresenterFactory

import bundle.BundleArgs

import handler.BackPressCallback
import handler.ViewHandlerHolder

/**
 * ATMお引き出し限度額変更
 */
class ATMWithdrawalLimitChangeFragment : BaseFragment() {

    /**
     * Set by AndroidSupportInjection in onAttach, and onBindViews needs it.
     */
    @Inject
    lateinit var viewModelFactory: AddAccountPresenterFactory
    /**
     * Assigned in onCreateView, and reading it earlier throws, as with any unset lateinit.
     */
    lateinit var mBinding: AtmWithdrawalLimitChangeBinding
    lateinit var mViewModel: ATMWithdrawalLimitChangeViewModel
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getDelayMillis(): Long {
        return 10
    }

    /**
     * Gets the view model scoped to this fragment, then binds it with the fragment and lifecycle
     * owner so LiveData in the layout updates.
     */
    override fun onBindViews() {
        mViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ATMWithdrawalLimitChangeViewModel::class.java)
        mBinding.setFragment(this)
        mBinding.setLifecycleOwner(this)
        mBinding.setViewModel(mViewModel)
    }

    /**
     * Returns mViewModel, so it only works after onBindViews has assigned it.
     */
    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun onEnter() {
       // The !! throws if "NaviParameter" is missing from the arguments.
       val param = BundleArgs.getParcelableCompat(
            requireArguments(),
            "NaviParameter",
            ATMWithdrawalLimitChangeParameter::class.java
        )!!


        // The names do not match: currentLimit goes to accountId, newLimit to amountInputError and
        // limitUnit to resultMessage.
        mViewModel.accountId.value = param.currentLimit
        mViewModel.amountInputError.value = param.newLimit

        mViewModel.resultMessage.value = param.limitUnit

        // amountInputError was just given newLimit, so the !! holds, and "50000" is parsed to
        // 50000 before yen formatting.
        val str = mViewModel.amountInputError.value!!
        val amount = FormatUtils.parseLongSafely(str)
        val formattedAmount = FormatUtils.formatYenWithSpace(amount)
        mBinding.descriptionText.text = formattedAmount     }


    @SuppressLint("StringFormatInvalid", "ResourceAsColor")
    override fun onRefresh() {
        val responseResult = mViewModel.upperAmountChangeResponse
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed.
        responseResult.observe(
            this.viewLifecycleOwner
        ) {
            val helper = NavigationHelper.forFragment(this)
            helper.navigateWithAction(
                R.id.atmWithdrawalLimitedAccountListFragment,
                100,
                null
            )
        }

    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so the @Inject fields are set first.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * 戻るボタン押下処理を行う
     *
     * @param view 対象View
     */
    fun onClickBack(view: View) {
        // Drops clicks within 500 ms of the last recorded one: with lastClickTime at 1000, a click
        // at 1400 returns, while one at 1600 proceeds and records 1600.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            return
        }
        ClickDebouncer.lastClickTime = System.currentTimeMillis()

        //「Firebase」「押下_戻る　click」
        mFireBaseAnalyticsHelper.logItemSelection("ATMWithdrawalLimitChangeFragment","btn_cmn_navi_back_click")

        val helper = NavigationHelper.forFragment(this)
        helper.navigateWithBundle(0x01, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //「Firebase」「自画面の初期動作」
        mFireBaseAnalyticsHelper.logItemSelection("ATMWithdrawalLimitChangeFragment","self_init")
        //「popinfo」「画面表示」
        Popinfo.trackEvent(context, "atmDepositUpLimitSettingChange.display", null)
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_atm_withdrawal_limit_change,
            container,
            false
        )
        // The binding is already inflated before the base onCreateView runs.
        super.onCreateView(inflater, container, savedInstanceState)

        // Passes focus changes and the IME done action on amountInput to listeners that hold this
        // fragment.
        mBinding.amountInput.onFocusChangeListener = FocusDispatchListener(this, 21)
        mBinding.amountInput.setOnEditorActionListener(FragmentImeDoneListener(this, 8))

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        //「Firebase」「画面遷移時のスクリーン」
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!,"ATMWithdrawalLimitChangeFragment")

        // Replaced on every resume, so system back calls onClickBack and shares its debounce.
        ViewHandlerHolder.backPressCallback = BackPressCallback{
            onClickBack(mBinding.root)
        }
    }
}

/*
 * Telephone-number input screen shown inside the parent's child navigation graph. onCreateView
 * logs and inflates the view. onBindViews fetches a view model scoped to the activity, so other
 * screens in that activity share it. onEnter resets that model and copies postCode from the
 * parent's NaviParameter into errorMessage. initObserver hands finished to a ScreenObserver.
 * onResume re-registers the view handler and the IME and focus listeners.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui


import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.dialog2.BaseFragment
import app.zaltevex.binding.TelNumInputBindingBase
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AddressInputParameter
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.TelNumInputViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import address.auth.ui.FocusDispatchListener
import address.auth.ui.ImeDoneDispatchListener
import app.banking.main.ScreenObserver

class TelNumInputFragment : BaseFragment() {
    // ViewDataBinding
    private lateinit var mBinding: TelNumInputBindingBase
    /** [mBinding] under the name the shared observer reads it by. */
    val binding: TelNumInputBindingBase get() = mBinding
    private lateinit var mViewModel: TelNumInputViewModel
    val viewModel: TelNumInputViewModel get() = mViewModel

    /**
     * Read once when the fragment is built, so a later replacement in the holder is not seen here.
     */
    private val viewHandler = ViewHandlerHolder.viewHandler
    lateinit var firebaseAnalyticsHelper : AnalyticsTracker

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Returns the lateinit model, so it needs onBindViews to have run first.
     */
    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 10
    }

    override fun onBindViews() {
        mBinding.setFragment(this)

        // Scoped to the activity, so telNum and finished survive this fragment being recreated.
        mViewModel = ViewModelProviders.of(activity!!, null)
            .get(TelNumInputViewModel::class.java)
        mBinding.setViewModel(mViewModel)
        mBinding.lifecycleOwner = this
    }

    override fun onEnter() {
        // The model outlives this screen, so a true left over from an earlier visit must be
        // cleared before the observer sees it again.
        mViewModel.finished.value = false
        mViewModel.telNum.value = ""

        // The parent here is the NavHostFragment, which got NaviParameter from
        // AddressTelParentFragment's arguments.
        val parentFragment = this.parentFragment!!
        val parameter = BundleCompat.getParcelable(
            parentFragment.requireArguments(), "NaviParameter", AddressInputParameter::class.java
        )!!
        mViewModel.errorMessage.value = parameter.postCode

        mViewModel.isLoading = true

    }

    override fun initObserver() {
        // 遷移完了の通知を購読して、遷移の実行
        val viewModel = mBinding.viewModel!!
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed.
        viewModel.finished.observe(
            viewLifecycleOwner,
            ScreenObserver(this, 2)
        )

    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // firebaseAnalyticsHelper is lateinit, so it must be injected before this first use.
        firebaseAnalyticsHelper.logItemSelection("TelNumInputFragment", "self_init")

        mBinding = DataBindingUtil.inflate<TelNumInputBindingBase>(
            inflater, R.layout.fragment_tel_num_input, container, false, null
        )

        super.onCreateView(inflater, container, savedInstanceState)

        return mBinding.root
    }

    /**
     * The shared handler and both listeners are set again on each resume, so they are restored
     * after another screen has replaced them.
     */
    override fun onResume() {
        super.onResume()

        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "TelNumInputFragment")

        // ActionHandlingの登録
        viewHandler.register()

        // 回车键
        mBinding.telNumInput.setOnEditorActionListener(
            ImeDoneDispatchListener(
                this,
                1
            )
        )

        // 也需要重新设置焦点监听器
        mBinding.telNumInput.setOnFocusChangeListener(
            FocusDispatchListener(this, 1)
        )


    }
}

/*
 * Runs the screen where a one-time password is entered, backed by a view model scoped to the
 * activity. onEnter resets the view model's flags and reads the navigation parameter from the
 * arguments. onRefresh hands registration results to SuccessCallback, and createNavigator supplies
 * OneTimePasswordErrorHandler, which absorbs invalid-code errors by updating the same view model.
 * Both helpers reach into this fragment's mViewModel and parameter, so those must be set before
 * any result or error arrives.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui

import dagger.android.support.AndroidSupportInjection

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.databinding.OneTimePasswordInputBinding
import coroutine.continuation.ViewModelFactory as AddAccountPresenterFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTROneTimePasswordInputParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTROneTimePasswordInputViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import address.auth.ui.ImeDoneDispatchListener
import app.dialog2.BaseFragment
import app.dialog2.ErrorHandler

/** The password field under the name this screen uses. */
private val OneTimePasswordInputBinding.txtOneTimePasswordInput: android.widget.EditText get() = passwordInput

class CTROneTimePasswordInputFragment : BaseFragment(), CoroutineScope {

    @Inject
    lateinit var mViewModelFactory : AddAccountPresenterFactory

    @Inject
    lateinit var mFireBaseAnalyticsHelper : AnalyticsTracker

    lateinit var mBinding : OneTimePasswordInputBinding

    /**
     * Public because SuccessCallback and OneTimePasswordErrorHandler read and write it directly.
     */
    public lateinit var mViewModel : CTROneTimePasswordInputViewModel
    /** [mViewModel] as the screen's continuations fetch it. */
    fun requireViewModel(): CTROneTimePasswordInputViewModel = mViewModel
    val binding: OneTimePasswordInputBinding get() = mBinding

    /**
     * Holds a default instance until onEnter replaces it with the one passed under
     * "NaviParameter"; SuccessCallback reads its confirmCode and transactionId.
     */
    public var parameter : CTROneTimePasswordInputParameter = CTROneTimePasswordInputParameter()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Dispatchers.Main as CoroutineContext

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    public override fun onBindViews() {
        // Scoped to the activity, so values left by an earlier visit survive; that is why onEnter
        // resets every flag.
        mViewModel = ViewModelProviders.of(requireActivity(), mViewModelFactory).get(CTROneTimePasswordInputViewModel::class.java)
        mBinding.setViewModel(mViewModel)
        mBinding.setFragment(this)
        // Lets the layout's LiveData bindings update while this fragment is active.
        mBinding.lifecycleOwner = this
    }

    override fun getDelayMillis(): Long {
        return 20
    }

    public override fun onEnter() {
        mViewModel.registrationSucceeded.value = false
        mViewModel.errorVisible.value = false
        mViewModel.resendEnabled.value = true
        mViewModel.busy.value = false
        mViewModel.completed.value = false

        // Missing arguments make requireArguments throw IllegalStateException, and a missing or
        // mistyped parameter throws NullPointerException at the !!.
        parameter = BundleCompat.getParcelable(requireArguments(), "NaviParameter", CTROneTimePasswordInputParameter::class.java)!!
        mViewModel.accountId = parameter.transactionId
    }

    public override fun onRefresh() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // added anew on the next onRefresh.
        mViewModel.registrationSucceeded.observe(viewLifecycleOwner, Observer(SuccessCallback(this)))
    }

    public override fun createNavigator() : ErrorHandler {
        return OneTimePasswordErrorHandler(parentFragmentManager, this)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Popinfo.trackEvent(context, "inputCotraOneTimePasswordIssue.remittanceAlternativeCode.display", null)

        mFireBaseAnalyticsHelper.logItemSelection("CTROneTimePasswordInputFragment", "self_init")

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ctr_one_time_password_input, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are attached here because mBinding is only assigned in onCreateView.
        mBinding.txtOneTimePasswordInput.onFocusChangeListener = com.google.android.material.datepicker.c_2(this, 21)
        mBinding.txtOneTimePasswordInput.setOnEditorActionListener(ImeDoneDispatchListener(this, 8))
    }

    companion object {
        @JvmField
        val NONE = 0
        const val DEFAULT_CODE = 0
    }
}

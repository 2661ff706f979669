/*
 * Shows the one-time password issuing screen and moves to the one-time password input screen once
 * the shared view model reports a successful send. onAttach runs injection, and onCreateView logs
 * display events and inflates the binding. onBindViews fetches the activity-scoped view model and
 * binds it to the layout, and onEnter copies the navigation parameter's transaction id into it.
 * onRefresh observes the success flag. The parameter read in onEnter is kept in a field so that
 * the later navigation can reuse its values.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui


import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.databinding.OneTimePasswordPublishBinding
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTROneTimePasswordInputParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTROneTimePasswordPublishParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTROneTimePasswordPublishViewModel
import coroutine.continuation.ViewModelFactory as AddAccountPresenterFactory
import bundle.BundleArgs
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CTROneTimePasswordPublishFragment : BaseFragment(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Dispatchers.Main as CoroutineContext

    /**
     * Set only in onCreateView; onBindViews reads it, so onBindViews must not run before the
     * layout is inflated.
     */
    lateinit var mBinding: OneTimePasswordPublishBinding

    lateinit var mViewModel: CTROneTimePasswordPublishViewModel
    /** [mViewModel] as the screen's continuations fetch it. */
    fun requireViewModel(): CTROneTimePasswordPublishViewModel = mViewModel

    @Inject
    lateinit var mViewModelFactory: AddAccountPresenterFactory

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    var parameter = CTROneTimePasswordPublishParameter()

    override fun onBindViews() {
        // Scoped to the activity, so this instance and any value already posted to its LiveData
        // are shared with other fragments of that activity.
        mViewModel = ViewModelProviders.of(requireActivity(), mViewModelFactory)
            .get(CTROneTimePasswordPublishViewModel::class.java)
        mBinding.setViewModel(mViewModel)
        mBinding.setFragment(this)
        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        mBinding.lifecycleOwner = this
    }

    override fun createViewModel(): BaseViewModel = mViewModel

    override fun getDelayMillis(): Long = delayMillisValue

    private val delayMillisValue: Long
        get() = 10

    override fun onEnter() {
        // The "NaviParameter" key must match the key the previous screen put in its bundle; a
        // missing parameter throws at the not-null assertion.
        parameter = BundleArgs.getParcelable(
            requireArguments(),
            "NaviParameter",
            CTROneTimePasswordPublishParameter::class.java
        )!!
        mViewModel.accountId = parameter.transactionId
    }

    override fun onRefresh() {
        mViewModel.sendSucceeded.observe(viewLifecycleOwner) { isSucceeded: Boolean ->
            if (isSucceeded) {
                // Cleared before navigating because the activity-scoped LiveData would hand its
                // last value, true, to a new observer and trigger navigation again, for example
                // when this view is recreated.
                mViewModel.sendSucceeded.value = false
                val navigator = NavigationHelper.forFragment(this)
                val param: CTROneTimePasswordInputParameter =
                    CTROneTimePasswordInputParameter().apply {
                        transactionId = parameter.transactionId
                        // The input screen's oneTimePassword and confirmCode are filled from this
                        // parameter's cardNumber and ownerName fields as they stand.
                        oneTimePassword = parameter.cardNumber
                        confirmCode = parameter.ownerName
                    }
                val bundle: Bundle = Bundle().apply { putParcelable("NaviParameter", param) }
                navigator.navigateWithArgs(
                    R.id.action_ctrOneTimePasswordPublishFragment_to_ctrOneTimePasswordInputFragment,
                    bundle
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the factory and tracker are set before any base
        // class attach code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Popinfo.trackEvent(
            context,
            "cotraOneTimePasswordIssue.remittanceAlternativeCode.display",
            null
        )
        mFireBaseAnalyticsHelper.logItemSelection("CTROneTimePasswordPublishFragment", "self_init")
        mBinding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
            inflater,
            R.layout.fragment_ctr_one_time_password_publish,
            container,
            false
        ) as OneTimePasswordPublishBinding
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }
}

/*
 * Shows the screen that issues a personal confirm code and moves on to the code input screen once
 * the code is sent. Views, the activity-scoped view model and the navigation argument are wired in
 * lifecycle order: injection in onAttach, binding inflation in onCreateView, view model lookup in
 * onBindViews, then the session id copied into the view model in onEnter. A LiveData observer on
 * isCodeSent is the only path forward: it clears the flag and navigates, passing values taken from
 * the incoming parameter.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import bundle.BundleArgs
import app.databinding.PersonalConfirmCodePublishBinding
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import coroutine.continuation.ViewModelFactory as AddAccountPresenterFactory
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTRPersonalConfirmCodeInputParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTRPersonalConfirmCodePublishParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRPersonalConfirmCodePublishViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CTRPersonalConfirmCodePublishFragment : BaseFragment(), CoroutineScope {

    lateinit var mBinding: PersonalConfirmCodePublishBinding
    /**
     * Starts as an empty parameter and is replaced in onEnter with the one read from the fragment
     * arguments.
     */
    var parameter = CTRPersonalConfirmCodePublishParameter()
    lateinit var mViewModel: CTRPersonalConfirmCodePublishViewModel
    /** [mViewModel] under the name the screen's dialog listener and binding use. */
    val viewModel: CTRPersonalConfirmCodePublishViewModel get() = mViewModel

    @Inject
    lateinit var mViewModelFactory: AddAccountPresenterFactory

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Dispatchers.Main as CoroutineContext

    /**
     * Returns the lateinit view model, so any call before onBindViews has assigned it throws
     * UninitializedPropertyAccessException.
     */
    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 10L
    }

    override fun onBindViews() {
        // The view model is scoped to the activity, not this fragment, so CTRRemitParentFragment
        // gets this same instance when it sets navigationEvent on back press.
        mViewModel = ViewModelProviders.of(requireActivity(), mViewModelFactory)
            .get(CTRPersonalConfirmCodePublishViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.fragment = this
        mBinding.lifecycleOwner = this
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Popinfo.trackEvent(context, "cotraIdentificationPassCodeIssue.remittanceAlternativeCode.display", null)
        // logging
        mFireBaseAnalyticsHelper.logItemSelection(CTRPersonalConfirmCodePublishFragment::class.java.simpleName,
            "self_init")
        // mBinding is assigned before super.onCreateView because onBindViews writes the view
        // model, fragment and lifecycle owner into it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ctr_personal_confirm_code_publish, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }
    override fun onEnter() {
        // The !! makes a missing or unreadable "NaviParameter" argument fail here instead of
        // leaving the default empty parameter in place.
        parameter = BundleArgs.get(requireArguments(), "NaviParameter", CTRPersonalConfirmCodePublishParameter::class.java)!!
        mViewModel.transactionId = parameter.sessionId
    }
    override fun initObserver() {
        mViewModel.isCodeSent
            .observe(viewLifecycleOwner) { isCodeSent ->
                if (isCodeSent) {
                    // Resetting the flag before navigating keeps a redelivered true value, for
                    // example when the view is recreated, from triggering the same navigation a
                    // second time.
                    mViewModel.isCodeSent.value = false
                    NavigationHelper.forFragment(this).navigateWithArgs(
                        R.id.action_ctrPersonalConfirmCodePublishFragment_to_ctrPersonalConfirmCodeInputFragment,
                        Bundle().apply {
                            // The input screen's parameter gets the session id as transactionId,
                            // birthDate as inputCode and customerName as confirmCode.
                            putParcelable("NaviParameter", CTRPersonalConfirmCodeInputParameter().apply {
                                transactionId = parameter.sessionId
                                inputCode = parameter.birthDate
                                confirmCode = parameter.customerName
                            })
                        }
                    )
                }
            }
    }

}

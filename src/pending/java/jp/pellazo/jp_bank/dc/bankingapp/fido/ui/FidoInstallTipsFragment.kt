/*
 * Shows the FIDO app install guidance screen, inflating its layout through data binding and wiring
 * the binding to this fragment and to activity-scoped view models. Dependencies are injected in
 * onAttach before the analytics helper is used. Creation and each resume are reported to
 * AppState's view handler, and each resume installs a global action listener that pops this
 * fragment off the back stack.
 */
package jp.pellazo.jp_bank.dc.bankingapp.fido.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import app.analytics.di.AnalyticsTracker
import app.common.auth.ActionListener
import app.common.auth.AppState
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.fido.binding.FidoInstallTipsBindingBase
import jp.pellazo.jp_bank.dc.bankingapp.fido.viewmodel.FidoInstallTipsViewModel
import app.ui.base.BaseFragment
import app.ui.base.FragmentNavigator

/**
 * FIDOアプリインストール案内画面
 *
 */
class FidoInstallTipsFragment : BaseFragment() {
    private lateinit var binding: FidoInstallTipsBindingBase
    private lateinit var viewModel: FidoInstallTipsViewModel
    private lateinit var appStoreViewModel: AppStoreComponentViewModel

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    /**
     * Returns the lateinit viewModel, so calling this before initViews has assigned it throws.
     */
    override fun createViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun initViews() {
        binding.fragment = this
        // Both view models come from the activity's provider, so fragments of the same activity
        // share these instances.
        appStoreViewModel = ViewModelProviders.of(this.activity!!).get(AppStoreComponentViewModel::class.java)
        viewModel = ViewModelProviders.of(activity!!).get(FidoInstallTipsViewModel::class.java)
        binding.viewModel = viewModel
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so firebaseAnalyticsHelper is set before
        // onCreateView uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater,  container: ViewGroup?,  savedInstanceState: Bundle?): View {
        Popinfo.trackEvent(context, "transactionFidoAppInstallPresent.display", null)
        firebaseAnalyticsHelper.logButtonSelect(logTag, "self_init")

        // 画面起動の場合
        AppState.viewHandler.onViewCreated();

        // initViews assigns into binding, so it must not run before this inflate.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fido_install_tips, container, false)

        super.onCreateView(inflater, container, savedInstanceState);

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        AppState.viewHandler.onViewResumed();
        // Replaced on each resume; executing it pops this fragment via navigateBack.
        AppState.actionListener = object : ActionListener {
            override fun execute() {
                navigateBack()
            }
        }
    }

    fun navigateBack() {
        FragmentNavigator.getFragmentNavigator(this).popBackStack()
    }

    override fun getRefreshDelay(): Long {
        return 30L
    }

    companion object {
        /**
         * Simple class name passed as the analytics tag in onCreateView.
         */
        private val logTag = FidoInstallTipsFragment::class.java.simpleName
    }
}

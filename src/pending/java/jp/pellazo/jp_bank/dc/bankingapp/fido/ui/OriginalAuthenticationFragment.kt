/*
 * Shows the original authentication screen as a data-bound fragment and ends it when the
 * introduction is complete. Dagger injects the analytics tracker on attach, and creating the view
 * logs an event and inflates the binding. initViews takes both view models from the activity scope
 * and hands the fragment and view model to the binding. On each resume it refreshes the global
 * view handler and registers a global action listener that finishes the introduction.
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
import jp.pellazo.jp_bank.bankbookapp.R
import app.analytics.di.AnalyticsTracker
import app.ui.base.BaseFragment
import app.ui.base.FragmentNavigator
import app.common.auth.ActionListener
import app.common.auth.AppState
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.fido.binding.OriginalAuthenticationBindingBase
import jp.pellazo.jp_bank.dc.bankingapp.fido.viewmodel.OriginalAuthenticationViewModel

/**
 * Original authentication screen.
 */
class OriginalAuthenticationFragment : BaseFragment() {
    
    private lateinit var mBinding: OriginalAuthenticationBindingBase
    
    lateinit var mViewModel: OriginalAuthenticationViewModel
    private lateinit var appStoreViewModel: AppStoreComponentViewModel
    
    @Inject
    internal lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    companion object {
        private val TAG = OriginalAuthenticationFragment::class.java.simpleName
    }

    /**
     * mViewModel is lateinit, so this only works after initViews has assigned it; earlier access
     * throws UninitializedPropertyAccessException.
     */
    override fun createViewModel(): BaseViewModel {
       return mViewModel
    }
    override fun getRefreshDelay(): Long {
        return 30
    }

    override fun initViews() {
        mBinding.setFragment(this)
        // Both view models are scoped to the host activity, so other fragments of the same
        // activity share them; activity!! throws if the fragment is detached.
        appStoreViewModel = ViewModelProviders.of(activity!!).get(AppStoreComponentViewModel::class.java)
        mViewModel = ViewModelProviders.of(activity!!).get(OriginalAuthenticationViewModel::class.java)
        mBinding.setViewModel(mViewModel)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so firebaseAnalyticsHelper is set by the time
        // onCreateView logs with it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        firebaseAnalyticsHelper.logButtonSelect(TAG, "self_init")
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_original_authentication, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {

        super.onResume()
        AppState.viewHandler.prepareView()
        AppState.viewHandler.updateView()
        // This replaces whatever listener AppState held, so a later execute() call finishes this
        // fragment's introduction.
        AppState.actionListener = object: ActionListener {

            override fun execute() {

                completeIntroduction()
            }

        }
    }

    /**
     * Get Firebase Analytics helper instance
     */
    fun getFirebaseAnalyticsHelper(): AnalyticsTracker {
        return firebaseAnalyticsHelper
    }

    /**
     * Notifies that the introduction is completed and returns to the previous screen
     */
    fun completeIntroduction() {
        // The shared completion counter is bumped before this screen is popped off the back stack.
        AppState.authIntroduceCompletedHandler.onIncrement()
        FragmentNavigator.from(this).popBackStack()
    }
}

/*
 * Shows the FIDO app install tips screen: onCreateView logs display events and inflates the
 * data-bound layout, then onBindViews fetches two activity-scoped view models and wires the
 * binding to this fragment. onAttach injects the analytics helper first, and each onResume
 * installs a back-press handler in the shared ViewHandlerHolder that calls navigateNext.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection as ComponentActivityHelper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.analytics.AnalyticsTracker as FirebaseAnalyticsHelper
import app.binding.FidoInstallTipsBinding
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import handler.BackPressCallback
import handler.ViewHandlerHolder

import java.lang.ref.WeakReference
import javax.inject.Inject

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.FidoInstallTipsViewModel

class FidoInstallTipsFragment: BaseFragment() {
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FidoInstallTipsBinding
    lateinit var mViewModel: FidoInstallTipsViewModel
    lateinit var appStoreViewModel: AppStoreComponentViewModel

    override fun getDelayMillis(): Long {
        return 30L
    }

    /**
     * Returns the lateinit mViewModel, so the call must come after onBindViews has assigned it.
     */
    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    /**
     * 画面生成
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return View? View
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Popinfo.trackEvent(context, "transactionFidoAppInstallPresent.display", null as Map<String, Any>?)
        firebaseAnalyticsHelper.logItemSelection("FidoInstallTipsFragment", "self_init")
        ViewHandlerHolder.viewHandler.prepareView()
        // The binding is inflated before super.onCreateView, so mBinding is already set when the
        // base class's setup continues.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_fido_install_tips,
            container,
            false,
            null)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    /**
     * viewModelインスタンス取得
     */
    override fun onBindViews() {
        mBinding.fragment = this
        // Both view models come from the activity's store with the default factory, so other
        // fragments of the same activity share them; activity!! throws if the fragment is not
        // attached.
        appStoreViewModel =
            ViewModelProviders.of(activity!!, null).get(AppStoreComponentViewModel::class.java)
        mViewModel =
            ViewModelProviders.of(activity!!, null).get(FidoInstallTipsViewModel::class.java)
        mBinding.onActionClick()
    }

    /**
     * onResume
     */
    override fun onResume() {
        super.onResume()

        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "FidoInstallTipsFragment")

        ViewHandlerHolder.viewHandler.resume()
        // A weak reference keeps the long-lived static callback from holding this fragment, and
        // the isAdded check skips navigation once the fragment is detached.
        val fragmentRef = WeakReference(this)
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                fragmentRef.get()?.takeIf { it.isAdded }?.navigateNext()
            }
        }
    }

    fun navigateNext() {
        // Navigates with the fixed code 14 and no bundle; the back-press callback also leads here.
        NavigationHelper.PendingNavigator.forFragment(this)
            .navigateWithBundle(
                14,
                null
            )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the analytics helper is set before onCreateView
        // and onResume use it.
        ComponentActivityHelper.inject(this)
        super.onAttach(context)
    }

    companion object {

        const val requestCode = 0
    }
}

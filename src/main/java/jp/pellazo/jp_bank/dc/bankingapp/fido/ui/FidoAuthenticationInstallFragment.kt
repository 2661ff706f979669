/*
 * Shows a screen from the fido_authentication layout and logs its display, screen views and close
 * taps to analytics. onAttach injects dependencies before onCreateView uses the analytics helper.
 * onCreateView inflates the binding, which onBindViews then wires to two view models shared at
 * activity scope. Each resume installs a back-press callback for this fragment, and a debounced
 * close tap finishes through the pending navigator.
 */
package jp.pellazo.jp_bank.dc.bankingapp.fido.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import debounce.ClickDebouncer

import app.fido.databinding.FidoAuthenticationInstallBindingBase

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.fido.viewmodel.FidoAuthenticationInstallViewModel

import certification.FidoInstallCallback

import app.analytics.AnalyticsTracker

import handler.ViewHandler
import handler.ViewHandlerHolder

import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper.PendingNavigator

class FidoAuthenticationInstallFragment : BaseFragment() {

    lateinit var mBinding: FidoAuthenticationInstallBindingBase
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    val viewHandler: ViewHandler = ViewHandlerHolder.viewHandler
    private lateinit var mViewModel: FidoAuthenticationInstallViewModel
    lateinit var appStoreViewModel: AppStoreComponentViewModel


    override fun onBindViews() {
        mBinding.setFragment(this)
        // The view model is scoped to the activity, so other fragments of that activity get the
        // same instance; activity!! throws if the fragment is detached.
        mViewModel =
            ViewModelProviders.of(activity!!, null).get(FidoAuthenticationInstallViewModel::class.java)
        appStoreViewModel =
            ViewModelProviders.of(activity!!, null).get(AppStoreComponentViewModel::class.java)
        mBinding.setVariable(4, mViewModel)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, the order Dagger's support injection expects.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Popinfo.trackEvent(context, "fidoAuthenticationInstall.display", null)
        firebaseAnalyticsHelper.logItemSelection(
            "FidoAuthenticationInstallFragment",
            "self_init"
        )
        // mBinding is assigned here, before super.onCreateView, so that onBindViews finds it set.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fido_authentication,
            container,
            false,
            null
        )
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "FidoAuthenticationInstallFragment")
        // This is set on every resume, so the single shared slot points at this fragment whenever
        // it returns to the front.
        ViewHandlerHolder.backPressCallback = FidoInstallCallback(this)
    }

    override fun getDelayMillis(): Long {
        return 30
    }

    fun onCloseClicked(view: View) {
        // Ignore taps that follow the previous one within 500 ms
        val isDoubleClick: Boolean
        // The time only advances on accepted taps and is kept in ClickDebouncer, not here. With
        // taps at 1000, 1300 and 1600 ms, the second is dropped (300 < 500) and the third passes
        // (600 ≥ 500).
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (isDoubleClick) return
        firebaseAnalyticsHelper.logItemSelection(
            "FidoAuthenticationInstallFragment",
            "btn_cmn_navi_close_click"
        )
        PendingNavigator.forFragment(this).finish(3, null)
    }

}

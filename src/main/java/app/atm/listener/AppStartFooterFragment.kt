/*
 * Fragment that binds a footer layout and holds FIDO and account view models. onAttach injects
 * dependencies and onCreateView inflates the binding. onBindViews creates the view models, onEnter
 * reads the QR code from the navigation arguments, and onRefresh observes the FIDO response.
 * createViewModels hands the two component view models to the base fragment; they are lateinit, so
 * reading them before onBindViews assigns them throws.
 */
package app.atm.listener

import dagger.android.support.AndroidSupportInjection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.cylazo.binding.AbstractAppStartFooterBinding
import app.dialog2.BaseFragment
import app.banking.main.ScreenObserver
import app.analytics.AnalyticsTracker
import coroutine.continuation.ViewModelFactory
import androidx.databinding.DataBindingUtil
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.AppStartFooterViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.FidoAuthComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.FidoQRCodeParameter

class AppStartFooterFragment : BaseFragment() {

  lateinit var mViewModel: AppStartFooterViewModel
  lateinit var mFidoAuthComponentViewModel: FidoAuthComponentViewModel
  lateinit var mAccountComponentViewModel: AccountComponentViewModel
  lateinit var firebaseAnalyticsHelper: AnalyticsTracker
  lateinit var fragmentName: String
  lateinit var mComponentViewModelFactory : ViewModelFactory
  private lateinit var mBinding: AbstractAppStartFooterBinding

  override fun getDelayMillis(): Long {
    return 30L
  }

  override fun createViewModels(): List<BaseViewModel> {
    return listOf(mFidoAuthComponentViewModel, mAccountComponentViewModel)
  }
  override fun onAttach(context: Context) {
    // Injects this fragment's dependencies before the base onAttach runs.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The binding must exist before the base call below and before onBindViews, which dereferences
    // it.
    mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_app_start_footer, container, false,
      null)
    // The base class's returned view is ignored; the binding's root is what this method returns.
    super.onCreateView(inflater, container, savedInstanceState)
    return mBinding.root
  }

  override fun onBindViews() {
    mBinding.setFragment(this)
    val activity = activity!!
    // Scoped to the activity and built with the default factory, so it is shared by any fragment
    // in the same activity.
    mViewModel = ViewModelProviders.of(activity, null).get(AppStartFooterViewModel::class.java)
    // This one and the account view model below are scoped to this fragment and built through the
    // injected mComponentViewModelFactory.
    mFidoAuthComponentViewModel = ViewModelProviders.of(this, mComponentViewModelFactory).get(FidoAuthComponentViewModel::class.java)
    mAccountComponentViewModel = ViewModelProviders.of(this, mComponentViewModelFactory).get(AccountComponentViewModel::class.java)
    mBinding.resetState()
  }
  override fun onEnter() {
    // The !! throws if the arguments have no FidoQRCodeParameter under "NaviParameter".
    val parameter = bundle.BundleArgs.get(requireArguments(), "NaviParameter", FidoQRCodeParameter::class.java)!!
    fragmentName = parameter.qrCode
  }
  override fun onRefresh() {
    // Using viewLifecycleOwner removes the observer when the fragment's view is destroyed.
    mFidoAuthComponentViewModel.fidoResponse.observe(viewLifecycleOwner, ScreenObserver(this, 3))
  }
}

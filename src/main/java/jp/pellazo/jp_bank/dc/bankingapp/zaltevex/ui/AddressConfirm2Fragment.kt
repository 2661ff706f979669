/*
 * Shows the confirmation screen for an address change, built from an AddressConfirmParameter
 * stored in the fragment arguments. onBindViews fetches the activity-scoped
 * AddressConfirm2ViewModel. Both createViewModel and onEnter reach it through confirmViewModel, so
 * they rely on onBindViews having run. onEnter copies the parameter's values and one entry of the
 * session's address list into the view model's LiveData, then marks it confirmed.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.bank.info.AccountInfoCache
import app.analytics.AnalyticsTracker
import bundle.BundleArgs
import app.dialog2.BaseFragment
import app.zaltevex.binding.AddressConfirm2BindingBase
import app.text.format.FormatUtils as DisplayValueFormat
import handler.ViewHandlerHolder

import javax.inject.Inject

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AddressConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.AddressConfirm2ViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class AddressConfirm2Fragment : BaseFragment() {

    val viewHandler = ViewHandlerHolder.viewHandler
    private lateinit var mBinding: AddressConfirm2BindingBase
    lateinit var mViewModel: AddressConfirm2ViewModel

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    /**
     * Hands the base class the same instance that is bound to the layout. It reads the lateinit
     * mViewModel, so a call before onBindViews throws UninitializedPropertyAccessException.
     */
    override fun createViewModel(): BaseViewModel {
        return confirmViewModel
    }

    /**
     * ViewModelProviders.of(activity) yields one instance per activity, so values written here are
     * shared with other fragments of that activity that ask for the same class. Setting
     * lifecycleOwner lets LiveData changes reach the layout.
     */
    override fun onBindViews() {
        mBinding.setFragment(this)
        mViewModel =
            ViewModelProviders.of(activity!!).get(AddressConfirm2ViewModel::class.java)
        mBinding.viewModel = confirmViewModel
        mBinding.lifecycleOwner = this

    }

    override fun getDelayMillis(): Long {
        return 10
    }

    /**
     * A read-only alias of mViewModel, not a separate instance.
     */
    private val confirmViewModel: AddressConfirm2ViewModel get() = mViewModel

    override fun onEnter() {
        // The !! throws NullPointerException when no parameter is stored under NaviParameter.
        val parameter: AddressConfirmParameter =
            BundleArgs.getParameter(requireArguments(), "NaviParameter",
                    AddressConfirmParameter::class.java)!!
        // The raw code is kept in currentPostalCode, while postalCode gets the dashed display form
        // for the layout.
        confirmViewModel.currentPostalCode = parameter.postCode
        confirmViewModel.postalCode.value = DisplayValueFormat.formatDashedCode(parameter.postCode)
        // first throws NoSuchElementException when no entry of addressInfoList matches, which
        // includes an empty list. The matching entry's accountId is stored raw in currentTelNum
        // and in dashed form in address1.
        AccountInfoCache.instance.session.addressInfoList.first { x -> x.accountId != parameter.postCode }.let {
            confirmViewModel.currentTelNum =
                it.accountId
            confirmViewModel.address1.value = DisplayValueFormat.formatDashedCode(it.accountId)
        }
        confirmViewModel.address2.value = parameter.address
        confirmViewModel.name.value = parameter.name
        confirmViewModel.kana.value = parameter.kana
        confirmViewModel.telNum.value = parameter.telNum
        confirmViewModel.birthDate.value = parameter.birthDate
        confirmViewModel.memo.value = parameter.memo
        confirmViewModel.confirmed = true
    }

    /**
     * Injection runs before super.onAttach so that firebaseAnalyticsHelper is set before
     * onCreateView and onResume use it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, viewCreated: Bundle?
    ): View? {
        firebaseAnalyticsHelper.logItemSelection("AddressConfirm2Fragment","self_init")
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_address_confirm2, container, false, null
        )
        // The view returned by the base class is ignored; the binding's root is the view shown.
        super.onCreateView(inflater, container, viewCreated)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // A screen view is logged on every resume, and the shared view handler is then refreshed.
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!,"AddressConfirm2Fragment")
        viewHandler.refresh()
    }


}

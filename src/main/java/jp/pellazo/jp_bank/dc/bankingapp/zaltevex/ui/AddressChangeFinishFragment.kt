/*
 * Shows the finish screen of an address change, built from an AddressFinishParameter stored in the
 * fragment arguments. onCreateView logs display events, inflates the binding and starts the image
 * animation. onBindViews ties the binding to an activity-scoped AddressChangeFinishViewModel.
 * onEnter fills that view model's LiveData either from the parameter's own fields or from the
 * session's registered info, chosen by the change result. onEnter reads the lateinit mViewModel,
 * so onBindViews must run before it, and onAttach must inject the analytics tracker before
 * onCreateView uses it.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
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
import app.zaltevex.binding.AddressChangeFinishFragmentBinding
import app.text.format.DateUtils
import app.text.format.FormatUtils as DisplayValueFormat
import handler.ViewHandlerHolder

import javax.inject.Inject

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AddressFinishParameter
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.AddressChangeFinishViewModel

class AddressChangeFinishFragment : BaseFragment() {

    val viewHandler = ViewHandlerHolder.viewHandler
    lateinit var mBinding: AddressChangeFinishFragmentBinding
    private lateinit var mViewModel: AddressChangeFinishViewModel

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    /**
     * The view model comes from the activity's provider, so any other fragment of the same
     * activity that asks for this class gets the same instance. Setting lifecycleOwner lets
     * LiveData changes reach the layout.
     */
    override fun onBindViews() {
        mBinding.setFragment(this)
        mViewModel =
            ViewModelProviders.of(activity!!).get(AddressChangeFinishViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this
    }

    override fun getDelayMillis(): Long {
        return 5
    }

    override fun onEnter() {
        // The !! throws NullPointerException when no parameter is stored under NaviParameter.
        val param: AddressFinishParameter =
            BundleArgs.getParameter(requireArguments(), "NaviParameter", AddressFinishParameter::class.java)!!
        with(mViewModel) {
            title.value = AccountInfoCache.instance.session.customerName
            // date and time are merged into one display string with the pattern yyyy.MM.dd HH:mm.
            subtitle.value = DateUtils.formatDateTime(
                param.date,
                param.time,
                "yyyy.MM.dd HH:mm"
            )
            // loading is true only when statusCode equals "1"; any other value, the empty string
            // included, gives false.
            loading.value = param.statusCode == "1"

            // These locals alias the view model's LiveData rather than copying it, so writes below
            // go straight to the view model. Note that name is kana, kname is name1, k2name is
            // name2 and address is address1.
            val fromInput = param.fromInput
            val finished = this.finished
            val phone = telNum
            val name = kana
            val kname = name1
            val k2name = name2
            val address = address1
            val address2 = this.address2
            val postal = postalCode
            // This branch never sets address2, printError or address2Unchanged, so they keep
            // whatever the shared view model held before. finished is false here and true in every
            // other branch.
            if (fromInput) {
                // 入力されたデータの場合は、コードから直接、郵便番号を取得する
                postal.value = DisplayValueFormat.formatDashedCode(param.postCode)
                address.value = param.address1
                k2name.value = param.name2
                kname.value = param.name1
                name.value = param.kana
                phone.value = param.telNum
                finished.value = false
            }else{
                // Branches on the enum constant's position in its declaration, so reordering that
                // enum's constants changes which branch runs.
                when(param.changeResult.ordinal){
                // Result 0: the formatted address2 gets the （変更なし） suffix, address2Unchanged is
                // set and printError is cleared. The other fields come from the session's
                // registered info.
                0 -> {
                    postal.value = DisplayValueFormat.formatDashedCode(AccountInfoCache.instance.session.registeredInfo.postCode)
                    address2.value = DisplayValueFormat.formatDashedCode(AccountInfoCache.instance.session.registeredInfo.address2) + "（変更なし）"
                    printError.set(false)
                    address2Unchanged.set(true)
                    address.value = AccountInfoCache.instance.session.registeredInfo.address1
                    k2name.value = AccountInfoCache.instance.session.registeredInfo.name2
                    kname.value = AccountInfoCache.instance.session.registeredInfo.name1
                    name.value = AccountInfoCache.instance.session.registeredInfo.kana
                    phone.value = AccountInfoCache.instance.session.registeredInfo.telNum
                    finished.value = true
                }
                // Result 1: the （変更なし） suffix goes on the postal code instead, printError is set
                // and address2Unchanged is cleared.
                1 -> {
                    postal.value = DisplayValueFormat.formatDashedCode(AccountInfoCache.instance.session.registeredInfo.postCode) + "（変更なし）"
                    val newAddress = DisplayValueFormat.formatDashedCode(AccountInfoCache.instance.session.registeredInfo.address2)
                    address2.value = newAddress
                    printError.set(true)
                    address2Unchanged.set(false)

                    address.value = AccountInfoCache.instance.session.registeredInfo.address1
                    k2name.value = AccountInfoCache.instance.session.registeredInfo.name2
                    kname.value = AccountInfoCache.instance.session.registeredInfo.name1
                    name.value = AccountInfoCache.instance.session.registeredInfo.kana
                    phone.value = AccountInfoCache.instance.session.registeredInfo.telNum
                    finished.value = true}
                else -> {
                    postal.value = DisplayValueFormat.formatDashedCode(AccountInfoCache.instance.session.registeredInfo.postCode)
                    val newAddress = DisplayValueFormat.formatDashedCode(AccountInfoCache.instance.session.registeredInfo.address2)
                    address2.value = newAddress
                    printError.set(false)
                    address2Unchanged.set(false)
                    address.value = AccountInfoCache.instance.session.registeredInfo.address1
                    k2name.value = AccountInfoCache.instance.session.registeredInfo.name2
                    kname.value = AccountInfoCache.instance.session.registeredInfo.name1
                    name.value = AccountInfoCache.instance.session.registeredInfo.kana
                    phone.value = AccountInfoCache.instance.session.registeredInfo.telNum
                    finished.value = true
                }
                }

            }

        }
    }
    /**
     * Injection runs before super.onAttach so that firebaseAnalyticsHelper, a lateinit, is set
     * before onCreateView and onResume use it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, viewCreated: Bundle?
    ): View? {
        // Both events are logged on every view creation, before inflation.
        Popinfo.trackEvent(context, "addressChangeFinish.display", null);
        firebaseAnalyticsHelper.logItemSelection("AddressChangeFinishFragment","self_init")
        // Inflates without attaching to the container. The thirdImage background must be an
        // AnimationDrawable, or the cast below throws ClassCastException; its animation starts at
        // once.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_address_change_finish, container, false, null
        )
        (mBinding.thirdImage.background as AnimationDrawable).start()

        // The view returned by the base class is ignored; the binding's root is the view shown.
        super.onCreateView(inflater, container, viewCreated)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // A screen view is logged on every resume, not only the first, and the shared view handler
        // is then refreshed.
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!,"AddressChangeFinishFragment")
        viewHandler.refresh()
    }
}

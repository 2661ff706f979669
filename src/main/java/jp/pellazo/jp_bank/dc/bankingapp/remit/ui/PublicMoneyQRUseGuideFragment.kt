/*
 * Shows the guide for public-money QR use. On entry it writes a true flag under
 * "QRuseGuideFirstIndication" in the private "yc_pref" preferences. onResume registers a global
 * back-press callback, so both the back button and system back go through onClickBack. That
 * handler is debounced and logged. It pops the back stack when the navigation parameter is marked
 * agreed or the session holds more than one account, and otherwise navigates to
 * remitTopMainFragment.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsTracker
import app.bank.info.AccountInfoCache
import app.binding.PublicMoneyQRUseGuideBinding
import bundle.BundleArgs
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import handler.BackPressCallback
import handler.ViewHandlerHolder
import debounce.ClickDebouncer
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.PublicMoneyQRUseGuideParameter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class PublicMoneyQRUseGuideFragment: BaseFragment(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    override fun getDelayMillis(): Long
        = 10L
    lateinit var mBinding: PublicMoneyQRUseGuideBinding
    @Inject lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onBindViews() {
        //Binding
        mBinding.fragment = this
    }

    override fun onEnter() {
        //ガイド一度起動済みというステータスを更新
        val sp = context!!.getSharedPreferences("yc_pref", Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putBoolean("QRuseGuideFirstIndication", true)
        // commit writes to disk synchronously before returning, and its boolean result is not
        // checked.
        editor.commit()
    }

    fun onClickBack(view: View) {
        // 連打防止
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            return
        }
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        mFireBaseAnalyticsHelper.logItemSelection("PublicMoneyQRUseGuideFragment", "btn_cmn_navi_back_click")
        // The parameter is read from the arguments on every back press. The !! throws if it is
        // missing under "NaviParameter".
        val parameter = BundleArgs.getParcelable(requireArguments(), "NaviParameter", PublicMoneyQRUseGuideParameter::class.java)!!
        val accountCache = AccountInfoCache.instance.session
        // For example, with agreed false and exactly one account (stepCount 1), control goes to
        // the else branch and opens remitTopMainFragment. With agreed true, or two or more
        // accounts, the back stack is popped.
        if(parameter.agreed || accountCache.stepCount > 1){
            NavigationHelper.PendingNavigator.forFragment(this).popBackStackAll()
        }else{
            NavigationHelper.PendingNavigator.forFragment(this).navigateWithAction(R.id.remitTopMainFragment, 0, null )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mFireBaseAnalyticsHelper.logItemSelection("PublicMoneyQRUseGuideFragment", "self_init")
        Popinfo.trackEvent(context, "guideForPublicFundQR.display",null)

        mBinding = DataBindingUtil.inflate<PublicMoneyQRUseGuideBinding>(
            inflater,
            R.layout.fragment_public_money_qr_use_guide, container, false
        )
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "PublicMoneyQRUseGuideFragment")
        // The shared callback is replaced on each resume, so system back follows this screen's
        // logic while it is in front. The callback keeps a reference to this fragment until
        // something else replaces it.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                // The root view only fills the view parameter, which onClickBack does not read.
                onClickBack(mBinding.root)
            }
        }
    }

}

/** How many accounts the user holds; with more than one an account selection step came first. */
private val app.bank.info.RunningInfo.stepCount: Int get() = accountInfoNumbers

/*
 * Shows the first ATM transaction modal and closes it back to the remit top screen. onAttach
 * injects the analytics tracker, onCreateView logs the display events and inflates the binding,
 * and onBindViews hands this fragment to the layout. onResume refreshes the shared view handler
 * and routes the system back press into onCloseClick. As a result, back and the close button share
 * the same debounce, log event and navigation.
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
import app.binding.AtmTransactionInitialBinding
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import handler.BackPressCallback
import handler.ViewHandlerHolder
import debounce.ClickDebouncer
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ATMTransactionInitialFragment : BaseFragment(), CoroutineScope {

    /**
     * The context is Dispatchers.Main alone, with no Job, so coroutines launched through this
     * scope are not cancelled along with the fragment.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    
    lateinit var mBinding: AtmTransactionInitialBinding

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    val analyticsHelper: AnalyticsTracker get() = mFireBaseAnalyticsHelper

    override fun onBindViews() {
        // mBinding must already be inflated here; onCreateView assigns it before calling
        // super.onCreateView.
        mBinding.fragment = this
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets the tracker ahead of any base-class attach code.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun getDelayMillis(): Long {
        // This screen uses 10 ms, against 30 ms on the authentication screen; the base class
        // decides how the delay is used.
        return 10L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both events are logged on every view creation, so a recreated view logs them again.
        analyticsHelper.logItemSelection(
            "ATMTransactionInitialFragment",
            "self_init"
        )
        Popinfo.trackEvent(context, "atmTransactionFirstModal.display", null)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_atm_transaction_initial,
            container,
            false,
            null
        )
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.logFragmentScreenView(activity!!, "ATMTransactionInitialFragment")
        ViewHandlerHolder.viewHandler.refresh()
        // Back is sent through onCloseClick with the root view, so a back press is debounced,
        // logged and navigated exactly like a tap on close.
        ViewHandlerHolder.backPressCallback = object: BackPressCallback {
            override fun onBackPressed() {
                onCloseClick(this@ATMTransactionInitialFragment.mBinding.root)
            }
        }
    }

    fun onCloseClick(view: View) {
        // Ignore taps that come within 500 ms of the previous one
        val isDoubleClick: Boolean
        // Because ClickDebouncer.lastClickTime is shared, a back press 200 ms after any debounced
        // tap elsewhere is ignored, while one 600 ms later passes and stamps the new time.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (isDoubleClick) {
            return
        }
        analyticsHelper.logItemSelection(
            "ATMTransactionInitialFragment",
            "btn_cmn_navi_close_click"
        )
        // Goes straight to the remitTopMainFragment destination and passes no arguments.
        NavigationHelper.forFragment(this).navigateWithAction(
            R.id.remitTopMainFragment, 0, null
        )
    }
}

/*
 * Runs the ATM transaction authentication screen and its exits: a cancel button, a route to the QR
 * code request screen, and callbacks installed in the shared ViewHandlerHolder. onAttach injects
 * the analytics tracker. onBindViews takes the two view models from the activity, and onCreateView
 * inflates the binding and registers an AtmAuthReceiver for a local broadcast action. onRefresh
 * installs a transaction callback that hides or shows layout2, plus an authentication callback
 * whose error path moves to the QR code screen. onResume claims the global back-press callback,
 * and onDestroy unregisters the receiver.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.binding.ATMTransactionAuthAppBinding
import bundle.BundleArgs
import androidx.localbroadcastmanager.content.LocalBroadcastManager as DialogManager
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import handler.ViewHandlerHolder
import app.remit.handlers.ATMAuthBackListener
import app.remit.handlers.AtmAuthReceiver
import app.text.format.AlternateCallback
import app.text.format.FidoCallback
import java.util.UUID
import debounce.ClickDebouncer
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.ResultParameter
import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoQRCodeFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.ATMTransactionParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.ATMTransactionAuthAppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ATMTransactionAuthAppFragment : BaseFragment() {

    lateinit var mBinding: ATMTransactionAuthAppBinding
    lateinit var mViewModel: ATMTransactionAuthAppViewModel
    lateinit var mAppStoreComponentViewModel: AppStoreComponentViewModel
    val fidoQRCodeFragment = FidoQRCodeFragment()

    /**
     * A new random UUID is made for each fragment instance, so the tag differs from one instance
     * to the next.
     */
    val logTag: String = UUID.randomUUID().toString()

    /**
     * Holds the receiver registered in onCreateView, so that exact object can be unregistered
     * before re-registering and again in onDestroy; it is null until the first onCreateView.
     */
    var localBroadcastReceiver: AtmAuthReceiver? = null

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    /**
     * Both getters return the injected tracker, so reading either before onAttach runs the
     * injection throws UninitializedPropertyAccessException.
     */
    val analyticsHelper: AnalyticsTracker get() = mFireBaseAnalyticsHelper
    val analytics: AnalyticsTracker get() = mFireBaseAnalyticsHelper
    /** The receiver's form of [Companion.navigateToQRCode]. */
    fun navigateToQRCode() = navigateToQRCode(this)

    companion object {

        // Reads the ATMTransactionParameter stored under "NaviParameter" in this fragment's
        // arguments and passes it on under the same key to the QR code request screen.
        fun navigateToQRCode(fragment: ATMTransactionAuthAppFragment) {
            // requireArguments throws IllegalStateException when the fragment has no arguments,
            // and the !! throws NullPointerException when getArgument returns null.
            val naviParam = BundleArgs.getArgument(
                fragment.requireArguments(),
                "NaviParameter",
                ATMTransactionParameter::class.java
            )!!
            // A fresh bundle carries just this one entry to the next destination.
            val bundle = Bundle().apply {
                putParcelable("NaviParameter", naviParam)
            }
            NavigationHelper.forFragment(fragment)
                .navigateWithArgs(R.id.action_atmTransactionAuthAppFragment_to_atmTransactionQRCodeRequestFragment, bundle)
        }
    }

    /**
     * Only the shared app store view model goes in this list; the screen's own view model is
     * returned separately by createViewModel.
     */
    override fun createViewModels(): MutableList<BaseViewModel> {
        return mutableListOf(mAppStoreComponentViewModel)
    }

    /**
     * Returns the lateinit view model set in onBindViews, so calling this earlier throws.
     */
    override fun createViewModel(): BaseViewModel {

        return mViewModel
    }

    override fun onBindViews() {
        // Both view models are scoped to the activity, so other fragments of that activity asking
        // for these classes get the same instances; activity!! throws when the fragment is
        // detached.
        mViewModel = ViewModelProviders.of(activity!!, null).get(ATMTransactionAuthAppViewModel::class.java)
        mAppStoreComponentViewModel = ViewModelProviders.of(activity!!, null).get(AppStoreComponentViewModel::class.java)
        // Gives the layout's binding expressions access to this fragment's click handlers.
        mBinding.fragment = this
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the tracker is set before any base-class code
        // that runs during attach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These events are logged on every onCreateView, so a recreated view logs them again.
        analyticsHelper.logItemSelection(
            "ATMTransactionAuthAppFragment",
            "self_init"
        )
        Popinfo.trackEvent(context, "atmTransactionAuthentication.display", null)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_atm_transaction_auth_app,
            container,
            false,
            null
        )
        // The binding is inflated before super.onCreateView because onBindViews writes
        // mBinding.fragment, and reading the lateinit mBinding earlier would throw.
        super.onCreateView(inflater, container, savedInstanceState)

        // DialogManager is LocalBroadcastManager under an import alias; dropping any receiver left
        // from an earlier onCreateView keeps a second creation from leaving two receivers
        // listening.
        localBroadcastReceiver?.let { receiver ->
            DialogManager.getInstance(activity!!).unregisterReceiver(receiver)
        }
        // The new receiver is stored into localBroadcastReceiver through apply, so later
        // unregister calls reach this same instance.
        DialogManager.getInstance(activity!!)
            .registerReceiver(
                AtmAuthReceiver(this).apply {
                    localBroadcastReceiver = this
                },
                IntentFilter("localBroadcast.action")
            )
        return mBinding.root
    }

    override fun onRefresh() {

        // These handlers live in the shared ViewHandlerHolder, so each onRefresh replaces whatever
        // handler another screen placed there.
        ViewHandlerHolder.transactionAddHandler = object : AlternateCallback {
            override fun onYes() {
                // onYes hides layout2 only after a 300 ms delay on the main thread, while onNo
                // shows it at once; the new CoroutineScope has no link to this fragment.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(300L)
                    mBinding.layout2.visibility = View.GONE
                }
            }

            override fun onNo() {
                mBinding.layout2.visibility = View.VISIBLE
            }
        }

        ViewHandlerHolder.authCompleteHandler = object : FidoCallback {
            // fetchStatus answers null and awaitConfirm returns at once; onResult, onComplete and
            // onDismiss do nothing on this screen.
            override suspend fun fetchStatus(): Any? = null
            override suspend fun awaitConfirm() {}
            override fun onResult(parameter: ResultParameter) {

            }

            override fun onComplete() {

            }

            override fun onError(error: Any?) {
                // An authentication error sends the user to the QR code request screen with the
                // same navigation parameter.
                navigateToQRCode(this@ATMTransactionAuthAppFragment)
            }

            override fun onCancel() {
                // Cancel only re-installs this fragment's back listener and keeps the user on this
                // screen.
                ViewHandlerHolder.backPressCallback = ATMAuthBackListener(this@ATMTransactionAuthAppFragment)
            }

            override fun onDismiss() {

            }
        }
    }

    /**
     * This screen uses 30 ms, against 10 ms on the initial screen; the base class decides what the
     * delay applies to.
     */
    override fun getDelayMillis(): Long {
        return 30L
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering happens in onDestroy, not when the view goes, so the receiver stays
        // registered as long as the fragment lives; activity!! throws if no activity is attached
        // by then.
        localBroadcastReceiver?.let { receiver ->
            DialogManager.getInstance(activity!!)
                .unregisterReceiver(receiver)
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.logFragmentScreenView(activity!!, "ATMTransactionAuthAppFragment")
        // Each resume refreshes the shared view handler and points the global back-press callback
        // at this screen, replacing what the previous screen set.
        ViewHandlerHolder.viewHandler.refresh()
        ViewHandlerHolder.backPressCallback = ATMAuthBackListener(this@ATMTransactionAuthAppFragment)
    }

    /** The header icon's tap (the binding's handler), as the twin limit-change screen's icon. */
    fun onHelpClick(view: View) = onThrottledClick(view)

    fun onCancelClick(view: View) {
        // Ignore taps that come within 500 ms of the previous one
        val isDoubleClick: Boolean
        // ClickDebouncer.lastClickTime is shared across screens, so a tap here 300 ms after any
        // other debounced tap is dropped, while one 500 ms or more later passes and stamps the new
        // time.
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
            "ATMTransactionAuthAppFragment",
            "btn_cancel_click"
        )
        // Passes destination 0 and no bundle; NavigationHelper decides where that leads.
        NavigationHelper.forFragment(this).navigateWithBundle(0, null)
    }
}

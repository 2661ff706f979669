/*
 * A base screen that maps fragment lifecycle steps to hooks. onCreateView runs the bind and
 * refresh hooks, observes errors and loading on the main view model and the extra ones, and enters
 * the screen unless the view model is loading. onToggled enters or hides depending on loading and
 * the toggle. onResume updates the session tracker and runs pending navigation, logging out when
 * that throws. Clicks are throttled through one timestamp that all screens share.
 */
package app.dialog2

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.CrashLogger
import app.bank.info.AccountInfoCache
import debounce.ClickDebouncer
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

abstract class BaseFragment : Fragment(),
    BooleanCallback {
    /** The loading dialog shown while a load runs; null when none is shown. */
    var loadingDialog: LoadingDialog? = null
    companion object {
        const val NO_FLAG = 0
    }

    /**
     * When not loading, this always enters. While loading, toggled true enters and false hides;
     * for example, isLoading true with toggled false calls onHidden.
     */
    override fun onToggled(toggled: Boolean) {
        if (!createViewModel().isLoading) {
            onEnter()
        } else {
            if (toggled) {
                onEnter()
            } else {
                onHidden()
            }
        }
    }

    open fun onBindViews() { initViews() }
    open fun onRefresh() { initObserver() }
    open fun onEnter() { initData() }
    /** The three hooks above under the names some screens override them by. */
    open fun initViews() {}
    open fun initObserver() {}
    open fun initData() {}
    /**
     * Extra view models, observed in the same way as the main one.
     */
    open fun createViewModels(): List<BaseViewModel> {
        return mutableListOf()
    }

    /**
     * Called in onCreateView, onToggled and onDestroy. The default makes a new instance on each
     * call, so isLoading carries between those calls only when an override returns the same
     * instance.
     */
    open fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    /**
     * A new handler, bound to the parent fragment manager, is made for each error.
     */
    open fun createNavigator(): ErrorHandler {
        return ErrorHandler(this@BaseFragment.parentFragmentManager)
    }

    open fun onHidden() {

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        onBindViews()
        onRefresh()
        val viewModel = createViewModel()
        val viewModels = createViewModels()

        // The main view model comes first and then the extras; one that appears in both lists is
        // observed twice.
        val viewModelList = mutableListOf<BaseViewModel>()
        viewModelList.add(viewModel)
        viewModelList.addAll(viewModels)
        for (vm in viewModelList) {
            // An error hides the shared view handler's progress and goes to the screen's error
            // handler (a dialog by its pattern; the handler's clearError posts a blank error,
            // which it ignores), and loadingState true moves to the main page.
            vm.errorState.observe(viewLifecycleOwner) {
                if (it != null) {
                    ViewHandlerHolder.viewHandler.hideProgress()
                    createNavigator().handleError(vm, it)
                }
            }
            vm.loadingState.observe(viewLifecycleOwner) {
                if (it) {
                    ViewHandlerHolder.moveToMainPage?.moveToMainPage()
                }
            }
        }
        // While loading, entering is left to onToggled.
        if (!createViewModel().isLoading)
            onEnter()

        return rootView
    }

    /**
     * Passed to the tracker on resume with false; subclasses override it, and the default is 10.
     */
    open fun getDelayMillis(): Long {
        return 10L
    }

    override fun onDestroy() {
        val viewModel = createViewModel()
        viewModel.isLoading = false

        super.onDestroy()
    }

    override fun onResume() {
        AccountInfoCache.instance.tracker.updateTime(getDelayMillis(), false)

        try {
            // Pending navigation runs before super.onResume; any exception is recorded and then
            // ends the session through logout.
            NavigationHelper.PendingNavigator.executePending()
        } catch (ex: Exception) {
            CrashLogger.recordException(ex)
            ViewHandlerHolder.authInfoUpdateHandler.logout()
        }

        super.onResume()
    }
    open fun shouldBlockClick(): Boolean {
        return false
    }
    /**
     * The timestamp is shared by every screen and updated only when a click is accepted, even when
     * shouldBlockClick then drops it. For example, with the last click at 1000 ms, a click at 1400
     * is dropped (400 < 500) and one at 1600 is accepted and stored.
     */
    fun onThrottledClick(view: View) {
        // Ignores clicks that come within 500 ms of the previous one
        val isDoubleClick: Boolean
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (isDoubleClick || shouldBlockClick()) {
            return
        }

        BaseFragment2.clickEvents.value = true
    }

    /**
     * Needs an attached activity, since activity!! throws otherwise. Returns true only when a
     * running process named after this package has foreground importance and the screen is
     * interactive; a null process list gives false.
     */
    fun isAppInForeground(): Boolean {
        val context = activity!!.applicationContext
        val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mRunningProcesses = mActivityManager.runningAppProcesses ?: return false;

        for (info in mRunningProcesses) {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val isInteractive = powerManager.isInteractive
            if (info.processName == context.packageName
                && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && isInteractive
            ) {
                return true
            }
        }

        return false
    }
}

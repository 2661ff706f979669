package app.dialog2

import android.view.View
import app.state2.LoginState
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.bank.info.AccountInfoCache
import debounce.ClickDebouncer

abstract class BaseFragment2 : Fragment() {

    companion object {
        @JvmField
        val clickEvents = MutableLiveData<Boolean>()
    }

    open val timeout: Long
        get() = 10L

    /**
     * Restarts the shared tracker with this fragment's timeout on every resume, before the
     * superclass resume runs; subclasses override timeout to change it.
     */
    override fun onResume() {
        AccountInfoCache.instance.tracker.updateTime(timeout, false)
        super.onResume()
    }

    /**
     * ClickDebouncer holds one shared timestamp, so the 500 ms window applies across every
     * fragment, not per fragment.
     */
    fun onDebouncedClick(view: View) {
        // Clicks within 500 ms of the last accepted one are ignored
        val allowed = if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            true
        } else {
            false
        }
        if (!allowed) return
        clickEvents.value = true
    }

    /**
     * Returns false after calling onOffline when LoginState.isNetworkConnected is false; callers should stop on false.
     */
    fun ensureConnected(): Boolean {
        if (!LoginState.isNetworkConnected) {
            onOffline()
            return false
        }
        return true
    }

    open fun onOffline() {}
}

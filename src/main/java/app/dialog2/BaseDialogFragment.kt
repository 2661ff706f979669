/*
 * Defers dialog show, showNow and dismiss requests made after the host saved its state, and
 * replays one of them from onStart after 1100 ms. The pending flags and tag live in the companion
 * object, so every instance shares one pending request. inProgress lets only one show through
 * until dismiss, onDestroy or a failed show clears it. Showing is posted to the main dispatcher
 * and brings up the shared progress view; dismiss hides it and rewinds the session tracker before
 * the fragment transaction.
 */
package app.dialog2

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.analytics.CrashLogger
import app.bank.info.AccountInfoCache
import handler.ViewHandlerHolder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class BaseDialogFragment: DialogFragment() {

    companion object {
        /**
         * Set in onSaveInstanceState and cleared by the onStart replay or onDestroy; while it is
         * true, dismiss, show and showNow only record their request.
         */
        private var isSavedStateSubscribed = false
        private var isCancelPending = false
        private var wasStateSavedDuringDialog = false
        private var wasStateSavedDuringDialogShowNow = false
        /**
         * The tag of the latest deferred show or showNow; a later deferred request overwrites it.
         */
        private var pendingShowTag: String? = null
        /**
         * Taken with getAndSet by show and showNow, so a second call made while it is true returns
         * without showing.
         */
        val inProgress = AtomicBoolean(false)
        /** The show guard under the name TimeOutDialog reads it by. */
        val flag: AtomicBoolean get() = inProgress

    }

    /**
     * Set by dismiss and cleared by show: as with DialogFragment's own dismiss, a second dismiss of
     * the same showing does nothing (a dialog whose reset in onDismissing reaches an observer that
     * dismisses it again would otherwise never stop).
     */
    private var dismissed = false

    override fun dismiss() {
        // A dismiss after the state was saved is only recorded here; onStart calls dismiss again
        // once the flag is cleared.
        if (isSavedStateSubscribed) {
            isCancelPending = true
            return
        }
        if (dismissed) return
        dismissed = true
        inProgress.set(false)
        ViewHandlerHolder.viewHandler.hideProgress()
        // Rewinds the tracker's currentTime to its previousTime on every dismiss that gets this
        // far.
        val sessionTimer = AccountInfoCache.instance.tracker
        sessionTimer.currentTime = sessionTimer.previousTime
        // The subclass reset runs before super.dismiss starts the fragment transaction.
        onDismissing()
        super.dismiss()
    }

    open fun onDismissing() {

    }

    override fun onResume() {
        // Dialogs pass true here, while BaseFragment passes false with its own delay.
        AccountInfoCache.instance.tracker.updateTime(getDelayMillis(), true)
        super.onResume()
    }

    /**
     * The value passed to the tracker on resume; subclasses override it, and the default is 5.
     */
    open fun getDelayMillis(): Long {
        return 5L
    }

    /**
     * Clearing the shared flags drops any pending replay, including one another instance recorded.
     */
    override fun onDestroy() {
        inProgress.set(false)
        isSavedStateSubscribed = false
        isCancelPending = false
        wasStateSavedDuringDialog = false
        wasStateSavedDuringDialogShowNow = false
        pendingShowTag = null
        super.onDestroy()
    }

    /**
     * Final, so no subclass can skip setting the flag after the state is saved.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isSavedStateSubscribed = true
    }


    override fun onStart() {
        super.onStart()
        // Replays a dismiss/show that was requested after the state was saved
        CoroutineScope(Dispatchers.Main).launch {
            if(isSavedStateSubscribed && activity != null) {
                isSavedStateSubscribed = false
                delay(1100)
                // The activity is read again after the delay because the fragment may have
                // detached in that time.
                val host = activity ?: return@launch
                if (isCancelPending) {
                    dismiss()
                    isCancelPending = false
                } else if (wasStateSavedDuringDialog) {
                    this@BaseDialogFragment.show(host.supportFragmentManager, pendingShowTag)
                    wasStateSavedDuringDialog = false
                }
                else if (wasStateSavedDuringDialogShowNow) {
                    showNow(host.supportFragmentManager, pendingShowTag)
                    wasStateSavedDuringDialogShowNow = false
                }
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Cleared first so that the next dismiss takes effect even when this show is deferred.
        dismissed = false
        if (isSavedStateSubscribed) {
            wasStateSavedDuringDialog = true
            pendingShowTag = tag
            return
        }
        // For example, with two quick show calls, the first sets the guard and goes on, and the
        // second sees true and returns.
        if (inProgress.getAndSet(true)) return

        try {
            CoroutineScope(Dispatchers.Main).launch {
                // The one-millisecond delay runs the progress view and the show after the
                // main-thread work queued at that point.
                delay(1)
                ViewHandlerHolder.viewHandler.showProgress()
                try
                {
                    super.show(manager, tag)
                }
                catch (e:Exception) {
                    CrashLogger.recordException(e)
                    ViewHandlerHolder.viewHandler.hideProgress()
                    inProgress.set(false)
                }

            }
        } catch (e: Exception) {
            CrashLogger.recordException(e)
            ViewHandlerHolder.viewHandler.hideProgress()
            inProgress.set(false)
        }
    }

    /**
     * Same path as show but with the synchronous showNow; final, so subclasses cannot change it.
     */
    final override fun showNow(manager: FragmentManager, tag: String?) {
        dismissed = false
        if (isSavedStateSubscribed) {
            wasStateSavedDuringDialogShowNow = true
            pendingShowTag = tag
            return
        }
        if (inProgress.getAndSet(true)) return
        try {
            CoroutineScope(Dispatchers.Main).launch {
                delay(1)
                ViewHandlerHolder.viewHandler.showProgress()
                try {
                    super.showNow(manager, tag)
                } catch (e: Exception) {
                    CrashLogger.recordException(e)
                    ViewHandlerHolder.viewHandler.hideProgress()
                    inProgress.set(false)
                }
            }
        } catch (e: Exception) {
            CrashLogger.recordException(e)
            inProgress.set(false)
        }
    }
}

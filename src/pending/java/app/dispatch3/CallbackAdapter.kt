/*
 * Bridges one target object to many callback interfaces. Each override casts target to the type it
 * needs and forwards the call, so an instance works only through the interface that matches its
 * target. A wrong target fails with ClassCastException when that method is called. kind matters
 * only in attachCompleter, which picks one of four ways to hand over a completer, and in
 * run(Canvas), where 6 selects the maskable frame layout and any other value the navigation view.
 */
package app.dispatch3

import android.graphics.Canvas
import app.dialogs.PendingFutureHolder
import app.dispatchers.TaskDispatcher
import app.dispatching.DispatcherWrapper
import app.dispatching.Wrapper
import app.dispatching.WrapperFactory
import app.futures.FutureAdapter
import app.futureutils.FutureUtils
import app.dialog2.BaseFragment
import app.bank.info.AccountInfoCache
import app.state.PermissionStatus
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import java.util.concurrent.atomic.AtomicBoolean
import jp.pellazo.jp_bank.dc.bankingapp.ApplicationWrapper
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment

/** Adapts [target] to one of several callback interfaces; [kind] picks the behaviour where several share one. */
class CallbackAdapter(val target: Any?, val kind: Int) : FutureAdapter.Resolver<Void?>,
    RequirementsWatcher.Listener, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    CanvasCompat.CanvasOperation, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, WrapperFactory,
    OnSuccessListener<Any?>, androidx.activity.result.a_2<Any?> {

    /**
     * Handles a Boolean result for the fragment target. If the shared permission status has timed
     * out, it is set to ended and a dialog is shown instead of acting on the result. Otherwise the
     * status is also set to ended; true resumes the barcode view and false switches the parent
     * remit fragment's tab controller to tab 0.
     */
    override fun a(o: Any?) {
        target as BaseFragment
        val s = o as Boolean?
        val marker = BaseFragment.typeMarker
        val accountInfoCache = AccountInfoCache.shared.permission
        if (accountInfoCache.status == PermissionStatus.PERMISSION_TIME_OUT) {
            accountInfoCache.status = PermissionStatus.PERMISSION_END
            val dialogShown: AtomicBoolean = PendingFutureHolder.dialogShown
            // Throws if the fragment has no activity at this point.
            val mAlertDialog = PendingFutureHolder.createDialog(target.activity!!)
            mAlertDialog.show()
        } else {
            accountInfoCache.status = PermissionStatus.PERMISSION_END
            // A null result throws NullPointerException here.
            if (s!!){
                target.barcodeView?.resume()
            } else {
                (target.parentFragment as RemitTopMainFragment).tabController().select(0, false)
            }
        }
    }

    /**
     * Each call wraps the TaskDispatcher target in a new DispatcherWrapper.
     */
    override fun create(): Wrapper {
        return DispatcherWrapper(target as TaskDispatcher)
    }

    /**
     * Every branch hands the completer to some owner and returns a label that describes the
     * hand-off.
     */
    override fun attachCompleter(completer: FutureAdapter.Completer<Void?>): String {
        return when(kind) {
            0 -> {
                target as CotraProcessingPart
                // Kind 0 queues the task on the target's executor. getAndIncrement puts 0 in the
                // first label, 1 in the next, and so on.
                target.executor.execute(UiRunnable(3, target, completer))
                "Release[request=" + target.releaseCounter.getAndIncrement() + "]"
            }
            1 -> {
                target as SessionHandle
                // Kind 1 stores the completer while holding the session lock, after a check whose
                // message expects no completer to be stored yet.
                synchronized(target.lock) {
                    androidx.activity.b0_2.l(target.releaseCompleter == null, "Release completer expected to be null")
                    target.releaseCompleter = completer
                    "Release[session=$target]"
                }
            }
            2 -> {
                val f = target as ListenableFuture<Void?>
                // Kind 2 links the target future to the completer through FutureUtils.propagate.
                // The returned label names this variant as not propagating cancellation.
                FutureUtils.propagate(
                    false,
                    f,
                    completer,
                    androidx.activity.z_2.s(),
                )
                "nonCancellationPropagating[$f]"
            }
            else -> {
                (target as androidx.camera.view.e_2).k.set(completer)
                "textureViewImpl_waitForNextFrame"
            }
        }
    }

    /**
     * This override and the next two only cast target and pass it, together with their arguments,
     * to a static helper of the target's own class.
     */
    override fun createAdaptiveTrackSelection(definition: TrackSelection.Definition): TrackSelection {
        return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory?, definition)
    }

    override fun handle(provider: Provider<Any?>) {
        AnalyticsDeferredProxy.a(target as AnalyticsDeferredProxy?, provider)
    }

    override fun onRequirementsStateChanged(watcher: RequirementsWatcher, i: Int) {
        DownloadManager.a(target as DownloadManager?, watcher, i)
    }

    /**
     * Invokes the target as a one-argument function with the success value, and discards whatever
     * it returns.
     */
    override fun onSuccess(o: Any?) {
        val callback = target as Function1<Any?, Any?>
        val marker = ApplicationWrapper.typeMarker
        callback.invoke(o)
    }

    /**
     * Kind 6 draws through the maskable frame layout; any other kind draws through the navigation
     * view.
     */
    override fun run(canvas: Canvas) {
        when (kind) {
            6 -> {
                MaskableFrameLayout.a(target as MaskableFrameLayout?, canvas)
            }
            else -> {
                NavigationView.a(target as NavigationView?, canvas)
            }
        }
    }

    /**
     * Forwards the task and the target completion source to Utils.b and returns its result.
     */
    override fun then(task: Task<Any?>): Any? {
        return Utils.b(target as TaskCompletionSource<Any?>?, task)
    }
}

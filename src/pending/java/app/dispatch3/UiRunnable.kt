package app.dispatch3

import android.app.Activity
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Gravity
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.camera.core.q_2
import androidx.databinding.ViewDataBinding
import androidx.profileinstaller.ProfileInstallerInitializer
import app.cameracore.CameraLog
import app.cameracore.PendingImage
import app.cameraimpl.ActionHolder
import app.cameraimpl.ImageSource
import app.captures.CaptureFailure
import app.consumers.ResultConsumer
import app.futures.FutureAdapter
import app.futureutils.FutureUtils
import app.imageprocessing.JpegConverter
import app.statenames.StateNames
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.common.util.concurrent.ListenableFuture
import java.util.HashSet
import java.util.Random
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletQRCodeFragment
import kotlin.jvm.internal.Ref

/** Runs one of several small tasks, chosen by [kind], on [target] and [argument]. */
class UiRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
    ) : Runnable {
    override fun run() {
        // Kind 9 has no branch, so it and any kind above 15 show the soft keyboard.
        when (kind) {
            0 -> {
                target as ActionHolder
                argument as CaptureFailure?
                target.onFailure(argument)
            }
            1 -> {
                target as CameraController.ResultListener
                argument as TotalCaptureResult?
                val marker = CameraController.ResultListener.typeMarker

                // Drops every callback that reports it is done with this result.
                val timedOut = HashSet<CameraController.ResultCallback>()
                // Finished callbacks are collected first and removed after the loop, because
                // removing from a HashSet while iterating it throws
                // ConcurrentModificationException.
                val callbacks = target.callbacks as HashSet<CameraController.ResultCallback>
                for (callback in callbacks) {
                    // A callback that returns true is done and is dropped. One that returns false
                    // stays for later results.
                    if (callback.onResult(argument)) {
                        timedOut.add(callback)
                    }
                }

                if (!timedOut.isEmpty()) {
                    callbacks.removeAll(timedOut)
                }

            }
            2 -> {
                target as Surface
                argument as SurfaceTexture

                target.release()
                // The surface is released before the texture it was made from.
                argument.release()
            }
            3 -> {
                target as CotraProcessingPart
                argument as FutureAdapter.Completer<Void?>?
                if (target.releaseFuture == null) {
                    target.releaseFuture = if (target.state != 8) {
                        FutureAdapter.getFuture(
                            CameraResolver(
                                target,
                                0,
                            ),
                        )
                    } else {
                        FutureUtils.immediateFuture(null)
                    }
                }
                val future: ListenableFuture<Void>? = target.releaseFuture

                val currentState: Int = StateOrdinals.ordinalOf(target.state)
                // Ordinals 0 and 1 go to state 7 and finish the release at once. Ordinals 2, 4, 5
                // and 6 finish only if a pending step was cancelled. Ordinal 3 closes first. Any
                // other ordinal is only logged.
                when (currentState) {
                    0, 1 -> {
                        androidx.activity.b0_2.l(target.device == null, null)
                        target.setState(7)
                        androidx.activity.b0_2.l(target.canRelease(), null)
                        target.finishRelease()
                    }

                    2, 4, 5, 6 -> {
                        val pendingCancelled = target.stateHandler.cancelPending()
                        target.setState(7)
                        if (pendingCancelled) {
                            androidx.activity.b0_2.l(target.canRelease(), null)
                            target.finishRelease()
                        }
                    }

                    3 -> {
                        target.setState(7)
                        target.closeNow()
                    }

                    else -> target.log("release() ignored due to being in state: " + StateNames.nameOf(target.state))
                }

                // The caller's completer follows the shared release future, even when this call
                // did nothing.
                FutureUtils.propagate(
                    true,
                    future,
                    argument,
                    androidx.activity.z_2.s(),
                )
            }
            4 -> {
                target as SessionRunner
                argument as SessionRequest?

                target.delegate.submit(argument)
            }
            5 -> {
                target as JpegConverter
                argument as PendingImage
                val defaults = androidx.camera.core.h_2.E

                synchronized(target.lock) {
                    // Closing happens at most once. The writer is closed here only when nothing is
                    // active; otherwise it is left open.
                    if (!target.closed) {
                        target.closed = true
                        if (target.activeCount == 0 && target.writer != null) {
                            CameraLog.debug("YuvToJpegProcessor")
                            target.writer.close()
                        } else {
                            CameraLog.debug("YuvToJpegProcessor")
                        }
                    }
                }
                
                val possibleRequestClose = argument.image
                if (possibleRequestClose != null) {
                    // The image is marked done before it is closed.
                    possibleRequestClose.markDone()
                    argument.image.close()
                }
            }
            6 -> {
                target as q_2.b
                argument as ImageSource.Listener
                argument.onAvailable(target.`this$0`)
            }
            7 -> {
                target as ResultConsumer
                argument as Surface?
                target.accept(androidx.camera.core.b_2(3, argument))
            }
            8 -> {
                target as androidx.camera.view.d_2
                argument as androidx.camera.core.s_2
                val callback = target.f
                callback.a()
                callback.b = argument
                val resolution: Size = argument.a
                callback.a = resolution
                // The resolution is stored first, and the holder's fixed size is set only when the
                // check that follows fails.
                callback.d = false
                if (!callback.b()) {
                    CameraLog.debug("SurfaceViewImpl")
                    callback.`this$0`.e.holder.setFixedSize(resolution.width, resolution.height)
                }
            }
            10 -> {
                target as ProfileInstallerInitializer
                argument as Context?
                val mainHandler: Handler = ProfileInstallerInitializer.b_2.a(Looper.getMainLooper())
                // Gives 0 to 999, so the posted task runs after 5000 to 5999 ms.
                val randomDelayMs = Random().nextInt(Math.max(1000, 1))
                mainHandler.postDelayed(androidx.activity.o_2(argument, 7), (randomDelayMs + 5000).toLong())
            }
            11 -> {
                DownloadHelper.d(target as DownloadHelper?, argument as DownloadHelper.Callback?)
            }
            12 -> {
                SphericalGLSurfaceView.b(target as SphericalGLSurfaceView?, argument as SurfaceTexture?)
            }
            13 -> {
                VideoRendererEventListener.EventDispatcher.a(target as VideoRendererEventListener.EventDispatcher?,
                    argument as Format?)
            }
            14 -> {
                VideoRendererEventListener.EventDispatcher.e(target as VideoRendererEventListener.EventDispatcher?,
                    argument as Surface?)
            }
            15 -> {
                target as Ref.IntRef
                argument as TellerTabletQRCodeFragment
                // (the release build read a static of TellerTabletQRCodeFragment here; the value was unused)
                target.element = argument.mQRView.height
                val density = argument.resources.displayMetrics.density
                val dpDisToQRBottom = 286f
                val recommendedTextHeight = 14f
                // For example, at density 2 and scaledDensity 2 with a QR view 800 high: space
                // below is 800 - 572 = 228, and the offset is (228 / 2 - 28) / 2 = 43 px.
                val spaceBelowQR = target.element - dpDisToQRBottom * density
                val half = 2f
                val centerOfTextOffset = ((spaceBelowQR / half -
                        recommendedTextHeight * argument.resources.displayMetrics.scaledDensity) / half).toInt()
                // A zero or negative offset leaves the tips text in its default position.
                if (centerOfTextOffset > 0) {
                    val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                    lp.setMargins(0, centerOfTextOffset, 0, 0)
                    lp.gravity = Gravity.CENTER_HORIZONTAL
                    val binding: ViewDataBinding = argument.mBinding
                    val tipsView: View = binding.root.findViewById(R.id.lbl_qrcode_read_tips_text)
                    (tipsView as TextView).layoutParams = lp
                }
            }

            else -> {
                val activity = target as Activity?
                val textInput = argument as View?
                val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.showSoftInput(textInput, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}

/*
 * Runs one of seventeen numbered task bodies, or a fallback, chosen by kind. The bodies cover
 * camera work: removing callbacks, rewriting capture request templates, marking use cases
 * inactive, attaching use cases, shutting down the camera environment, tracking repository
 * releases and terminating surfaces. Others publish observable values, forward audio and video
 * player events, and lay out a payment image with its overlay. target and argument are untyped and
 * each branch casts them, so a mismatched pair throws ClassCastException when run. The secondary
 * constructor always builds kind 2.
 */
package app.dispatch3

import android.content.Context
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.view.PreviewView
import app.cameracore.CameraEnvironment
import app.cameracore.CameraLog
import app.cameracore.ShutdownableExecutor
import app.cameracore.TrackedImage
import app.cameraimpl.ActionHolder
import app.cameraimpl.CameraHandle
import app.cameraimpl.CameraRepository
import app.cameraimpl.CaptureRequestConfig
import app.cameraimpl.ImageSource
import app.cameraimpl.ImmutableOptions
import app.cameraimpl.MutableOptions
import app.cameraimpl.MutableTagBundle
import app.cameraimpl.ObservableState
import app.cameraimpl.ObservableValue
import app.cameraimpl.TagBundle
import app.futures.FutureAdapter
import app.imagecapture.ImageCapturedCallback
import app.interop.CompleterSink
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.video.VideoRendererEventListener
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.Executor
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.CIGPaymentImageFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.CIGPaymentImageViewModel

/** Runs one of several small tasks, chosen by [kind], on [target] and [argument]. */
class TaskRunnable(val kind: Int,
                   val target: Any?,
                   val argument: Any?,
                   ) : Runnable {
    override fun run () {
        when(this.kind) {
            // Removes the holder from both the callback and the executor collections, so neither
            // keeps an entry for it.
            0 -> {
                target as CameraController
                argument as ActionHolder?
                val callbackSet = target.callbackSet
                callbackSet.callbacks.remove(argument)
                callbackSet.executors.remove(argument)
            }

            1 -> {
                target as CameraController
                argument as List<*>
                // Copies every request whose template type has to be replaced.
                val updated = ArrayList<Any?>(argument)
                for (i in 0 until argument.size) {
                    val request = argument[i] as CaptureRequestConfig
                    val templateType: Int
                    // Template choice: mode 3 on a camera whose hardware level is not 2 forces 4
                    // for every request, even one with an explicit template. Otherwise a request
                    // with -1 gets 2, and any other request is left as is. Example: mode 0 with
                    // template 1 keeps the original request.
                    if (target.mode == 3 &&
                        target.characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) != 2) {
                        templateType = 4
                    } else if (request.templateType == -1) {
                        templateType = 2
                    } else {
                        templateType = -1
                    }
                    if (templateType != -1) {
                        val surfaces = HashSet<Any?>()
                        MutableOptions.create()
                        val callbacks = ArrayList<Any?>()
                        MutableTagBundle.create()
                        // Surfaces pass through a HashSet, which drops duplicates but does not
                        // keep the original surface order in surfaceList.
                        surfaces.addAll(request.surfaces)
                        val options = MutableOptions.from(request.options)
                        callbacks.addAll(request.callbacks)
                        val repeating = request.useRepeatingSurface
                        val tags = ArrayMap<String, Any?>()
                        val sourceTags = request.tagBundle
                        // Tags are copied into a fresh ArrayMap and then again into another one,
                        // so the new request does not share the source's map; the values
                        // themselves are the same objects.
                        for (key in sourceTags.keys()) {
                            tags.put(key, sourceTags.get(key))
                        }
                        val mutableTags: TagBundle = MutableTagBundle(tags)
                        val defaultOption = CaptureRequestConfig.DEFAULT_OPTION
                        val surfaceList = ArrayList<Any?>(surfaces)
                        val immutableOptions = ImmutableOptions.from(options)
                        val emptyTags = TagBundle.EMPTY
                        val copiedTags = ArrayMap<String, Any?>()
                        for (key in mutableTags.keys()) {
                            copiedTags.put(key, mutableTags.get(key))
                        }
                        val tagBundle = TagBundle(copiedTags)
                        updated.set(i, CaptureRequestConfig(surfaceList, immutableOptions, templateType, callbacks,
                            repeating, tagBundle))
                    }
                }
                // The whole list is submitted, including requests that were not rewritten.
                target.submitRequests(updated)
            }

            2 -> {
                (argument as ActionHolder).onResult(target as androidx.camera.core.impl.a_2?)
            }

            // The tracker is updated before updateSession, so the session update sees this use
            // case as inactive.
            3 -> {
                target as CotraProcessingPart
                argument as String?
                target.log("Use case $argument INACTIVE")
                target.useCaseTracker.markInactive(argument)
                target.updateSession()
            }

            4 -> {
                (target as ObservableState.Dispatcher).dispatch()
            }

            5 -> {
                target as CotraProcessingPart
                argument as List<*>?
                val control = target.cameraControl
                // endUpdate runs even when attaching the use cases throws.
                try {
                    target.attachUseCases(argument)
                } finally {
                    control.endUpdate()
                }
            }

            6 -> {
                (target as CompleterSink).attach(argument as FutureAdapter.Completer<*>?)
            }

            7 -> {
                target as TrackedImage?
                argument as ImageSource.Listener
                argument.onAvailable(target)
            }

            8 -> {
                target as CameraEnvironment
                argument as FutureAdapter.Completer<Any?>
                // When schedulerThread is null, this branch does nothing at all and the completer
                // is left uncompleted.
                if (target.schedulerThread != null) {
                    val executor: Executor = target.executor
                    if (executor is ShutdownableExecutor) {
                        // The shutdown check and the call both run under the executor's lock, so
                        // the delegate is shut down at most once even with concurrent callers.
                        synchronized(executor.lock) {
                            if (!executor.delegate.isShutdown) {
                                executor.delegate.shutdown()
                            }
                        }
                    }
                    // The scheduler thread is quit after the executor shutdown, and the completer
                    // is completed last.
                    target.schedulerThread.quit()
                    argument.complete(null)
                }
            }

            9 -> {
                (target as androidx.camera.core.h_2)
                argument as androidx.camera.core.h_2.i_2
                val defaults = androidx.camera.core.h_2.E
                // Reports to the capture callback an ImageCaptureException with code 4 whose
                // message names the target.
                val e = ImageCaptureException(4, "Not bound to a valid Camera [$target]", null)
                argument as ImageCapturedCallback
                argument.onError(e)
                e.localizedMessage
            }

            10 -> {
                target as CameraRepository
                argument as CameraHandle?

                synchronized(target.lock) {
                    target.releasing.remove(argument)
                    if (target.releasing.isEmpty()) {
                        target.releaseCompleter.complete(null)
                        target.releaseCompleter = null
                        target.releaseFuture = null
                    }
                }
            }

            11 -> {
                target as DeferrableSurface
                val flag = DeferrableSurface.f
                // Any exception in this block is logged under the DeferrableSurface tag and
                // rethrown as an IllegalArgumentException. Its message, built while holding the
                // target's lock, carries the surface's state, and the original exception is kept
                // as the cause.
                try {
                    target.e.get()
                    target.f(DeferrableSurface.h.decrementAndGet(), DeferrableSurface.g.get(), "Surface terminated")
                } catch (e1: Exception) {
                    target.toString()
                    CameraLog.error("DeferrableSurface")
                    synchronized(target.a) {
                        val message = String.format(
                            "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                            target, target.c, target.b)
                        throw IllegalArgumentException(message, e1)
                    }
                }
            }

            12 -> {
                // Publishes the snapshot, which may be null, through the value's holder.
                target as ObservableValue
                argument as ObservableValue.Snapshot?
                target.holder.publish(argument)
            }

            13 -> {
                target as PreviewView.a
                argument as androidx.camera.core.s_2?
                target.`this$0`.k.a(argument)
            }
            14 -> {
                target as androidx.window.layout.s_2.b_2
                argument as androidx.window.layout.x_2
                target.c.accept(argument)
            }
            // This kind and the next only cast their pair and pass it to a static helper of the
            // player's event dispatcher.
            15 -> {
                AudioRendererEventListener.EventDispatcher.a(target as AudioRendererEventListener.EventDispatcher?,
                    argument as Format?)
            }
            16 -> {
                VideoRendererEventListener.EventDispatcher.b(target as VideoRendererEventListener.EventDispatcher?,
                    argument as DecoderCounters?)
            }

            else -> {
                // Fallback: shows the payment bitmap in the image view, then sets the overlay's
                // top margin to the image height minus the overlay height. This aligns the two
                // bottoms: an image 900 px high with a 200 px overlay gives a 700 px margin.
                target as CIGPaymentImageFragment
                argument as View
                val marker = CIGPaymentImageFragment.typeMarker
                val binding = target.requireBinding()
                val context: Context? = target.context
                val viewModel: CIGPaymentImageViewModel = target.mViewModel
                // Throws unless the view model already holds a non-null Bitmap.
                val bitmap = viewModel.paymentImage.d()!! as Bitmap
                binding.imageView.showImage(context, bitmap, argument, false)
                val layoutParams = target.requireBinding().overlayView.layoutParams
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = target.requireBinding().imageView.imageViewHeight -
                        target.requireBinding().overlayView.height
                // Setting layoutParams again is what makes the view apply the changed margin.
                target.requireBinding().overlayView.layoutParams = params
            }
        }
    }

     /**
      * The result becomes target and the callback becomes argument, which is the order kind 2
      * casts them in.
      */
     constructor(callback: ActionHolder, result: androidx.camera.core.impl.a_2) : this(
        2,
        result,
        callback,
    )

}

/*
 * Camera preview view that runs barcode decoding on its preview frames and reports outcomes
 * through resultCallback. Each constructor calls initialize, which sets a default decoder factory
 * and a Handler that routes messages to callback. When the preview starts, startDecoding replaces
 * any running CameraDecodeTask with a new one built from the camera, a fresh decoder and that
 * handler. The task posts results, failures and candidate points as messages, and callback
 * forwards them while decodeMode is not 1. pause and mode 2 both cancel the task and clear
 * decodeTask, and startDecoding rebuilds it only while decodeMode is not 1 and the preview is
 * active.
 */
package jp.pellazo.jp_bank.dc.bankingapp.register.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.activity.b0_2;

import com.google.zxing.DecodeHintType;
import com.google.zxing.client.android.R;

import scanner.CameraDecodeTask;
import scanner.DecoderFactory;
import scanner.DefaultDecoderFactory;
import scanner.Result;
import scanner.ResultListener;
import scanner.ResultPointCallbackImpl;
import scanner.Decoder;

import java.util.HashMap;
import java.util.List;

public class BarcodeView extends CameraPreview {

	public CameraDecodeTask decodeTask;
	public DecoderFactory decoderFactory;
	public Handler resultHandler;
	// 1 means not decoding; 2 stops decoding after the first result.
	public int decodeMode = 1;
	public ResultListener resultCallback = null;
	/**
	 * Runs on the Looper of the thread that built the view, because the Handler in initialize is
	 * created without an explicit Looper. Message codes other than the three zxing ids return
	 * false, which leaves them to the Handler's own handleMessage.
	 */
	public final Handler.Callback callback = new Handler.Callback() {
		@Override // android.os.Handler.Callback
		public final boolean handleMessage(Message message) {
			int i = message.what;
			BarcodeView barcodeView = BarcodeView.this;
			if (i != R.id.zxing_decode_succeeded) {
				if (i == R.id.zxing_decode_failed) {
					// Failed frames are consumed without notifying the listener, so decoding
					// continues quietly until a frame succeeds.
					return true;
				}
				if (i != R.id.zxing_possible_result_points) {
					return false;
				}
				List list = (List) message.obj;
				ResultListener resultListener = barcodeView.resultCallback;
				if (resultListener != null && barcodeView.decodeMode != 1) {
					resultListener.onPossibleResultPoints(list);
				}
				return true;
			}
			// A null result is still consumed and returns true, so it does not change decodeMode.
			Result result = (Result) message.obj;
			if (result != null) {
				ResultListener resultListener2 = barcodeView.resultCallback;
				if (resultListener2 != null && barcodeView.decodeMode != 1) {
					resultListener2.onResult(result);
					// In mode 2 the listener gets at most one result. The view then returns to
					// mode 1 and drops both the listener and the task, so later queued messages
					// are ignored.
					if (barcodeView.decodeMode == 2) {
						barcodeView.decodeMode = 1;
						barcodeView.resultCallback = null;
						CameraDecodeTask cameraDecodeTask = barcodeView.decodeTask;
						if (cameraDecodeTask != null) {
							cameraDecodeTask.cancel();
							barcodeView.decodeTask = null;
						}
					}
				}
			}
			return true;
		}
	};

	public BarcodeView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		initialize();
	}

	public DecoderFactory getDecoderFactory() {
		return this.decoderFactory;
	}

	public final Decoder decodeWithHints() {
		if (this.decoderFactory == null) {
			this.decoderFactory = new DefaultDecoderFactory();
		}
		// The hint map gives the decoder a point callback. The callback is only linked back to the
		// decoder after creation, because createDecoder needs the hints first.
		ResultPointCallbackImpl resultPointCallbackImpl = new ResultPointCallbackImpl();
		HashMap hashMap = new HashMap();
		hashMap.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallbackImpl);
		Decoder createDecoder = this.decoderFactory.createDecoder(hashMap);
		resultPointCallbackImpl.decoder = createDecoder;
		return createDecoder;
	}

	public final void initialize() {
		this.decoderFactory = new DefaultDecoderFactory();
		this.resultHandler = new Handler(this.callback);
	}

	public final void startDecoding() {
		// Any existing task is cancelled before the mode check, so calling this in mode 1 still
		// stops decoding that is already running.
		CameraDecodeTask cameraDecodeTask = this.decodeTask;
		if (cameraDecodeTask != null) {
			cameraDecodeTask.cancel();
			this.decodeTask = null;
		}
		if (this.decodeMode == 1 || !this.previewActive) {
			return;
		}
		CameraDecodeTask cameraDecodeTask2 = new CameraDecodeTask(getCameraInstance(), decodeWithHints(), this.resultHandler);
		this.decodeTask = cameraDecodeTask2;
		// The framing rect is set before execute, so the task has it before it starts.
		cameraDecodeTask2.previewFramingRect = getPreviewFramingRect();
		this.decodeTask.execute();
	}

	@Override
	public final void pause() {
		// The task is cancelled before super.pause() so it does not outlive the camera it reads
		// from.
		CameraDecodeTask cameraDecodeTask = this.decodeTask;
		if (cameraDecodeTask != null) {
			cameraDecodeTask.cancel();
			this.decodeTask = null;
		}
		super.pause();
	}

	@Override
	public final void onPreviewStarted() {
		startDecoding();
	}

	public void setDecoderFactory(DecoderFactory decoderFactory) {
		b0_2.N();
		this.decoderFactory = decoderFactory;
		CameraDecodeTask cameraDecodeTask = this.decodeTask;
		// A running task gets the new decoder in place, so the new factory takes effect without
		// restarting decoding.
		if (cameraDecodeTask != null) {
			cameraDecodeTask.decoder = decodeWithHints();
		}
	}

	public BarcodeView(Context context, AttributeSet attributeSet, int i) {
		super(context, attributeSet, i);
		initialize();
	}

	public BarcodeView(Context context) {
		super(context);
		initialize();
	}
}

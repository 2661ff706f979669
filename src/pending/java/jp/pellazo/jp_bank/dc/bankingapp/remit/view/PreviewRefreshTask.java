package jp.pellazo.jp_bank.dc.bankingapp.remit.view;

/**
 * Runs {@link CameraPreview#refreshPreview} for the camera preview that owns the given callback.
 */
public final class PreviewRefreshTask implements Runnable
{
    public final CameraPreview.FramingCallback framingCallback;

    public PreviewRefreshTask(CameraPreview.FramingCallback framingCallback)
    {
        this.framingCallback = framingCallback;
    }

    @Override
    public void run()
    {
        // The preview is read from the callback when the task runs, not when it is constructed.
        CameraPreview.refreshPreview(this.framingCallback.cameraPreview);
    }
}

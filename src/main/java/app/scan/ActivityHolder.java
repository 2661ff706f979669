package app.scan;

import androidx.camera.core.ImageProxy;

import app.request.ScanPipeline;
import jp.solraria.md.jpostlib.CameraActivity;

/**
 * Carries one CameraActivity reference; the field is final and set once.
 */
public final class ActivityHolder extends androidx.camera.core.ImageCapture.OnImageCapturedCallback {
    public final CameraActivity activity;

    public ActivityHolder(CameraActivity at) {
        super();
        this.activity = at;
    }

    /**
     * The captured still goes through the recognition pipeline (ScanPipeline.process, which
     * nothing else starts) with the detection that triggered the capture.
     */
    @Override
    public void onCaptureSuccess(ImageProxy image) {
        CameraActivity at = this.activity;
        // The recognition's progress shows until the camera is reset (CameraResetTask) or the read error shows.
        at.runOnUiThread(new ProgressUpdateTask(at));
        try {
            new ScanPipeline(at, at.config, at.analyzer.featureIndices, at.lastDetection, at.engineHolder, at.plistSettings)
                    .process(image);
        } finally {
            // The capture callback owns the image (CameraX's contract).
            image.close();
        }
    }
}

package app.request;

import app.scan.model.ScannedImage;

/**
 * Carries the captured image bytes together with their options.
 */
public final class ImagePayload {
    /**
     * Holds the given array reference; the constructor makes no copy.
     */
    public final byte[] data;
    public final ScannedImage options;

    public ImagePayload(byte[] data, ScannedImage options) {
        this.data = data;
        this.options = options;
    }
}

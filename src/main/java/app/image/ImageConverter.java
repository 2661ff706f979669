package app.image;

import android.graphics.Bitmap;

import jp.calvavo.library.scanclip.android.ScanClipEngineNative;
import jp.calvavo.library.scanclip.android.ScanClipException;

/**
 * The scan-clip engine's Java layer (jp.calvavo.library.scanclip, not served), written from its
 * callers over ScanClipEngineNative: decodes encoded image bytes into a NativeImage, copies one
 * into a Bitmap, compresses one and frees it. The scanners call it under two sets of names
 * (toNativeImage/decode/decodeImage, release/releaseImage, drawTo/copyToBitmap, engine/clipEngine,
 * initialized/ready); each pair is one operation.
 */
public final class ImageConverter {
    public static boolean initialized = false;
    public static boolean ready = false;
    public ScanClipEngineNative engine;
    public ScanClipEngineNative clipEngine;

    public final void initialize() {
        this.engine = new ScanClipEngineNative();
        this.clipEngine = this.engine;
        initialized = true;
        ready = true;
    }

    public final void init() {
        initialize();
    }

    public final void checkImage(NativeImage image) throws ScanClipException {
        if (!initialized) {
            throw new ScanClipException();
        }
        if (image == null || image.handle == 0) {
            throw new ScanClipException();
        }
    }

    public final NativeImage decode(byte[] data) throws ScanClipException {
        if (!initialized) {
            throw new ScanClipException();
        }
        long handle = this.engine.decodeImageSCL(data);
        if (handle == 0) {
            throw new ScanClipException();
        }
        return new NativeImage(this.engine.getImageWidth(handle), this.engine.getImageHeight(handle), handle, true);
    }

    public final NativeImage toNativeImage(byte[] data) throws ScanClipException {
        return decode(data);
    }

    public final NativeImage decodeImage(byte[] data) throws ScanClipException {
        return decode(data);
    }

    public final void copyToBitmap(NativeImage image, Bitmap bitmap, int width, int height) throws ScanClipException {
        checkImage(image);
        this.engine.getBitmap(image.handle, bitmap, 0, 0, width, height);
    }

    public final void drawTo(NativeImage image, Bitmap bitmap, int width, int height) throws ScanClipException {
        copyToBitmap(image, bitmap, width, height);
    }

    /** JPEG (format 1 of compressImage) at the given quality. */
    public final byte[] compress(NativeImage image, int quality) throws ScanClipException {
        checkImage(image);
        byte[] compressed = this.engine.compressImage(image.handle, 1, quality);
        if (compressed == null) {
            throw new ScanClipException();
        }
        return compressed;
    }

    public final void release(NativeImage image) {
        if (image != null && image.owned && image.handle != 0 && this.engine != null) {
            this.engine.freeImage(image.handle);
        }
    }

    public final void releaseImage(NativeImage image) {
        release(image);
    }
}

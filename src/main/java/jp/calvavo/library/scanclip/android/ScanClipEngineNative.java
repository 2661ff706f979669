/*
 * Declares the native entry points of a set of image libraries that are loaded once when the class
 * initializes. Image methods pass around the long handle that decodeImageSCL returns, and the
 * other image calls, freeImage included, take it back.
 */
package jp.calvavo.library.scanclip.android;

import android.graphics.Bitmap;

public class ScanClipEngineNative {
    static {
        // Libraries load in this order. If one fails, the ones after it are skipped and the error
        // is only printed, so later native calls throw UnsatisfiedLinkError.
        try {
            System.loadLibrary("mdcalloc9");
            System.loadLibrary("mdcimgio");
            System.loadLibrary("imgadv_smart");
            System.loadLibrary("imgenh");
            System.loadLibrary("scanclip_dist");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    public native int getErrorCode();
    public native int getTimeLimit();
    public native int setLicenseKey(String key);
    public native String getCustomer();

    public native long decodeImageSCL(byte[] data);
    public native void setImageDPI(long imgHdl, int dpi);
    public native void freeImage(long imgHdl);

    public native int getImageWidth(long imgHdl);
    public native int getImageHeight(long imgHdl);
    public native int getImageDepth(long imgHdl);
    public native void getBitmap(long imgHdl, Bitmap bitmap, int srcX, int srcY, int xUnit, int yUnit);
    public native byte[] compressImage(long imgHdl, int fmtID, int param);
}

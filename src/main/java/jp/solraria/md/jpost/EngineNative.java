/*
 * Binds to native image and recognition libraries that are loaded when the class initializes.
 * Images pass through as long handles, such as the one decodeImage returns. recognizeHandReg holds
 * the only Java logic: it calls handRegRun with a direct buffer, turns the zero-terminated bytes
 * into a String, and leaves the native return code in lastResult.
 */
package jp.solraria.md.jpost;

import java.nio.ByteBuffer;

import jp.calvavo.library.scanclip.android.ScanClipException;

public class EngineNative {
    static {
        // If one load fails, the later loads in this block are skipped. The error is only printed,
        // and native calls then throw UnsatisfiedLinkError.
        try {
            System.loadLibrary("mdcalloc9");
            System.loadLibrary("mdcimgio");
            System.loadLibrary("tensorflowlite_jni");
            System.loadLibrary("jpost");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }

    }

    public native long decodeImage(byte[] data);

    /**
     * Overwritten by each recognizeHandReg call before the text is read. That method does not
     * check it, so callers read it themselves.
     */
    public int lastResult = 0;

    public native void freeImage(long imgHdl);

    public native void handORprintLoad(String path);

    public native int handORprintRun(long imgHdl, int[] outInfo, int outInfoSize);

    public native void handORprintClose();

    public native void clearBinPict();

    public native void clearShadowPict();

    public native void handRegLoad(String modelPath, String labelPath);

    private native int handRegRun(long imgHdl, int[] resultDigit, int posX, int posY, ByteBuffer buf);

    public final String recognizeHandReg(long imgHandle, int[] resultDigit, int posX, int posY) throws ScanClipException {
        // A direct buffer lets native code reach its memory. Its 33 bytes start zeroed, so if
        // nothing is written the first byte is 0 and the result is an empty string.
        ByteBuffer wordBuf = ByteBuffer.allocateDirect(33);
        lastResult = handRegRun(imgHandle, resultDigit, posX, posY, wordBuf);
        try {
            // Defaults to 32 when no zero byte is found, so at most 32 bytes are read and the last
            // one is dropped. For bytes '1','2','3',0 the loop stops at 3 and the result is "123".
            int check_pos = wordBuf.capacity() - 1;
            for (int i = 0; i < wordBuf.capacity(); i++) {
                if (wordBuf.get(i) == '\0') {
                    check_pos = i;
                    break;
                }
            }

            byte[] bs = new byte[check_pos];
            // The absolute get(i) calls above leave the position at 0, so this bulk read starts at
            // the first byte.
            wordBuf.get(bs, 0, bs.length);

            String detect = new String(bs);
            return detect;
        } catch (Exception ex) {
            throw new ScanClipException();
        }
    }

    public native void handRegClose();

    public native void ClearMpnBinCPictInfo();

    public native int detectMpn(long bmpHdl, int[] posArray, int mpnDebug);

    public native long binarizeImg(long bmpHdl, int binarizeDark);

    public native long borderRunInfoNoBarCode(long bmpHdl, int x, int y, int w, int h);

    public native long getFormWithPerspectiveAndRasterBorder(float[] moveLines, int dstW, int dstH, int paddlingBottom, int paddlingRight);

    public native boolean saveImage(long bmpHdl, String fileName, int fmtID, int compQual, int moreQual, int morePrm);

    public native int[] checkShadowPartInfo(long bmpHdl, float[] homographyMatrix, int bottomAreaOption);

    public native long makeSubImage(long bmpHdl, int x, int y, int w, int h);

    public native String getMpnId(int id);

    public native int initDetectMpnParam();

    public native int postDetectMpnParam();

    public native long scaledImage(long bmpHdl, double scalewidth);

    public native int loadFeatureEp(String[] pathList, int[] pathTypeArr);

    public native int loadFeature(String[] pathList, int[] pathTypeArr);

    public native int releaseFeature();

    public native int matchingFeatureEp(long bmpHdl, int[] matchingTypeList, float stringThresholdDef, int[] matchingResultInfo, int[] ruiNumberList, int mrruiNumber);

    public native int matchingFeature(long bmpHdl, int[] matchingTypeList, float stringThresholdDef, int[] matchingResultInfo, int[] ruiNumberList, int mrruiNumber);

}

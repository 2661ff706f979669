package jp.calvavo.library.type.android;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

/**
 * Stand-in for the native side of the vendor's TypeOCR character-recognition engine
 * (jp.calvavo.library.type, a device-side OCR library that is not served). Only the members the
 * app calls. It is not a recognition engine: settings are accepted, and a recognition run finds
 * no characters (empty result text, no result rectangles); image calls hand back no image (0).
 */
public class NativeEngine {
    private int language = 0;

    public int initOcrOCRB(String dataPath, String permitFilePath, String machineCode, String option, String userKey) { return 0; }
    public int termOcr() { return 0; }
    public int setLanguage(int language) { this.language = language; return 0; }
    public int getLanguage() { return language; }
    public int setLetterDirection(int direction) { return 0; }
    public int setRcgEngineLevel(int level) { return 0; }
    public int setCharAttr(int attr) { return 0; }
    public int setFormStyle(int style) { return 0; }
    public int setPostProcMode(int mode, int option) { return 0; }
    public int setSpecNum(int num) { return 0; }
    public int setOnlyLearnDic(int flag) { return 0; }
    public int setImageAutoReverse(int flag) { return 0; }
    public int setImageData(int width, int height, int depth, int xdpi, int ydpi, ByteBuffer palette, ByteBuffer pixels) { return 0; }
    public int autoRotate90() { return 0; }
    /** Nothing is recognised: the result text is empty. */
    public int recognize() { return 0; }
    public int getResultTextLength() { return 0; }
    public int getOcrResult(ByteBuffer result) { return 0; }
    /** There is no result character, so no field has a rectangle. */
    public int getResultRect(int field, IntBuffer posList) { return -5004; }
    public int getConfLevel(int field) { return -5004; }
    public long cropSubPictFromPict(long pict, int xStart, int yStart, int xEnd, int yEnd) { return 0L; }
    public long setImageConvertWithRasterData(long image, int plusX, int minusX, int plusY, int minusY) { return 0L; }
    public int countBlackPixel(long pict, int width, int height) { return 0; }
}

package jp.calvavo.library.type.android;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.charset.Charset;

import jp.solraria.md.jpost.EngineNative;
import jp.solraria.md.jpost.SlipInView;

/**
 * Stand-in for the native side of the vendor's TypeOCR character-recognition engine
 * (jp.calvavo.library.type, a device-side OCR library that is not served). Only the members the
 * app calls. It is not a recognition engine and looks at no picture: settings are accepted, and
 * by default a recognition run finds no characters (empty result text, no result rectangles). Only
 * a test's own call to the stand-in's test hook jp.solraria.md.jpost.SlipInView sets what the slip
 * in front of the camera holds; a run then finds the characters of its next field, one equal cell
 * of the picture each. Its image calls work on the grey pictures of libjpost's stand-in (a cut, a
 * copy); no black pixel is counted.
 */
public class NativeEngine {
    private int language = 0;
    private int width;
    private int height;
    private byte[] text = new byte[0];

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
    public int setImageData(int width, int height, int depth, int xdpi, int ydpi, ByteBuffer palette, ByteBuffer pixels) {
        this.width = width;
        this.height = height;
        return 0;
    }
    public int autoRotate90() { return 0; }
    /** The characters of the slip's next field (in the language's charset, MS932), or none. */
    public int recognize() {
        text = SlipInView.nextField().getBytes(Charset.forName("MS932"));
        return 0;
    }
    public int getResultTextLength() { return text.length; }
    /** The result written into the buffer's memory from its start, as native code does: its position stays. */
    public int getOcrResult(ByteBuffer result) {
        result.duplicate().put(text, 0, Math.min(text.length, result.remaining()));
        return 0;
    }
    /** Character n (from 1) of the result: the n-th of equal cells across the picture. */
    public int getResultRect(int field, IntBuffer posList) {
        if (field < 1 || field > text.length) {
            return -5004;
        }
        posList.put(0, width * (field - 1) / text.length).put(1, 0).put(2, width * field / text.length).put(3, height);
        return 0;
    }
    public int getConfLevel(int field) { return field < 1 || field > text.length ? -5004 : 100; }
    public long cropSubPictFromPict(long pict, int xStart, int yStart, int xEnd, int yEnd) {
        return new EngineNative().makeSubImage(pict, xStart, yStart, xEnd - xStart, yEnd - yStart);
    }
    /** A copy of the picture. */
    public long setImageConvertWithRasterData(long image, int plusX, int minusX, int plusY, int minusY) {
        return new EngineNative().makeSubImage(image, 0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }
    public int countBlackPixel(long pict, int width, int height) { return 0; }
}

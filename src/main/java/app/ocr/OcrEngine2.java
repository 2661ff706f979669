/*
 * Wraps a NativeEngine OCR instance. initialize stores the data path and starts the engine, the
 * set and configure methods adjust it, setImage hands it pixel data, and getResultText and
 * getResultRect read results back. configureRecognitionLevel depends on the path saved by
 * initialize. Failures surface as TypeOCRException carrying either the engine's return code or a
 * fixed code.
 */
package app.ocr;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import jp.calvavo.library.type.android.NativeEngine;
import jp.calvavo.library.type.android.TypeOCRException;

public final class OcrEngine2 implements OcrEngine {
    public final NativeEngine engine = new NativeEngine();
    public String dataPath = null;

    /**
     * Chooses the charset from the engine's current language code: 0, 1, -1 and 2 use MS932, 2001
     * uses EUC_CN, 2002 uses Big5 and 2003 uses EUC-KR. Any other code yields an empty string
     * rather than an error.
     */
    public final String decodeByLanguage(byte[] result) throws UnsupportedEncodingException {
        int lang = this.engine.getLanguage();
        if (lang == 0 || lang == 1 || lang == -1 || lang == 2) {
            return new String(result, "MS932");
        }
        if (lang == 2001) {
            return new String(result, "EUC_CN");
        }
        if (lang == 2002) {
            return new String(result, "Big5");
        }
        if (lang == 2003) {
            return new String(result, "EUC-KR");
        }
        return "";
    }

    public final long cropPicture(long hPict, int xStart, int yStart, int xEnd, int yEnd) {
        return this.engine.cropSubPictFromPict(hPict, xStart, yStart, xEnd, yEnd);
    }

    public final String getResultText() throws TypeOCRException {
        int ret = this.engine.getResultTextLength();
        if (ret <= -1) {
            throw new TypeOCRException(ret);
        }
        // Allocates one byte beyond the reported length, but only capacity minus one bytes are
        // decoded. For example, a length of 5 gives a 6-byte buffer and 5 decoded bytes.
        ByteBuffer result = ByteBuffer.allocateDirect(ret + 1);
        int ret2 = this.engine.getOcrResult(result);
        if (ret2 <= -1) {
            throw new TypeOCRException(ret2);
        }
        try {
            byte[] output = new byte[(result.capacity() - 1)];
            result.get(output, 0, output.length);
            return decodeByLanguage(output);
        } catch (UnsupportedEncodingException e) {
            // A charset the runtime lacks is turned into code -6001.
            throw new TypeOCRException(-6001);
        }
    }

    public final ResultRect getResultRect(int ifield) throws TypeOCRException {
        // Field indexes start at 1, so zero or a negative index is rejected before the engine is
        // called.
        if (ifield <= 0) {
            throw new TypeOCRException(-5004);
        }
        // The 16 bytes, in native order, hold four ints that are read back as left, top, right and
        // bottom.
        ByteBuffer buf = ByteBuffer.allocateDirect(16);
        buf.order(ByteOrder.nativeOrder());
        IntBuffer posList = buf.asIntBuffer();
        int ret = this.engine.getResultRect(ifield, posList);
        ResultRect rect = new ResultRect();
        if (ret != 0) {
            throw new TypeOCRException(ret);
        }
        rect.left = posList.get(0);
        rect.top = posList.get(1);
        rect.right = posList.get(2);
        rect.bottom = posList.get(3);
        return rect;
    }

    public final void initialize(String dataPath2, String permitFilePath, String machineCode) throws TypeOCRException {
        this.dataPath = dataPath2;
        int ret = this.engine.initOcrOCRB(dataPath2, permitFilePath, machineCode, "", "YOUR_OCR_USER_KEY");
        if (ret != 0) {
            throw new TypeOCRException(ret);
        }
    }

    public final void setCharacterAttr(int attr) throws TypeOCRException {
        // The accepted range is 0 to 128 inclusive, and values outside it throw -5004.
        if (attr < 0) {
            throw new TypeOCRException(-5004);
        } else if (attr > 128) {
            throw new TypeOCRException(-5004);
        } else {
            this.engine.setCharAttr(attr);
        }
    }

    public final void enableRecognitionMode() throws TypeOCRException {
        this.engine.setFormStyle(2);
    }

    public final void setImage(int width, int height, ByteBuffer image, ByteBuffer coordTableValue) throws TypeOCRException {
        if (coordTableValue == null) {
            throw new TypeOCRException(-5004);
        }
        if (image == null) {
            image = ByteBuffer.allocateDirect(0);
        }
        // The image must have a capacity of exactly 1024. A null image becomes an empty buffer and
        // so also throws -1103.
        if (width <= 0 || height <= 0) {
            throw new TypeOCRException(-1103);
        } else if (image.capacity() != 1024) {
            throw new TypeOCRException(-1103);
        } else {
            // rows are padded to a multiple of 4 bytes
            int widthByte = width * 8 / 8;
            // For width 10 and height 5 the row size pads to 12, so coordTableValue must hold
            // exactly 60 bytes.
            if ((widthByte % 4 != 0 ? widthByte + (4 - (widthByte % 4)) : widthByte) * height != coordTableValue.capacity()) {
                throw new TypeOCRException(-1103);
            }
            int ret = this.engine.setImageData(width, height, 8, 16000, 16000, image, coordTableValue);
            if (ret != 0) {
                throw new TypeOCRException(ret);
            }
        }
    }

    public final void setJapaneseFont() throws TypeOCRException {
        this.engine.setLanguage(0);
    }

    public final void setDefaultLetterDirection() throws TypeOCRException {
        this.engine.setLetterDirection(1);
    }

    public final void configureRecognitionLevel() throws TypeOCRException {
        if (this.dataPath == null) {
            throw new TypeOCRException(-1002);
        }
        // Level 3 is used only when both .lin files exist under dataPath, and if either file is
        // absent level 2 is set.
        int maxLevel = 3;
        if (!new File(new StringBuffer().append(this.dataPath).append("/hypra10gold.lin").toString()).exists()) {
            maxLevel = 2;
        }
        if (!new File(new StringBuffer().append(this.dataPath).append("/hypra10goldF.lin").toString()).exists()) {
            maxLevel = 2;
        }
        this.engine.setRcgEngineLevel(maxLevel);
    }
}

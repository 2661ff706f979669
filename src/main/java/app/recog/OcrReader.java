/*
 * Feeds a bitmap to the OCR engine as an 8-bit grey image and runs automatic inversion, 90-degree
 * rotation and recognition. It then returns the text with one rectangle and one confidence for
 * each character. Every engine call goes through a cast to OcrEngine2 and its native engine field,
 * so any other engine type fails with a ClassCastException. A TypeOCRException from either stage
 * is rethrown wrapped in a new TypeOCRException, and other exceptions pass through unchanged.
 */
package app.recog;

import android.graphics.Bitmap;
import android.graphics.Rect;

import app.ocr.OcrEngine;
import app.ocr.OcrEngine2;
import app.ocr.ResultRect;

import java.nio.ByteBuffer;

import jp.calvavo.library.type.android.NativeEngine;
import jp.calvavo.library.type.android.TypeOCRException;

import app.result.OcrResult;

import app.scan.ImageBuffers;

/**
 * Bitmap を OCR エンジンで認識し、文字列・文字ごとの矩形・確信度を返す.
 */
public final class OcrReader {

    /**
     * @param charAttrEnabled true のとき認識前に文字属性 8 を設定する。
     */
    public static OcrResult recognize(OcrEngine ocrEngine, Bitmap bitmap, boolean charAttrEnabled) throws TypeOCRException {
        OcrResult result = new OcrResult();

        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            ImageBuffers imgBufs = ScanImageUtil.toGrayBuffers(bitmap);
            ByteBuffer palette = imgBufs.palette;
            ByteBuffer pixels = imgBufs.pixels;
            ((OcrEngine2) ocrEngine).setImage(width, height, palette, pixels);

        } catch (Exception e) {
            if (e instanceof TypeOCRException) {
                throw new TypeOCRException(e);
            } else {
                throw e;
            }
        }

        NativeEngine ocrEngine2 = ((OcrEngine2) ocrEngine).engine;
        try {
            if (charAttrEnabled) {
                ((OcrEngine2) ocrEngine).setCharacterAttr(8);
            }
            ocrEngine2.setImageAutoReverse(1);
            // A negative code from autoRotate90 is an error and zero or positive is accepted,
            // while recognize below must return exactly 0.
            int resCode = ocrEngine2.autoRotate90();
            if (resCode < 0) {
                throw new TypeOCRException(resCode);
            }

            resCode = ocrEngine2.recognize();
            if (resCode != 0) {
                throw new TypeOCRException(resCode);
            }
            result.text = ((OcrEngine2) ocrEngine).getResultText();
            // Runs once per character with newlines removed and uses 1-based indices, so "AB\nC"
            // asks for entries 1 to 3. Rects and confidences are appended in step, so entry k of
            // each list belongs to the same character.
            for (int i = 0; i < result.text.replace("\n", "").length(); i++) {
                ResultRect roughRect = ((OcrEngine2) ocrEngine).getResultRect(i + 1);
                if (i + 1 <= 0) {
                    throw new TypeOCRException(-5004);
                }
                int conf = ocrEngine2.getConfLevel(i + 1);
                if (conf < 0) {
                    throw new TypeOCRException(conf);
                }
                result.rects.add(new Rect(roughRect.left, roughRect.top, roughRect.right, roughRect.bottom));
                result.confidences.add(conf);
            }
        } catch (Exception e) {
            if (e instanceof TypeOCRException) {
                throw new TypeOCRException(e);
            } else {
                throw e;
            }
        }
        return result;
    }
}

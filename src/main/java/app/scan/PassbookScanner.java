/*
 * Reads fields from a scanned passbook form. readFields takes a match result that carries clip,
 * JPEG and TIFF image data plus two form identifiers, sets up a fresh OCR helper, decodes the
 * three images and hands them to extractFields. extractFields joins the identifiers as
 * "jpegName_tiffName" and looks that key up in the rectangle tables below. For each field whose
 * rectangle exists and has a non-zero left edge, it recognizes text, records an error flag, and
 * usually stores a half-size rectangle and a compressed binarized crop in the shared result maps,
 * while a readable summary string is returned. The cropping and reading helpers use the ocr field
 * that readFields initializes and terminates; the two save methods use only the native engine and
 * the image converter.
 */
package app.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import java.io.File;
import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;

import app.image.ImageConverter;
import app.image.NativeImage;
import app.ocr.OcrEngine2;
import app.recog.OcrReader;
import app.request.MatchResult;
import app.result.OcrResult;
import app.scan.model.ScanSettings;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.calvavo.library.scanclip.android.ScanClipEngineNative;
import jp.calvavo.library.scanclip.android.ScanClipException;
import jp.calvavo.library.type.android.NativeEngine;
import jp.calvavo.library.type.android.TypeOCRException;
import jp.solraria.md.jpost.EngineNative;
import jp.solraria.md.jpostlib.CameraActivity;

/**
 * One instance holds a native engine with its models loaded, an image converter, the settings and
 * the result maps. Successive readFields calls write into the same maps, replacing entries with
 * the same key and leaving other entries in place.
 */
public final class PassbookScanner {

    /**
     * Field rectangles in full-resolution pixel coordinates of the decoded images. The float
     * literals are truncated to int, so headerRect is (62, 236, 1184, 362), which is 1122 wide and
     * 126 high; readDigits lays 13 cells of about 80 pixels across a crop of it for the account
     * number.
     */
    public final Rect headerRect = new Rect((int) 62.992126f, (int) 236.22047f, (int) 1184.252f, (int) 362.20474f);
    public final Rect rowRect = new Rect((int) 62.992126f, (int) 188.97638f, (int) 1182.9922f, (int) 362.20474f);
    /**
     * rightColumnRect spans 1262 to 1902, which is 640 pixels, and middleColumnRect spans 1182 to
     * 1902, which is 720 pixels. readDigits cuts money crops into 80-pixel cells, which is why
     * extractFields asks for 8 digits from the right column and 9 from the middle one.
     */
    public final Rect rightColumnRect = new Rect((int) 1262.9921f, (int) 236.22047f, (int) 1902.9922f, (int) 362.20474f);
    public final Rect middleColumnRect = new Rect((int) 1182.9922f, (int) 236.22047f, (int) 1902.9922f, (int) 362.20474f);
    /**
     * The image rectangles for the money field start at 188, higher than the text rectangles at
     * 236, so the saved crop covers more area above the line that is read. amountLowRect ends at
     * 346 instead of 362.
     */
    public final Rect amountRect = new Rect((int) 1182.9922f, (int) 188.97638f, (int) 1902.9922f, (int) 362.20474f);
    public final Rect amountSubRect = new Rect((int) 1182.9922f, (int) 188.97638f, (int) 1902.9922f, (int) 362.20474f);
    public final Rect amountLowRect = new Rect((int) 1182.9922f, (int) 188.97638f, (int) 1902.9922f, (int) 346.4567f);

    /**
     * Rectangles for the first commercial data field. blockRect2, 3 and 4 share the left edge 196
     * and widen to 849, 1369 and 1889, which is about 653, 1173 and 1693 pixels. These widths
     * match the one, two and three blocks that extractFields asks readBlocks to find for second
     * IDs 10 or 40, 20 and 30.
     */
    public final Rect blockRect1 = new Rect((int) 262.99216f, (int) 614.1732f, (int) 1222.9922f, (int) 771.65356f);
    public final Rect blockRect2 = new Rect((int) 196.8504f, (int) 614.1732f, (int) 849.13385f, (int) 771.65356f);
    public final Rect blockRect3 = new Rect((int) 196.8504f, (int) 614.1732f, (int) 1369.1339f, (int) 771.65356f);
    public final Rect blockRect4 = new Rect((int) 196.8504f, (int) 614.1732f, (int) 1889.1339f, (int) 771.65356f);
    public final Rect rightBlockRect = new Rect((int) 902.9921f, (int) 614.1732f, (int) 1862.9922f, (int) 771.65356f);

    /**
     * Subscriber lines. The first is (259, 629, 1881, 755); the second sits directly below it,
     * from 755 to 905, with a left edge of 67. Both are cropped from the TIFF image before
     * readSubscriberLine runs on them.
     */
    public final Rect subscriberRect = new Rect((int) 259.84253f, (int) 629.92126f, (int) 1881.8898f, (int) 755.9055f);
    public final Rect subscriber2Rect = new Rect((int) 67.71654f, (int) 755.9055f, (int) 1878.7402f, (int) 905.51184f);
    // 空の枠（読み取り不要）
    public final Rect emptyRect = new Rect(0, 0, 0, 0);


    // formID と secondID から各枠を用意
    public final HashMap<String, Rect> accountRects = new HashMap<String, Rect>() {
        {
            // FormID_secondID
            put("00_", headerRect);
            // Keys in all these tables are the form ID and second ID joined by an underscore, as
            // extractFields builds them from jpegName and tiffName. Entries such as "00_" match
            // only when the second ID is an empty string. An absent key yields null and emptyRect
            // has left 0; extractFields skips the field in both cases.
            put("02_", headerRect);
            put("03_", headerRect);
            put("04_", headerRect);
            put("05_", headerRect);
            put("06_", headerRect);
            put("07_", headerRect);
            put("10_", headerRect);
            put("12_", headerRect);
            put("13_", headerRect);
            put("14_", headerRect);
            put("15_", headerRect);
            put("16_", headerRect);
            put("17_", headerRect);
            put("99_", headerRect);
            // Forms 20 to 28 and 70 to 79 have no account field here; the subscriber tables give
            // them their text fields instead.
            put("20_32", emptyRect);
            put("20_33", emptyRect);
            put("20_34", emptyRect);
            put("20_35", emptyRect);
            put("22_32", emptyRect);
            put("22_33", emptyRect);
            put("22_34", emptyRect);
            put("22_35", emptyRect);
            put("23_32", emptyRect);
            put("23_33", emptyRect);
            put("23_34", emptyRect);
            put("23_35", emptyRect);
            put("24_32", emptyRect);
            put("24_33", emptyRect);
            put("24_34", emptyRect);
            put("24_35", emptyRect);
            put("25_32", emptyRect);
            put("25_33", emptyRect);
            put("25_34", emptyRect);
            put("25_35", emptyRect);
            put("26_32", emptyRect);
            put("26_33", emptyRect);
            put("26_34", emptyRect);
            put("26_35", emptyRect);
            put("27_32", emptyRect);
            put("27_33", emptyRect);
            put("27_34", emptyRect);
            put("27_35", emptyRect);
            put("28_34", emptyRect);
            // Forms 40 to 47 are keyed by second ID as well. Their account rectangle does not
            // depend on it, but the commercial tables do.
            put("40_00", headerRect);
            put("40_10", headerRect);
            put("40_20", headerRect);
            put("40_30", headerRect);
            put("40_40", headerRect);
            put("42_00", headerRect);
            put("42_10", headerRect);
            put("42_20", headerRect);
            put("42_30", headerRect);
            put("42_40", headerRect);
            put("43_00", headerRect);
            put("43_10", headerRect);
            put("43_20", headerRect);
            put("43_30", headerRect);
            put("43_40", headerRect);
            put("44_00", headerRect);
            put("44_10", headerRect);
            put("44_20", headerRect);
            put("44_30", headerRect);
            put("44_40", headerRect);
            put("45_00", headerRect);
            put("45_10", headerRect);
            put("45_20", headerRect);
            put("45_30", headerRect);
            put("45_40", headerRect);
            put("46_00", headerRect);
            put("46_10", headerRect);
            put("46_20", headerRect);
            put("46_30", headerRect);
            put("46_40", headerRect);
            put("47_00", headerRect);
            put("47_10", headerRect);
            put("47_20", headerRect);
            put("47_30", headerRect);
            put("47_40", headerRect);
            put("70_32", emptyRect);
            put("70_33", emptyRect);
            put("70_34", emptyRect);
            put("71_32", emptyRect);
            put("71_33", emptyRect);
            put("71_34", emptyRect);
            put("72_32", emptyRect);
            put("72_33", emptyRect);
            put("72_34", emptyRect);
            put("73_32", emptyRect);
            put("73_33", emptyRect);
            put("73_34", emptyRect);
            put("76_32", emptyRect);
            put("76_33", emptyRect);
            put("76_34", emptyRect);
            put("77_32", emptyRect);
            put("77_33", emptyRect);
            put("77_34", emptyRect);
            put("78_32", emptyRect);
            put("78_33", emptyRect);
            put("78_34", emptyRect);
            put("79_32", emptyRect);
            put("79_33", emptyRect);
            put("79_34", emptyRect);
        }
    }; // end of accountRects

    /**
     * Crop used by encodeRegion for the saved account image, looked up with the same key as
     * accountRects. Where accountRects holds headerRect, this table holds rowRect, which starts at
     * 188 rather than 236. Where accountRects is empty so is this table, and the image step only
     * runs inside the account block.
     */
    public final HashMap<String, Rect> accountImageRects = new HashMap<String, Rect>() {
        {
            // FormID_secondID
            put("00_", rowRect);
            put("02_", rowRect);
            put("03_", rowRect);
            put("04_", rowRect);
            put("05_", rowRect);
            put("06_", rowRect);
            put("07_", rowRect);
            put("10_", rowRect);
            put("12_", rowRect);
            put("13_", rowRect);
            put("14_", rowRect);
            put("15_", rowRect);
            put("16_", rowRect);
            put("17_", rowRect);
            put("99_", rowRect);
            put("20_32", emptyRect);
            put("20_33", emptyRect);
            put("20_34", emptyRect);
            put("20_35", emptyRect);
            put("22_32", emptyRect);
            put("22_33", emptyRect);
            put("22_34", emptyRect);
            put("22_35", emptyRect);
            put("23_32", emptyRect);
            put("23_33", emptyRect);
            put("23_34", emptyRect);
            put("23_35", emptyRect);
            put("24_32", emptyRect);
            put("24_33", emptyRect);
            put("24_34", emptyRect);
            put("24_35", emptyRect);
            put("25_32", emptyRect);
            put("25_33", emptyRect);
            put("25_34", emptyRect);
            put("25_35", emptyRect);
            put("26_32", emptyRect);
            put("26_33", emptyRect);
            put("26_34", emptyRect);
            put("26_35", emptyRect);
            put("27_32", emptyRect);
            put("27_33", emptyRect);
            put("27_34", emptyRect);
            put("27_35", emptyRect);
            put("28_34", emptyRect);
            put("40_00", rowRect);
            put("40_10", rowRect);
            put("40_20", rowRect);
            put("40_30", rowRect);
            put("40_40", rowRect);
            put("42_00", rowRect);
            put("42_10", rowRect);
            put("42_20", rowRect);
            put("42_30", rowRect);
            put("42_40", rowRect);
            put("43_00", rowRect);
            put("43_10", rowRect);
            put("43_20", rowRect);
            put("43_30", rowRect);
            put("43_40", rowRect);
            put("44_00", rowRect);
            put("44_10", rowRect);
            put("44_20", rowRect);
            put("44_30", rowRect);
            put("44_40", rowRect);
            put("45_00", rowRect);
            put("45_10", rowRect);
            put("45_20", rowRect);
            put("45_30", rowRect);
            put("45_40", rowRect);
            put("46_00", rowRect);
            put("46_10", rowRect);
            put("46_20", rowRect);
            put("46_30", rowRect);
            put("46_40", rowRect);
            put("47_00", rowRect);
            put("47_10", rowRect);
            put("47_20", rowRect);
            put("47_30", rowRect);
            put("47_40", rowRect);
            put("70_32", emptyRect);
            put("70_33", emptyRect);
            put("70_34", emptyRect);
            put("71_32", emptyRect);
            put("71_33", emptyRect);
            put("71_34", emptyRect);
            put("72_32", emptyRect);
            put("72_33", emptyRect);
            put("72_34", emptyRect);
            put("73_32", emptyRect);
            put("73_33", emptyRect);
            put("73_34", emptyRect);
            put("76_32", emptyRect);
            put("76_33", emptyRect);
            put("76_34", emptyRect);
            put("77_32", emptyRect);
            put("77_33", emptyRect);
            put("77_34", emptyRect);
            put("78_32", emptyRect);
            put("78_33", emptyRect);
            put("78_34", emptyRect);
            put("79_32", emptyRect);
            put("79_33", emptyRect);
            put("79_34", emptyRect);
        }
    }; // end of accountImageRects

    /**
     * Text rectangle for the money field. Forms 10 to 17 use middleColumnRect and get 9 digits;
     * the other readable keys use rightColumnRect and get 8. extractFields compares the looked-up
     * Rect with rightColumnRect by reference, so entries must hold that very instance and not an
     * equal copy.
     */
    public final HashMap<String, Rect> moneyRects = new HashMap<String, Rect>() {
        {
            // FormID_secondID
            put("00_", rightColumnRect);
            put("02_", rightColumnRect);
            put("03_", rightColumnRect);
            put("04_", rightColumnRect);
            put("05_", rightColumnRect);
            put("06_", rightColumnRect);
            put("07_", rightColumnRect);
            put("10_", middleColumnRect);
            put("12_", middleColumnRect);
            put("13_", middleColumnRect);
            put("14_", middleColumnRect);
            put("15_", middleColumnRect);
            put("16_", middleColumnRect);
            put("17_", middleColumnRect);
            put("99_", rightColumnRect);
            put("20_32", rightColumnRect);
            put("20_33", rightColumnRect);
            put("20_34", rightColumnRect);
            put("20_35", rightColumnRect);
            put("22_32", rightColumnRect);
            put("22_33", rightColumnRect);
            put("22_34", rightColumnRect);
            put("22_35", rightColumnRect);
            put("23_32", rightColumnRect);
            put("23_33", rightColumnRect);
            put("23_34", rightColumnRect);
            put("23_35", rightColumnRect);
            put("24_32", rightColumnRect);
            put("24_33", rightColumnRect);
            put("24_34", rightColumnRect);
            put("24_35", rightColumnRect);
            put("25_32", rightColumnRect);
            put("25_33", rightColumnRect);
            put("25_34", rightColumnRect);
            put("25_35", rightColumnRect);
            put("26_32", rightColumnRect);
            put("26_33", rightColumnRect);
            put("26_34", rightColumnRect);
            put("26_35", rightColumnRect);
            put("27_32", rightColumnRect);
            put("27_33", rightColumnRect);
            put("27_34", rightColumnRect);
            put("27_35", rightColumnRect);
            put("28_34", rightColumnRect);
            put("40_00", rightColumnRect);
            put("40_10", rightColumnRect);
            put("40_20", rightColumnRect);
            put("40_30", rightColumnRect);
            put("40_40", rightColumnRect);
            put("42_00", rightColumnRect);
            put("42_10", rightColumnRect);
            put("42_20", rightColumnRect);
            put("42_30", rightColumnRect);
            put("42_40", rightColumnRect);
            put("43_00", rightColumnRect);
            put("43_10", rightColumnRect);
            put("43_20", rightColumnRect);
            put("43_30", rightColumnRect);
            put("43_40", rightColumnRect);
            put("44_00", rightColumnRect);
            put("44_10", rightColumnRect);
            put("44_20", rightColumnRect);
            put("44_30", rightColumnRect);
            put("44_40", rightColumnRect);
            put("45_00", rightColumnRect);
            put("45_10", rightColumnRect);
            put("45_20", rightColumnRect);
            put("45_30", rightColumnRect);
            put("45_40", rightColumnRect);
            put("46_00", rightColumnRect);
            put("46_10", rightColumnRect);
            put("46_20", rightColumnRect);
            put("46_30", rightColumnRect);
            put("46_40", rightColumnRect);
            put("47_00", rightColumnRect);
            put("47_10", rightColumnRect);
            put("47_20", rightColumnRect);
            put("47_30", rightColumnRect);
            put("47_40", rightColumnRect);
            put("70_32", emptyRect);
            put("70_33", emptyRect);
            put("70_34", emptyRect);
            put("71_32", emptyRect);
            put("71_33", emptyRect);
            put("71_34", emptyRect);
            put("72_32", emptyRect);
            put("72_33", emptyRect);
            put("72_34", emptyRect);
            put("73_32", emptyRect);
            put("73_33", emptyRect);
            put("73_34", emptyRect);
            put("76_32", emptyRect);
            put("76_33", emptyRect);
            put("76_34", emptyRect);
            put("77_32", emptyRect);
            put("77_33", emptyRect);
            put("77_34", emptyRect);
            put("78_32", emptyRect);
            put("78_33", emptyRect);
            put("78_34", emptyRect);
            put("79_32", emptyRect); // 空
            put("79_33", emptyRect); // 空
            put("79_34", emptyRect); // 空
        }
    }; // end of moneyRects

    /**
     * Image crop for the money field. Forms 10 to 17 map to amountSubRect, forms 20 to 28 to the
     * shorter amountLowRect, and the other readable keys to amountRect. This table is looked up
     * whenever moneyRects has a usable entry, even when moneyFlags turns the text step off.
     */
    public final HashMap<String, Rect> moneyImageRects = new HashMap<String, Rect>() {
        {
            // FormID_secondID
            put("00_", amountRect);
            put("02_", amountRect);
            put("03_", amountRect);
            put("04_", amountRect);
            put("05_", amountRect);
            put("06_", amountRect);
            put("07_", amountRect);
            put("10_", amountSubRect);
            put("12_", amountSubRect);
            put("13_", amountSubRect);
            put("14_", amountSubRect);
            put("15_", amountSubRect);
            put("16_", amountSubRect);
            put("17_", amountSubRect);
            put("99_", amountRect);
            put("20_32", amountLowRect);
            put("20_33", amountLowRect);
            put("20_34", amountLowRect);
            put("20_35", amountLowRect);
            put("22_32", amountLowRect);
            put("22_33", amountLowRect);
            put("22_34", amountLowRect);
            put("22_35", amountLowRect);
            put("23_32", amountLowRect);
            put("23_33", amountLowRect);
            put("23_34", amountLowRect);
            put("23_35", amountLowRect);
            put("24_32", amountLowRect);
            put("24_33", amountLowRect);
            put("24_34", amountLowRect);
            put("24_35", amountLowRect);
            put("25_32", amountLowRect);
            put("25_33", amountLowRect);
            put("25_34", amountLowRect);
            put("25_35", amountLowRect);
            put("26_32", amountLowRect);
            put("26_33", amountLowRect);
            put("26_34", amountLowRect);
            put("26_35", amountLowRect);
            put("27_32", amountLowRect);
            put("27_33", amountLowRect);
            put("27_34", amountLowRect);
            put("27_35", amountLowRect);
            put("28_34", amountLowRect);
            put("40_00", amountRect);
            put("40_10", amountRect);
            put("40_20", amountRect);
            put("40_30", amountRect);
            put("40_40", amountRect);
            put("42_00", amountRect);
            put("42_10", amountRect);
            put("42_20", amountRect);
            put("42_30", amountRect);
            put("42_40", amountRect);
            put("43_00", amountRect);
            put("43_10", amountRect);
            put("43_20", amountRect);
            put("43_30", amountRect);
            put("43_40", amountRect);
            put("44_00", amountRect);
            put("44_10", amountRect);
            put("44_20", amountRect);
            put("44_30", amountRect);
            put("44_40", amountRect);
            put("45_00", amountRect);
            put("45_10", amountRect);
            put("45_20", amountRect);
            put("45_30", amountRect);
            put("45_40", amountRect);
            put("46_00", amountRect);
            put("46_10", amountRect);
            put("46_20", amountRect);
            put("46_30", amountRect);
            put("46_40", amountRect);
            put("47_00", amountRect);
            put("47_10", amountRect);
            put("47_20", amountRect);
            put("47_30", amountRect);
            put("47_40", amountRect);
            put("70_32", emptyRect);
            put("70_33", emptyRect);
            put("70_34", emptyRect);
            put("71_32", emptyRect);
            put("71_33", emptyRect);
            put("71_34", emptyRect);
            put("72_32", emptyRect);
            put("72_33", emptyRect);
            put("72_34", emptyRect);
            put("73_32", emptyRect);
            put("73_33", emptyRect);
            put("73_34", emptyRect);
            put("76_32", emptyRect);
            put("76_33", emptyRect);
            put("76_34", emptyRect);
            put("77_32", emptyRect);
            put("77_33", emptyRect);
            put("77_34", emptyRect);
            put("78_32", emptyRect);
            put("78_33", emptyRect);
            put("78_34", emptyRect);
            put("79_32", emptyRect); // 空
            put("79_33", emptyRect); // 空
            put("79_34", emptyRect); // 空
        }
    }; // end of moneyImageRects

    /**
     * Per-key switch read with the same key as moneyRects. When its get yields true, or the lookup
     * throws, extractFields skips money text recognition but still saves the money image.
     */
    public final FalseCodeFlagTable moneyFlags = new FalseCodeFlagTable();

    /**
     * Only forms 40 to 47 have a first commercial field. Second ID 00 uses blockRect1 and is read
     * as one 12-character string from the clip image. Second IDs 10, 20, 30 and 40 use the block
     * rectangles on the TIFF image and go through readBlocks.
     */
    public final HashMap<String, Rect> commercialRects = new HashMap<String, Rect>() {
        {
            // FormID_secondID
            put("00_", emptyRect);
            put("02_", emptyRect);
            put("03_", emptyRect);
            put("04_", emptyRect);
            put("05_", emptyRect);
            put("06_", emptyRect);
            put("07_", emptyRect);
            put("10_", emptyRect);
            put("12_", emptyRect);
            put("13_", emptyRect);
            put("14_", emptyRect);
            put("15_", emptyRect);
            put("16_", emptyRect);
            put("17_", emptyRect);
            put("99_", emptyRect);
            put("20_32", emptyRect);
            put("20_33", emptyRect);
            put("20_34", emptyRect);
            put("20_35", emptyRect);
            put("22_32", emptyRect);
            put("22_33", emptyRect);
            put("22_34", emptyRect);
            put("22_35", emptyRect);
            put("23_32", emptyRect);
            put("23_33", emptyRect);
            put("23_34", emptyRect);
            put("23_35", emptyRect);
            put("24_32", emptyRect);
            put("24_33", emptyRect);
            put("24_34", emptyRect);
            put("24_35", emptyRect);
            put("25_32", emptyRect);
            put("25_33", emptyRect);
            put("25_34", emptyRect);
            put("25_35", emptyRect);
            put("26_32", emptyRect);
            put("26_33", emptyRect);
            put("26_34", emptyRect);
            put("26_35", emptyRect);
            put("27_32", emptyRect);
            put("27_33", emptyRect);
            put("27_34", emptyRect);
            put("27_35", emptyRect);
            put("28_34", emptyRect);
            // Second ID 40 shares blockRect2 with 10, and both are read as a single block. 40 also
            // gets a second commercial field from commercialRects2.
            put("40_00", blockRect1);
            put("40_10", blockRect2);
            put("40_20", blockRect3);
            put("40_30", blockRect4);
            put("40_40", blockRect2);
            put("42_00", blockRect1);
            put("42_10", blockRect2);
            put("42_20", blockRect3);
            put("42_30", blockRect4);
            put("42_40", blockRect2);
            put("43_00", blockRect1);
            put("43_10", blockRect2);
            put("43_20", blockRect3);
            put("43_30", blockRect4);
            put("43_40", blockRect2);
            put("44_00", blockRect1);
            put("44_10", blockRect2);
            put("44_20", blockRect3);
            put("44_30", blockRect4);
            put("44_40", blockRect2);
            put("45_00", blockRect1);
            put("45_10", blockRect2);
            put("45_20", blockRect3);
            put("45_30", blockRect4);
            put("45_40", blockRect2);
            put("46_00", blockRect1);
            put("46_10", blockRect2);
            put("46_20", blockRect3);
            put("46_30", blockRect4);
            put("46_40", blockRect2);
            put("47_00", blockRect1);
            put("47_10", blockRect2);
            put("47_20", blockRect3);
            put("47_30", blockRect4);
            put("47_40", blockRect2);
            put("70_32", emptyRect);
            put("70_33", emptyRect);
            put("70_34", emptyRect);
            put("71_32", emptyRect);
            put("71_33", emptyRect);
            put("71_34", emptyRect);
            put("72_32", emptyRect);
            put("72_33", emptyRect);
            put("72_34", emptyRect);
            put("73_32", emptyRect);
            put("73_33", emptyRect);
            put("73_34", emptyRect);
            put("76_32", emptyRect);
            put("76_33", emptyRect);
            put("76_34", emptyRect);
            put("77_32", emptyRect);
            put("77_33", emptyRect);
            put("77_34", emptyRect);
            put("78_32", emptyRect);
            put("78_33", emptyRect);
            put("78_34", emptyRect);
            put("79_32", emptyRect);
            put("79_33", emptyRect);
            put("79_34", emptyRect);
        }
    }; // end of commercialRects

    /**
     * The second commercial field exists only for second ID 40 of forms 40 to 47, where it is
     * rightBlockRect, spanning 902 to 1862. It is read with recognizeText as one string, and its
     * rectangle and image are stored.
     */
    public final HashMap<String, Rect> commercialRects2 = new HashMap<String, Rect>() {
        {
            // FormID_secondID
            put("00_", emptyRect);
            put("02_", emptyRect);
            put("03_", emptyRect);
            put("04_", emptyRect);
            put("05_", emptyRect);
            put("06_", emptyRect);
            put("07_", emptyRect);
            put("10_", emptyRect);
            put("12_", emptyRect);
            put("13_", emptyRect);
            put("14_", emptyRect);
            put("15_", emptyRect);
            put("16_", emptyRect);
            put("17_", emptyRect);
            put("99_", emptyRect);
            put("20_32", emptyRect);
            put("20_33", emptyRect);
            put("20_34", emptyRect);
            put("20_35", emptyRect);
            put("22_32", emptyRect);
            put("22_33", emptyRect);
            put("22_34", emptyRect);
            put("22_35", emptyRect);
            put("23_32", emptyRect);
            put("23_33", emptyRect);
            put("23_34", emptyRect);
            put("23_35", emptyRect);
            put("24_32", emptyRect);
            put("24_33", emptyRect);
            put("24_34", emptyRect);
            put("24_35", emptyRect);
            put("25_32", emptyRect);
            put("25_33", emptyRect);
            put("25_34", emptyRect);
            put("25_35", emptyRect);
            put("26_32", emptyRect);
            put("26_33", emptyRect);
            put("26_34", emptyRect);
            put("26_35", emptyRect);
            put("27_32", emptyRect);
            put("27_33", emptyRect);
            put("27_34", emptyRect);
            put("27_35", emptyRect);
            put("28_34", emptyRect);
            put("40_00", emptyRect);
            put("40_10", emptyRect);
            put("40_20", emptyRect);
            put("40_30", emptyRect);
            put("40_40", rightBlockRect);
            put("42_00", emptyRect);
            put("42_10", emptyRect);
            put("42_20", emptyRect);
            put("42_30", emptyRect);
            put("42_40", rightBlockRect);
            put("43_00", emptyRect);
            put("43_10", emptyRect);
            put("43_20", emptyRect);
            put("43_30", emptyRect);
            put("43_40", rightBlockRect);
            put("44_00", emptyRect);
            put("44_10", emptyRect);
            put("44_20", emptyRect);
            put("44_30", emptyRect);
            put("44_40", rightBlockRect);
            put("45_00", emptyRect);
            put("45_10", emptyRect);
            put("45_20", emptyRect);
            put("45_30", emptyRect);
            put("45_40", rightBlockRect);
            put("46_00", emptyRect);
            put("46_10", emptyRect);
            put("46_20", emptyRect);
            put("46_30", emptyRect);
            put("46_40", rightBlockRect);
            put("47_00", emptyRect);
            put("47_10", emptyRect);
            put("47_20", emptyRect);
            put("47_30", emptyRect);
            put("47_40", rightBlockRect);
            put("70_32", emptyRect);
            put("70_33", emptyRect);
            put("70_34", emptyRect);
            put("71_32", emptyRect);
            put("71_33", emptyRect);
            put("71_34", emptyRect);
            put("72_32", emptyRect);
            put("72_33", emptyRect);
            put("72_34", emptyRect);
            put("73_32", emptyRect);
            put("73_33", emptyRect);
            put("73_34", emptyRect);
            put("76_32", emptyRect);
            put("76_33", emptyRect);
            put("76_34", emptyRect);
            put("77_32", emptyRect);
            put("77_33", emptyRect);
            put("77_34", emptyRect);
            put("78_32", emptyRect);
            put("78_33", emptyRect);
            put("78_34", emptyRect);
            put("79_32", emptyRect);
            put("79_33", emptyRect);
            put("79_34", emptyRect);
        }
    }; // end of commercialRects2

    /**
     * The first subscriber line is read for forms 20 to 28 and 70 to 79, which are the same keys
     * that have no account field.
     */
    public final HashMap<String, Rect> subscriberRects = new HashMap<String, Rect>() {
        {
            // FormID_secondID
            put("00_", emptyRect);
            put("02_", emptyRect);
            put("03_", emptyRect);
            put("04_", emptyRect);
            put("05_", emptyRect);
            put("06_", emptyRect);
            put("07_", emptyRect);
            put("10_", emptyRect);
            put("12_", emptyRect);
            put("13_", emptyRect);
            put("14_", emptyRect);
            put("15_", emptyRect);
            put("16_", emptyRect);
            put("17_", emptyRect);
            put("99_", emptyRect);
            put("20_32", subscriberRect);
            put("20_33", subscriberRect);
            put("20_34", subscriberRect);
            put("20_35", subscriberRect);
            put("22_32", subscriberRect);
            put("22_33", subscriberRect);
            put("22_34", subscriberRect);
            put("22_35", subscriberRect);
            put("23_32", subscriberRect);
            put("23_33", subscriberRect);
            put("23_34", subscriberRect);
            put("23_35", subscriberRect);
            put("24_32", subscriberRect);
            put("24_33", subscriberRect);
            put("24_34", subscriberRect);
            put("24_35", subscriberRect);
            put("25_32", subscriberRect);
            put("25_33", subscriberRect);
            put("25_34", subscriberRect);
            put("25_35", subscriberRect);
            put("26_32", subscriberRect);
            put("26_33", subscriberRect);
            put("26_34", subscriberRect);
            put("26_35", subscriberRect);
            put("27_32", subscriberRect);
            put("27_33", subscriberRect);
            put("27_34", subscriberRect);
            put("27_35", subscriberRect);
            put("28_34", subscriberRect);
            put("40_00", emptyRect);
            put("40_10", emptyRect);
            put("40_20", emptyRect);
            put("40_30", emptyRect);
            put("40_40", emptyRect);
            put("42_00", emptyRect);
            put("42_10", emptyRect);
            put("42_20", emptyRect);
            put("42_30", emptyRect);
            put("42_40", emptyRect);
            put("43_00", emptyRect);
            put("43_10", emptyRect);
            put("43_20", emptyRect);
            put("43_30", emptyRect);
            put("43_40", emptyRect);
            put("44_00", emptyRect);
            put("44_10", emptyRect);
            put("44_20", emptyRect);
            put("44_30", emptyRect);
            put("44_40", emptyRect);
            put("45_00", emptyRect);
            put("45_10", emptyRect);
            put("45_20", emptyRect);
            put("45_30", emptyRect);
            put("45_40", emptyRect);
            put("46_00", emptyRect);
            put("46_10", emptyRect);
            put("46_20", emptyRect);
            put("46_30", emptyRect);
            put("46_40", emptyRect);
            put("47_00", emptyRect);
            put("47_10", emptyRect);
            put("47_20", emptyRect);
            put("47_30", emptyRect);
            put("47_40", emptyRect);
            put("70_32", subscriberRect);
            put("70_33", subscriberRect);
            put("70_34", subscriberRect);
            put("71_32", subscriberRect);
            put("71_33", subscriberRect);
            put("71_34", subscriberRect);
            put("72_32", subscriberRect);
            put("72_33", subscriberRect);
            put("72_34", subscriberRect);
            put("73_32", subscriberRect);
            put("73_33", subscriberRect);
            put("73_34", subscriberRect);
            put("76_32", subscriberRect);
            put("76_33", subscriberRect);
            put("76_34", subscriberRect);
            put("77_32", subscriberRect);
            put("77_33", subscriberRect);
            put("77_34", subscriberRect);
            put("78_32", subscriberRect);
            put("78_33", subscriberRect);
            put("78_34", subscriberRect);
            put("79_32", subscriberRect);
            put("79_33", subscriberRect);
            put("79_34", subscriberRect);

        }
    }; // end of subscriberRects

    /**
     * The second subscriber line covers the same keys as the first. Only the key 22_35 switches
     * readSubscriberLine into its double-lines mode.
     */
    public final HashMap<String, Rect> subscriberRects2 = new HashMap<String, Rect>() {
        {
            // FormID_secondID
            put("00_", emptyRect);
            put("02_", emptyRect);
            put("03_", emptyRect);
            put("04_", emptyRect);
            put("05_", emptyRect);
            put("06_", emptyRect);
            put("07_", emptyRect);
            put("10_", emptyRect);
            put("12_", emptyRect);
            put("13_", emptyRect);
            put("14_", emptyRect);
            put("15_", emptyRect);
            put("16_", emptyRect);
            put("17_", emptyRect);
            put("99_", emptyRect);
            put("20_32", subscriber2Rect);
            put("20_33", subscriber2Rect);
            put("20_34", subscriber2Rect);
            put("20_35", subscriber2Rect);
            put("22_32", subscriber2Rect);
            put("22_33", subscriber2Rect);
            put("22_34", subscriber2Rect);
            put("22_35", subscriber2Rect);
            put("23_32", subscriber2Rect);
            put("23_33", subscriber2Rect);
            put("23_34", subscriber2Rect);
            put("23_35", subscriber2Rect);
            put("24_32", subscriber2Rect);
            put("24_33", subscriber2Rect);
            put("24_34", subscriber2Rect);
            put("24_35", subscriber2Rect);
            put("25_32", subscriber2Rect);
            put("25_33", subscriber2Rect);
            put("25_34", subscriber2Rect);
            put("25_35", subscriber2Rect);
            put("26_32", subscriber2Rect);
            put("26_33", subscriber2Rect);
            put("26_34", subscriber2Rect);
            put("26_35", subscriber2Rect);
            put("27_32", subscriber2Rect);
            put("27_33", subscriber2Rect);
            put("27_34", subscriber2Rect);
            put("27_35", subscriber2Rect);
            put("28_34", subscriber2Rect);
            put("40_00", emptyRect);
            put("40_10", emptyRect);
            put("40_20", emptyRect);
            put("40_30", emptyRect);
            put("40_40", emptyRect);
            put("42_00", emptyRect);
            put("42_10", emptyRect);
            put("42_20", emptyRect);
            put("42_30", emptyRect);
            put("42_40", emptyRect);
            put("43_00", emptyRect);
            put("43_10", emptyRect);
            put("43_20", emptyRect);
            put("43_30", emptyRect);
            put("43_40", emptyRect);
            put("44_00", emptyRect);
            put("44_10", emptyRect);
            put("44_20", emptyRect);
            put("44_30", emptyRect);
            put("44_40", emptyRect);
            put("45_00", emptyRect);
            put("45_10", emptyRect);
            put("45_20", emptyRect);
            put("45_30", emptyRect);
            put("45_40", emptyRect);
            put("46_00", emptyRect);
            put("46_10", emptyRect);
            put("46_20", emptyRect);
            put("46_30", emptyRect);
            put("46_40", emptyRect);
            put("47_00", emptyRect);
            put("47_10", emptyRect);
            put("47_20", emptyRect);
            put("47_30", emptyRect);
            put("47_40", emptyRect);
            put("70_32", subscriber2Rect);
            put("70_33", subscriber2Rect);
            put("70_34", subscriber2Rect);
            put("71_32", subscriber2Rect);
            put("71_33", subscriber2Rect);
            put("71_34", subscriber2Rect);
            put("72_32", subscriber2Rect);
            put("72_33", subscriber2Rect);
            put("72_34", subscriber2Rect);
            put("73_32", subscriber2Rect);
            put("73_33", subscriber2Rect);
            put("73_34", subscriber2Rect);
            put("76_32", subscriber2Rect);
            put("76_33", subscriber2Rect);
            put("76_34", subscriber2Rect);
            put("77_32", subscriber2Rect);
            put("77_33", subscriber2Rect);
            put("77_34", subscriber2Rect);
            put("78_32", subscriber2Rect);
            put("78_33", subscriber2Rect);
            put("78_34", subscriber2Rect);
            put("79_32", subscriber2Rect);
            put("79_33", subscriber2Rect);
            put("79_34", subscriber2Rect);
        }
    }; // end of subscriberRects2

    /**
     * Per-key flag passed as the fontType argument of recognizeText: true selects 0 and false
     * selects 1. extractFields reads it through a local HashMap<String, Boolean> variable, so the
     * table must be such a map.
     */
    public final TrueCodeFlagTable optionMap = new TrueCodeFlagTable();

    // コンテキスト・スキャンオブジェクト
    public final Context context;
    /**
     * Native engine whose models are loaded in the constructor. detectMark, recognizeText,
     * encodeRegion and the save methods call it, and extractFields reads its lastResult after
     * recognizeText to set error flags.
     */
    public final EngineNative engine;
    /**
     * Image converter used to decode byte arrays into NativeImage objects, copy them to bitmaps
     * and release them. It stays null if its own constructor throws, because the constructor below
     * only prints that exception.
     */
    public ImageConverter scanClip;
    /**
     * Supplies depth, the number of pixels encodeRegion adds around a field before cropping.
     */
    public final ScanSettings settings;

    // 認識結果
    public HashMap<String, String> textResults = null;
    /**
     * Result maps keyed by constant names such as KEY_ACCOUNT_TEXT or KEY_MONEY_FIELD_IMAGE. The
     * text map also receives the error flags, stored as the strings "0" or "1".
     */
    public HashMap<String, byte[]> imageResults = null;
    public HashMap<String, Rect> rectResults = null;

    /**
     * Builds the converter and the native engine, then loads three model files from the app's
     * files directory. handORprint.tflite goes to handORprintLoad, and the other two files go to
     * handRegLoad. A failing converter setup is printed and not rethrown, so construction still
     * finishes, and the three result maps start empty.
     */
    public PassbookScanner(CameraActivity context, ScanSettings settings) {

        this.context = context;
        this.settings = settings;

        // Converter setup failures are only printed. Later decodeImage, copyToBitmap and
        // releaseImage calls then work with whatever state scanClip was left in.
        try {
            scanClip = new ImageConverter();
            scanClip.initialize();
        } catch (Exception e) {
            e.printStackTrace();
            e.toString();
        }
        engine = new EngineNative();
        // 判別器を初期化
        File dicFile1 = new File(context.getFilesDir(), "handORprint.tflite");
        File dicFile2 = new File(context.getFilesDir(), "handRcg.tflite");
        File dicFile3 = new File(context.getFilesDir(), "handRcgCh.tflite");
        // The models are loaded once per scanner and reused by every later detectMark and
        // recognizeText call on this engine instance.
        engine.handORprintLoad(dicFile1.getAbsolutePath());
        engine.handRegLoad(dicFile2.getAbsolutePath(), dicFile3.getAbsolutePath());

        // 認識結果
        textResults = new HashMap<String, String>();
        imageResults = new HashMap<String, byte[]>();
        rectResults = new HashMap<String, Rect>();
        new HashMap<String, String>();
    }

    /**
     * Divides each edge by two and truncates, turning full-resolution field coordinates into those
     * of the half-size images. headerRect (62, 236, 1184, 362) becomes (31, 118, 592, 181).
     * extractFields stores these halved rectangles in rectResults.
     */
    public static Rect halveRect(Rect r) {
        return new Rect((int) (r.left / 2f), (int) (r.top / 2f),
                (int) (r.right / 2f), (int) (r.bottom / 2f));
    }

    /**
     * Runs one recognition pass. It creates a new OcrEngine2 in the ocr field, initializes it with
     * two dictionary files, decodes the clip, JPEG and TIFF data, and calls extractFields. It then
     * releases the three images and terminates the engine. The same cleanup runs before any
     * failure is rethrown, so the decoded native images do not outlive the call. Afterwards the
     * ocr reference stays set, with a terminated engine and a null dataPath.
     */
    public final String readFields(MatchResult mr) throws TypeOCRException, ScanClipException, IOException {

        ocr = new OcrEngine2();
        // Both dictionary files are expected in the app's private PathDict directory, and the
        // directory path itself is also passed to initialize.
        File filepath = context.getApplicationContext().getDir("PathDict", Context.MODE_PRIVATE);
        StringBuilder sb = new StringBuilder();
        sb.append(filepath);
        sb.append("/hypra10OCRB.lin");
        File dicFile = new File(sb.toString());
        // The builder is reused for the second path, so it is emptied first; otherwise the second
        // file name would be appended after the first path.
        sb.setLength(0); // empty
        sb.append(filepath);
        sb.append("/");
        sb.append("OCRBspl.lin");
        File splFile = new File(sb.toString());
        try {
            // A TypeOCRException is rethrown wrapped in a new one, and any other exception is
            // rethrown as is. Java allows the bare rethrow without widening the throws clause,
            // because a rethrown catch parameter only carries the checked types its try block can
            // throw.
            ocr.initialize(filepath.getPath(), dicFile.getPath(), splFile.getPath());
        } catch (Exception e) {
            if (e instanceof TypeOCRException) {
                throw new TypeOCRException(e);
            } else {
                throw e;
            }
        }
        // setOnlyLearnDic(0) is applied once here, after initialization. Each reading helper then
        // sets its own recognition mode on this same engine before use.
        ocr.engine.setOnlyLearnDic(0);
        NativeImage nativeImgClip = null;
        NativeImage nativeImgJpeg = null;
        NativeImage nativeImgTiff = null;
        try {
            // The images are decoded in the order clip, JPEG, TIFF. If a later decode fails, the
            // images already decoded are released here before the exception leaves.
            nativeImgClip = scanClip.decodeImage(mr.clipData);
            nativeImgJpeg = scanClip.decodeImage(mr.jpegData);
            nativeImgTiff = scanClip.decodeImage(mr.tiffData);
        } catch (Exception e) {
            e.printStackTrace();
            if (nativeImgClip != null) scanClip.releaseImage(nativeImgClip);
            if (nativeImgJpeg != null) scanClip.releaseImage(nativeImgJpeg);
            ocr.engine.termOcr();
            ocr.dataPath = null;
            if (e instanceof ScanClipException) {
                throw new ScanClipException(e);
            } else {
                throw e;
            }
        }
        String processed;
        try {
            // extractFields writes into the shared result maps and returns the summary. On failure
            // the three images and the engine are cleaned up first. A checked exception is then
            // rethrown wrapped in a new instance of its own type; an unchecked one is rethrown
            // unchanged.
            processed = extractFields(nativeImgClip, nativeImgJpeg, nativeImgTiff, mr.jpegName, mr.tiffName);
        } catch (Exception e) {
            e.printStackTrace();
            scanClip.releaseImage(nativeImgClip);
            scanClip.releaseImage(nativeImgJpeg);
            scanClip.releaseImage(nativeImgTiff);
            ocr.engine.termOcr();
            ocr.dataPath = null;
            if (e instanceof ScanClipException) {
                throw new ScanClipException(e);
            } else if (e instanceof TypeOCRException) {
                throw new TypeOCRException(e);
            } else if (e instanceof IOException) {
                throw new IOException(e);
            } else {
                throw e;
            }
        }
        // The normal path does the same cleanup as the failure path: release the three decoded
        // images, terminate the engine, then clear dataPath.
        scanClip.releaseImage(nativeImgClip);
        scanClip.releaseImage(nativeImgJpeg);
        scanClip.releaseImage(nativeImgTiff);
        ocr.engine.termOcr();
        ocr.dataPath = null;

        return processed;
    }

    /**
     * Copies rect out of imgNative through the OCR helper and wraps the returned handle in a
     * NativeImage of rect.width() by rect.height(), so coordinates inside the crop start at 0. The
     * caller owns the new image and must release it through scanClip, as the finally blocks in
     * extractFields do. It needs ocr to have been initialized by readFields.
     */
    public final NativeImage cropImage(Rect rect, NativeImage imgNative)
            throws ScanClipException {
        long croppedData = ocr.cropPicture(imgNative.handle,
                rect.left, rect.top, rect.right, rect.bottom);
        NativeImage cropped = new NativeImage(rect.width(), rect.height(),
                croppedData, true);
        return cropped;
    }

    /**
     * Reads a field directly from the full image with the engine's recognizeHandReg, passing the
     * rectangle edges and the given type and fontType. The engine's outcome code stays in
     * engine.lastResult for the caller to check. The raw text is then cleaned according to type;
     * types outside 0 to 2 are returned unchanged.
     */
    public final String recognizeText(NativeImage nativeImg, Rect rect, int type, int fontType, int length) throws ScanClipException {
        String field;
        scanClip.checkImage(nativeImg);
        int[] iret = new int[4];
        iret[0] = rect.left;
        iret[1] = rect.top;
        iret[2] = rect.right;
        iret[3] = rect.bottom;
        // The rectangle is in full-image coordinates, because this reads from the whole clip image
        // rather than from a crop.
        field = engine.recognizeHandReg(nativeImg.handle, iret, type, fontType);
        switch (type) {
            case 0:
                // \ を 8 に置き換える
                field = field.replace("\\", "8");
                break;

            // For money text, a backslash counts as a currency sign only before any other
            // non-space character; after that, backslashes become 8. Spaces are kept and do not
            // change that state, so " \12\3" becomes " ¥1283".
            case 1:
                // 先頭の\は¥に、それ以降の\は8に変換
                boolean isset = false;
                int i = 0;
                StringBuilder sb = new StringBuilder();
                while (i < field.length()) {
                    // substring(i, ++i) takes one character and advances the index in the same
                    // expression.
                    String rem = field.substring(i, ++i);
                    if (rem.equals(" ")) {
                        // do nothing
                    } else if (rem.equals("\\")) {
                        if (isset) {
                            rem = "8";
                        } else {
                            rem = "¥";
                            isset = true;
                        }
                    } else {
                        isset = true;
                    }
                    sb.append(rem);
                }
                field = sb.toString();
                break;

            // Commercial data is handled like the account number in case 0: every backslash is
            // turned into 8.
            case 2:
                // \ を 8 に置き換える
                field = field.replace("\\", "8");
                break;
        }

        return field;
    }

    /*
     * 指定範囲を半分に縮小した画像から切り出し、2値化して圧縮したデータを返す
     */
    public final byte[] encodeRegion(NativeImage nativeImg, Rect rect)
            throws ScanClipException {

        // The factor 25.4/400 times 200/25.4 reduces to 200/400, which is 0.5, so the field is
        // mapped into the half-size image made below. rowRect (62, 188, 1182, 362) maps to about
        // (31, 94, 591, 181); float truncation can shave a pixel off an edge.
        rect = new Rect((int) (rect.left * 25.4f / 400 * 200f / 25.4f),
                (int) (rect.top * 25.4f / 400 * 200f / 25.4f),
                (int) (rect.right * 25.4f / 400 * 200f / 25.4f),
                (int) (rect.bottom * 25.4f / 400 * 200f / 25.4f));

        // The crop grows by settings.depth on every side. Top, right and bottom are extended here,
        // and the left edge is extended in the cropPicture call. With a depth of 5, the halved
        // rowRect becomes a crop of about (26, 89, 596, 186).
        int formLeft = rect.left;
        int formTop = rect.top - settings.depth;
        int formRight = rect.right + settings.depth;
        int formBottom = rect.bottom + settings.depth;

        double scale = 0.5;
        EngineNative engine = this.engine;
        // Scaling, cropping and binarizing each produce a new native handle. All three are freed
        // on each exit path below; after successful compression the binarized one is freed through
        // the converter's clip engine.
        long handleScaled = engine.scaledImage(nativeImg.handle, scale);
        long handleCropped = ocr.cropPicture(handleScaled,
                formLeft - settings.depth, formTop, formRight, formBottom);
        long handleBin = engine.binarizeImg(handleCropped, 0);
        long save_pmc = handleBin;

        ImageConverter sc = scanClip;
        // ready is a static flag on ImageConverter. When it is false, the intermediate images are
        // freed and ScanClipException is thrown before any compression.
        if (!ImageConverter.ready) {
            engine.freeImage(handleScaled);
            engine.freeImage(handleCropped);
            engine.freeImage(save_pmc);
            throw new ScanClipException();
        }
        ScanClipEngineNative se = sc.clipEngine;
        int format = 1;
        // Compresses the binarized crop with format code 1 and the value 85. A null result frees
        // the intermediates and raises ScanClipException, which extractFields catches, so the
        // image entry is simply not stored.
        byte[] compData = se.compressImage(save_pmc, format, 85);
        if (compData == null) {
            se.getErrorCode();
            engine.freeImage(handleScaled);
            engine.freeImage(handleCropped);
            se.freeImage(save_pmc);
            throw new ScanClipException();
        }

        // 中間画像の解放
        engine.freeImage(handleScaled);
        engine.freeImage(handleCropped);
        scanClip.clipEngine.freeImage(save_pmc);

        return compData;
    }

    /**
     * Runs the engine's handORprintRun on rect of the clip image with the given type. A negative
     * code becomes ScanClipException, and only a code of 1 yields true. extractFields uses type 0
     * for the account and type 1 for the money field. A true result sends the field to
     * recognizeText instead of readDigits.
     */
    public final boolean detectMark(int type, Rect rect, NativeImage nativeImg)
            throws ScanClipException {
        scanClip.checkImage(nativeImg);
        int[] iret = new int[4];
        iret[0] = rect.left;
        iret[1] = rect.top;
        iret[2] = rect.right;
        iret[3] = rect.bottom;
        int result = engine.handORprintRun(nativeImg.handle, iret, type);
        if (result < 0) {
            throw new ScanClipException();
        }
        return (result == 1);
    }

    /**
     * Visits the field groups in a fixed order: account, money, first commercial, second
     * commercial, first subscriber, second subscriber, then the form and second IDs. Each group
     * catches its own failures, so an error in one field is printed and the later fields still
     * run. Read fields add lines to the returned summary, and results go into the three shared
     * maps under KEY_ constants. A null or empty jpegName returns an empty string without touching
     * the maps.
     */
    public final String extractFields(NativeImage clipNativeImage,
                                      NativeImage jpegNativeImage,
                                      NativeImage tiffNativeImage,
                                      String jpegName,
                                      String tiffName)
            throws ScanClipException, IOException, TypeOCRException {

        StringBuilder processed = new StringBuilder();
        String field = null;
        String processedLineWithLen = "";

        if (jpegName == null || jpegName.isEmpty()) {
            return processed.toString();
        }

        try {
            // Forms 70 and 72 start the summary with both identifiers and their lengths. For
            // example, jpegName 70 and tiffName 32 give " [ 70 ] 2" and then " [ 32 ] 2", each
            // followed by the length label.
            if (jpegName.equals("70") || jpegName.equals("72")) {
                processedLineWithLen =
                        " [ " + jpegName + " ] " +
                                jpegName.length() + context.getString(R.string.length_label) + "\n" +
                                " [ " + tiffName + " ] " +
                                tiffName.length() + context.getString(R.string.length_label) + "\n";
                processed.append(processedLineWithLen);
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.toString();
            throw e;
        }

        // Every table is looked up with the same key. jpegName 40 and tiffName 20 give "40_20",
        // and an empty tiffName gives keys such as "05_".
        String accountKey = jpegName + "_" + tiffName;
        Rect accountRect = accountRects.get(accountKey);
        HashMap<String, byte[]> iresult = imageResults;
        HashMap<String, Rect> rresult = rectResults;
        HashMap<String, String> tresult = textResults;
        EngineNative engine = this.engine;
        HashMap<String, Boolean> optionMap = this.optionMap;
        // 口座番号
        if (accountRect != null && accountRect.left != 0) {
            // A field is processed only when its rectangle exists and its left edge is non-zero.
            // emptyRect, whose edges are all 0, marks fields that a form does not have.
            boolean isErrorDetectMark = false;
            boolean mark = false;
            try {
                // If the check fails, extractError is set to 1 and field stays null, and both are
                // still written to the results below. Otherwise the check result chooses between
                // reading a JPEG crop cell by cell and calling recognizeText on the clip image.
                mark = detectMark(0, accountRect, clipNativeImage);
            } catch (Exception e) {
                e.printStackTrace();
                isErrorDetectMark = true;
            }
            field = null;
            int extractError = isErrorDetectMark ? 1 : 0;
            if (!isErrorDetectMark) {
                // 判定結果に応じて読み取り方法を切り替える
                if (!mark) {
                    NativeImage nativeImg = null;
                    try {
                        try {
                            // The inner catches only rewrap checked exceptions, so every failure
                            // reaches one outer catch. That catch sets the error flag, and the
                            // finally releases the crop whether reading worked or not.
                            nativeImg = cropImage(accountRect, jpegNativeImage);
                        } catch (Exception e) {
                            if (e instanceof ScanClipException) {
                                throw new ScanClipException(e);
                            } else {
                                throw e;
                            }
                        }
                        try {
                            // Asking for 13 cells with type 0 selects the account layout in
                            // readDigits, which includes the hyphen cell at index 5.
                            field = readDigits(nativeImg, 13, 0);
                        } catch (Exception e) {
                            if (e instanceof ScanClipException) {
                                throw new ScanClipException(e);
                            } else if (e instanceof IOException) {
                                throw new IOException(e);
                            } else if (e instanceof TypeOCRException) {
                                throw new TypeOCRException(e);
                            } else {
                                throw e;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        extractError = 1;
                    } finally {
                        if (nativeImg != null) {
                            try {
                                scanClip.releaseImage(nativeImg);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    try {
                        // fontType is 0 when optionMap holds true for the key and 1 otherwise. The
                        // account uses recognizeText type 0, which turns every backslash into 8.
                        field = recognizeText(clipNativeImage, accountRect,
                                0, optionMap.get(jpegName + "_" + tiffName) ? 0 : 1, 13);
                    } catch (Exception e) {
                        e.printStackTrace();
                        field = null;
                    }
                    // lastResult is read even when recognizeText threw, so the flag reflects
                    // whatever code the engine last stored. 0 means success here.
                    extractError = (engine.lastResult == 0) ? 0 : 1; // 0 is success
                }
            }
            try {
                // These entries are written on every path through the account block, so a read
                // that produced nothing leaves a null text. String concatenation puts "null" into
                // the summary in that case.
                rresult.put("KEY_ACCOUNT_FIELD_RECT", halveRect(accountRect));
                processed.append(field + "\n");
                tresult.put("KEY_ACCOUNT_TEXT", field);
                tresult.put("KEY_ACCOUNT_TEXT_ERROR", String.valueOf(extractError));
            } catch (Exception e) {
                e.printStackTrace();
            }
            accountKey = jpegName + "_" + tiffName;
            Rect imageRect = accountImageRects.get(accountKey);
            byte[] imageResult = null;
            try {
                // The saved image uses the taller crop from accountImageRects rather than the text
                // rectangle. A failure here only skips the image entry.
                imageResult = encodeRegion(clipNativeImage, imageRect);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (imageResult != null) {
                try {
                    iresult.put("KEY_ACCOUNT_FIELD_IMAGE", imageResult);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        String moneyKey = jpegName + "_" + tiffName;
        Rect moneyRect = moneyRects.get(moneyKey);
        if (moneyRect != null && moneyRect.left != 0) {

            // mark starts as true and is set to true again in the catch, so any failed flag lookup
            // skips the text step.
            boolean mark = true;
            try {
                FalseCodeFlagTable table = moneyFlags;
                mark = table.get(jpegName + "_" + tiffName);
            } catch (Exception ex) {
                ex.printStackTrace();
                mark = true;
            }
            if (!mark) {

                boolean isErrorDetectMark = false;
                boolean result = false;
                try {
                    // Type 1 is the money variant of the check. As for the account, its outcome
                    // picks between readDigits on a JPEG crop and recognizeText on the clip image.
                    result = detectMark(1, moneyRect, clipNativeImage);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    isErrorDetectMark = true;
                }
                field = null;
                int extractError = isErrorDetectMark ? 1 : 0;
                if (!isErrorDetectMark) {
                    if (!result) {
                        NativeImage nativeImg = null;
                        try {
                            try {
                                nativeImg = cropImage(moneyRect, jpegNativeImage);
                            } catch (Exception ex) {
                                if (ex instanceof ScanClipException) {
                                    throw new ScanClipException(ex);
                                } else {
                                    throw ex;
                                }
                            }
                            try {
                                // Comparing with rightColumnRect by identity picks 8 cells (640
                                // pixels) for right-column forms and 9 cells (720 pixels) for the
                                // middle column used by forms 10 to 17.
                                field = readDigits(nativeImg, moneyRect == rightColumnRect ? 8 : 9, 1);
                            } catch (Exception ex) {
                                if (ex instanceof ScanClipException) {
                                    throw new ScanClipException(ex);
                                } else if (ex instanceof IOException) {
                                    throw new IOException(ex);
                                } else if (ex instanceof TypeOCRException) {
                                    throw new TypeOCRException(ex);
                                } else {
                                    throw ex;
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            extractError = 1;
                        } finally {
                            if (nativeImg != null) {
                                try {
                                    scanClip.releaseImage(nativeImg);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }

                    } else {
                        try {
                            // Money text uses recognizeText type 1, so a backslash before any
                            // digit becomes a yen sign. The digit count follows the same column
                            // rule as readDigits.
                            field = recognizeText(clipNativeImage, moneyRect,
                                    1, optionMap.get(jpegName + "_" + tiffName) ? 0 : 1,
                                    moneyRect == rightColumnRect ? 8 : 9);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            field = null;
                        }
                        extractError = (engine.lastResult == 0) ? 0 : 1; // 0 is success
                    }
                }
                try {
                    rresult.put("KEY_MONEY_FIELD_RECT", halveRect(moneyRect));
                    processed.append(field + "\n");
                    tresult.put("KEY_MONEY_TEXT", field);
                    tresult.put("KEY_MONEY_TEXT_ERROR", String.valueOf(extractError));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The money image is encoded even when moneyFlags turned text reading off, because
            // this step sits outside the flag check.
            moneyKey = jpegName + "_" + tiffName;
            Rect imageRect = moneyImageRects.get(moneyKey);
            byte[] imageResult = null;
            try {
                imageResult = encodeRegion(clipNativeImage, imageRect);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (imageResult != null) {
                try {
                    iresult.put("KEY_MONEY_FIELD_IMAGE", imageResult);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // 商用データ1
        String commercialKey = jpegName + "_" + tiffName;
        Rect commercialRect = commercialRects.get(commercialKey);
        if (commercialRect != null && commercialRect.left != 0) {
            // Second ID 00 is a single 12-character block read straight from the clip image. The
            // other second IDs are split into blocks from a TIFF crop.
            if (tiffName.equals("00")) {
                field = null;
                try {
                    field = recognizeText(clipNativeImage, commercialRect,
                            2, optionMap.get(jpegName + "_" + tiffName) ? 0 : 1, 12);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Unlike most groups, this branch does not add to the summary. It reports one
                // block, with its text, error flag, half-size rectangle and image.
                int extractError = (engine.lastResult == 0) ? 0 : 1; // 0 is success
                try {
                    tresult.put("KEY_COMMERCIALDATA1_BLOCK_MAX", String.valueOf(1));
                    tresult.put("KEY_COMMERCIALDATA1_BLOCK1_TEXT", field);
                    tresult.put("KEY_COMMERCIALDATA1_BLOCK1_TEXT_ERROR", String.valueOf(extractError));
                    rresult.put("KEY_COMMERCIALDATA1_FIELD_RECT", halveRect(commercialRect));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                byte[] value = null;
                try {
                    value = encodeRegion(clipNativeImage, commercialRect);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (value != null) {
                    try {
                        iresult.put("KEY_COMMERCIALDATA1_FIELD_IMAGE", value);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                NativeImage ni = null;
                ArrayList<String> blocks = null;
                try {
                    try {
                        // The TIFF crop is released in the finally whether block reading worked or
                        // not. On failure blocks stays null, and nothing is stored for this field.
                        ni = cropImage(commercialRect, tiffNativeImage);
                    } catch (Exception ex) {
                        if (ex instanceof ScanClipException) {
                            throw new ScanClipException(ex);
                        } else {
                            throw ex;
                        }
                    }
                    // mode is the number of blocks expected: 10 and 40 give one, 20 gives two and
                    // 30 gives three. Any other second ID falls back to one.
                    int mode = 1;
                    if (tiffName.equals("10")) {
                        mode = 1;
                    } else if (tiffName.equals("20")) {
                        mode = 2;
                    } else if (tiffName.equals("30")) {
                        mode = 3;
                    } else if (tiffName.equals("40")) {
                        mode = 1;
                    }
                    try {
                        blocks = readBlocks(ni, mode);
                    } catch (Exception ex) {
                        if (ex instanceof ScanClipException) {
                            throw new ScanClipException(ex);
                        } else if (ex instanceof TypeOCRException) {
                            throw new TypeOCRException(ex);
                        } else {
                            throw ex;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (ni != null) {
                        try {
                            scanClip.releaseImage(ni);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                // At most three blocks are stored. A block gets error 0 only when it is exactly 12
                // characters with no ASCII space. readBlocks pads with full-width spaces that NFKD
                // turns into ASCII spaces, so any padded block is flagged. For this path the block
                // text is not added to the summary, and no rectangle or image is saved.
                if (blocks != null) {
                    try {
                        String[] textKeys = {"KEY_COMMERCIALDATA1_BLOCK1_TEXT",
                                "KEY_COMMERCIALDATA1_BLOCK2_TEXT",
                                "KEY_COMMERCIALDATA1_BLOCK3_TEXT"};
                        String[] errKeys = {"KEY_COMMERCIALDATA1_BLOCK1_TEXT_ERROR",
                                "KEY_COMMERCIALDATA1_BLOCK2_TEXT_ERROR",
                                "KEY_COMMERCIALDATA1_BLOCK3_TEXT_ERROR"};
                        int extractError;
                        int max = blocks.size();
                        if (blocks.size() > 3) {
                            max = 3;
                        }
                        for (int i = 0; i < max; i++) {
                            tresult.put(textKeys[i], blocks.get(i));
                            extractError = (blocks.get(i).length() == 12 &&
                                    !blocks.get(i).contains(" ")) ? 0 : 1;
                            tresult.put(errKeys[i], String.valueOf(extractError));
                        }
                        tresult.put("KEY_COMMERCIALDATA1_BLOCK_MAX", String.valueOf(max));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // 商用データ2
        String commercialKey2 = jpegName + "_" + tiffName;
        Rect commercialRect2 = commercialRects2.get(commercialKey2);
        // Read like the 00 case above, with type 2 and recognizeText, but this text is also
        // appended to the summary.
        if (commercialRect2 != null && commercialRect2.left != 0) {
            field = null;
            try {
                field = recognizeText(clipNativeImage, commercialRect2,
                        2, (optionMap.get(jpegName + "_" + tiffName) ? 0 : 1), 12);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int extractError = (engine.lastResult == 0) ? 0 : 1; // 0 is success
            try {
                rresult.put("KEY_COMMERCIALDATA2_FIELD_RECT", halveRect(commercialRect2));
                processed.append(field + "\n");
                tresult.put("KEY_COMMERCIALDATA2_TEXT", field);
                tresult.put("KEY_COMMERCIALDATA2_TEXT_ERROR", String.valueOf(extractError));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            byte[] value = null;
            try {
                value = encodeRegion(clipNativeImage, commercialRect2);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (value != null) {
                try {
                    iresult.put("KEY_COMMERCIALDATA2_FIELD_IMAGE", value);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        // 加入者1
        String subscriberKey = jpegName + "_" + tiffName;
        Rect subscriberRect = subscriberRects.get(subscriberKey);
        if (subscriberRect != null && subscriberRect.left != 0) {
            NativeImage ni = null;
            String line1 = null;
            try {
                try {
                    ni = cropImage(subscriberRect, tiffNativeImage);
                } catch (Exception e) {
                    if (e instanceof ScanClipException) {
                        throw new ScanClipException(e);
                    } else {
                        throw e;
                    }
                }
                try {
                    line1 = readSubscriberLine(ni, 3, false);
                } catch (Exception e) {
                    if (e instanceof ScanClipException) {
                        throw new ScanClipException(e);
                    } else if (e instanceof TypeOCRException) {
                        throw new TypeOCRException(e);
                    } else {
                        throw e;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (ni != null) {
                    try {
                        scanClip.releaseImage(ni);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Error 0 requires a non-null line of exactly 39 characters with no spaces.
            // readSubscriberLine pads or inserts full-width spaces that NFKD turns into ASCII
            // spaces, so any gap or padding marks the line as an error. The summary line shows the
            // text and its length, using 0 for the length when the text is null.
            int extractError = ((line1 == null) || line1.contains(" ") ||
                    (line1.length() != 39)) ? 1 : 0;
            int length = (line1 != null ? line1.length() : 0);
            processedLineWithLen = " [ " + line1 + " ] " + length +
                    context.getString(R.string.length_label) + "\n";
            processed.append(processedLineWithLen);
            try {
                tresult.put("KEY_SUBSCRIBER1_TEXT", line1);
                tresult.put("KEY_SUBSCRIBER1_TEXT_ERROR", String.valueOf(extractError));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // 加入者2
        String subscriberKey2 = jpegName + "_" + tiffName;
        Rect subscriberRect2 = subscriberRects2.get(subscriberKey2);
        if (subscriberRect2 != null && subscriberRect2.left != 0) {
            NativeImage ni = null;
            String line2 = null;
            // Only the key 22_35 uses double-lines mode, which expects 43 characters instead of
            // 44.
            boolean isDoubleLinesMode = (jpegName.equals("22") && tiffName.equals("35"));
            try {
                try {
                    ni = cropImage(subscriberRect2, tiffNativeImage);
                } catch (Exception e) {
                    if (e instanceof ScanClipException) {
                        throw new ScanClipException(e);
                    } else {
                        throw e;
                    }
                }
                try {
                    // Line number 4 selects the second subscriber layout in readSubscriberLine.
                    line2 = readSubscriberLine(ni, 4, isDoubleLinesMode);
                } catch (Exception e) {
                    if (e instanceof ScanClipException) {
                        throw new ScanClipException(e);
                    } else if (e instanceof TypeOCRException) {
                        throw new TypeOCRException(e);
                    } else {
                        throw e;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (ni != null) {
                    try {
                        scanClip.releaseImage(ni);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Same rule as for the first line, with an expected length of 43 in double-lines mode
            // and 44 otherwise.
            int extractError = ((line2 == null) || line2.contains(" ") ||
                    (line2.length() != (isDoubleLinesMode ? 43 : 44))) ? 1 : 0;
            int length = (line2 != null ? line2.length() : 0);
            processedLineWithLen = " [ " + line2 + " ] " + length +
                    context.getString(R.string.length_label) + "\n";
            processed.append(processedLineWithLen);
            try {
                tresult.put("KEY_SUBSCRIBER2_TEXT", line2);
                tresult.put("KEY_SUBSCRIBER2_TEXT_ERROR", String.valueOf(extractError));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        try {
            // The identifiers are recorded last, and the second ID only when it is non-empty.
            // Forms keyed like "05_" therefore leave any earlier KEY_SECONDID_TEXT entry in place.
            tresult.put("KEY_FORMID_TEXT", jpegName);
            if (!tiffName.equals("")) {
                tresult.put("KEY_SECONDID_TEXT", tiffName);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return processed.toString();
    }

    /**
     * Assigned and initialized by readFields and terminated at its end. Every cropping and reading
     * helper uses it, so those helpers depend on running inside that pass.
     */
    public OcrEngine2 ocr;

    /**
     * Reads a fixed number of characters from a field crop, one cell at a time through
     * readCharacter, after configuring the OCR helper for the chosen type. Type 0 lays out the
     * account cells with a hyphen gap. Type 1 uses uniform 80-pixel money cells and then rewrites
     * currency signs. Any other type returns null. Each cell adds exactly one character, a space
     * when the cell is nearly empty.
     */
    public final String readDigits(NativeImage nativeImg, int len, int type)
            throws ScanClipException, IOException, TypeOCRException {

        StringBuilder sb = new StringBuilder();

        if (type == 0) { // 口座番号

            ocr.enableRecognitionMode();
            ocr.setJapaneseFont();
            ocr.configureRecognitionLevel();
            // The account reader uses character attribute 8 and the money reader uses 128; the
            // post-processing mode call is the same for both.
            ocr.setCharacterAttr(8);
            ocr.setDefaultLetterDirection();
            ocr.engine.setPostProcMode(0x0000C000, 0);
            int top, bottom;
            // Every cell spans y from 15 to 110 inside the crop, which is 126 pixels high for
            // headerRect.
            top = 15;
            bottom = (int) 110.23622f;
            for (int i = 0; i < len; i++) {
                Rect rect;
                boolean isHyphen = false;
                // Cells 0 to 4 have left edges 0, 80, 160, 240 and 320, because the cast truncates
                // 80.314964 to 80 before the multiplication. Their right edges use the full float:
                // 80, 160, 240, 321 and 401.
                if (i < 5) {
                    rect =
                            new Rect((int) 80.314964f * i, top,
                                    (int) ((i + 1) * 80.314964f), bottom);
                } else if (i == 5) {
                    // Cell 5 is shifted 40 pixels right and narrowed by 5 on each side, giving 446
                    // to 516.
                    isHyphen = true;
                    rect =
                            new Rect((int) (i * 80.314964f + 40f) + 5,
                                    top, (int) ((i + 1) * 80.314964f + 40f) - 5, bottom);
                } else {
                    // Cells 6 to 12 are shifted 80 pixels right, with 5 trimmed from the left.
                    // Cell 6 runs from 566 to 642 and cell 12 from 1048 to 1124.
                    rect =
                            new Rect((int) (i * 80.314964f + 80f) + 5,
                                    top,
                                    (int) ((i + 1) * 80.314964f + 80f),
                                    bottom);
                }
                String c = readCharacter(nativeImg, rect);
                // When the recognizer returns more than one character for a cell, the first cell,
                // the hyphen cell and cell 6 keep the second character, and all others keep the
                // first. So "12" at index 0 becomes "2", and at index 3 it becomes "1".
                if (c.length() > 1) {
                    if (i == 0 || isHyphen || i == 6) {
                        c = c.substring(1, 2); // endIndex is exclusive
                    } else {
                        c = c.substring(0, 1);
                    }
                }
                sb.append(c);
            }
        } else if (1 == type) { // 金額

            ocr.enableRecognitionMode();
            ocr.setJapaneseFont();
            ocr.configureRecognitionLevel();
            ocr.setCharacterAttr(128);
            // The money reader also sets spec number 2; readSubscriberLine sets 1.
            ocr.engine.setSpecNum(2);
            ocr.setDefaultLetterDirection();
            ocr.engine.setPostProcMode(0x0000C000, 0);

            int left, top, right, bottom;
            left = 0;
            top = 15;
            for (int i = 0; i < len; i++) {
                // The cells tile the crop with no gaps: cell i runs from 80*i to 80*(i+1). So 8
                // cells end at 640 and 9 at 720, the widths of the two money columns.
                right = (int) ((i + 1) * 80f);
                bottom = (int) 110.23622f;
                Rect rect = new Rect(left, top, right, bottom);
                String c = readCharacter(nativeImg, rect);
                if (c.length() > 1) {
                    if (i == 0) {
                        c = c.substring(1, 2);
                    } else {
                        c = c.substring(0, 1);
                    }
                }
                left = right;
                sb.append(c);
            }
            // 空白以外の文字の後に出てくる¥は8に変換
            boolean isset = false;
            // Walks the assembled digits. Spaces are skipped, a yen sign before any other
            // character is kept, and a yen sign after a non-space character becomes 8, so " ¥1¥0"
            // becomes " ¥180". Each replacement keeps the length, so the index stays valid.
            int j = 0;
            String rem;
            while (j < sb.length()) {
                rem = sb.substring(j, ++j);
                if (rem.equals(" ")) {
                    continue;
                } else {
                    if (rem.equals("¥")) {
                        if (isset) {
                            sb.replace(j - 1, j, "8"); // エンドインデックスは排他的
                        } else {
                            isset = true;
                        }
                    } else {
                        isset = true;
                    }
                }
            }
        } else {
            return null;
        }
        return sb.toString();
    }

    /**
     * Crops one cell, copies it to an ARGB_8888 bitmap and counts its black pixels; with fewer
     * than 80, the cell is not recognized and a single space is returned. Otherwise the OCR text
     * has newlines removed and the full-width yen sign replaced, and it is NFKD-normalized, which
     * maps full-width digits and spaces to their ASCII forms. An empty result also falls back to a
     * space. The cropped native image is released before the normal return.
     */
    public final String readCharacter(NativeImage nativeImg, Rect r)
            throws ScanClipException, IOException, TypeOCRException {

        String reg = " ";
        String c;

        // crop
        long croppedData = ocr.cropPicture(nativeImg.handle,
                r.left, r.top, r.right, r.bottom);
        NativeImage cropped = new NativeImage(r.width(), r.height(),
                croppedData, true);

        // Bitmapに変換
        Bitmap b = Bitmap.createBitmap(r.width(), r.height(), Bitmap.Config.ARGB_8888);
        scanClip.copyToBitmap(cropped, b, r.width(), r.height());

        // The count runs on the cropped handle through a fresh NativeEngine. 80 is the cut-off
        // below which a cell counts as blank.
        int black = new NativeEngine().countBlackPixel(cropped.handle, r.width(), r.height());
        // 黒画素が少ない場合は認識せず空白とする
        if (black >= 80) {
            try {
                c = OcrReader.recognize(ocr, b, false).text;
                c = c.replace("\n", "");
            } catch (Exception e) {
                e.printStackTrace();
                // A failed recognition yields a full-width space, which NFKD below turns into an
                // ordinary space, so the cell reads as blank instead of failing the whole field.
                c = "　"; // 全角空白
            }
            if (c.contains("￥")) {
                c = c.replace("￥", "¥");
            }
            c = Normalizer.normalize(c, Normalizer.Form.NFKD);
            if (c.equals(" ")) c = " "; // 半角空白
            if (!c.equals("")) reg = c;
        }
        scanClip.releaseImage(cropped);
        return reg;
    }

    /**
     * Splits one commercial data crop into blockCount blocks of 12 characters. It recognizes the
     * whole crop and keeps the first text line long enough to hold most of the expected
     * characters. If that line has exactly 12 characters per block, the blocks are returned
     * directly. Otherwise characters are sorted into blocks by x position relative to the first
     * character, gaps and missing leading positions are filled with full-width spaces, and each
     * block is padded or trimmed toward 12. Each returned string is NFKD-normalized.
     */
    public final ArrayList<String> readBlocks(NativeImage nativeImg, int blockCount)
            throws ScanClipException, TypeOCRException {

        ocr.enableRecognitionMode();
        ocr.setJapaneseFont();
        ocr.configureRecognitionLevel();
        ocr.setCharacterAttr(8);
        ocr.setDefaultLetterDirection();
        ocr.engine.setPostProcMode(0x0000C000, 0);

        Bitmap.Config ARGB8888 = Bitmap.Config.ARGB_8888;
        int width = nativeImg.width;
        int height = nativeImg.height;
        Bitmap bitmap = Bitmap.createBitmap(width, height, ARGB8888);
        scanClip.copyToBitmap(nativeImg, bitmap, width, height);
        ArrayList<String> ret = new ArrayList<String>();

        OcrResult or;
        try {
            or = OcrReader.recognize(ocr, bitmap, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            // A recognition failure is printed and replaced by a new OcrResult, so the method
            // continues instead of throwing.
            or = new OcrResult(); // Empty
        }
        String str = or.text;
        ArrayList<String> chars = new ArrayList<String>(); // 一部空白有り
        ArrayList<Rect> rects = new ArrayList<Rect>(); // 一部空白有り

        // 読み取れた文字ごとに分ける
        int counter = 0;
        // Characters are collected per text line together with their rectangles. or.rects holds
        // one entry per non-newline character, so counter keeps advancing across discarded lines
        // to keep both lists aligned. A line with more than 80 percent of 12 per block ends the
        // scan: over 9.6 characters for one block, over 19.2 for two. Shorter lines are dropped,
        // but a last line with no newline after it is kept whatever its length.
        for (int i = 0; i < str.length(); ) {
            String c = str.substring(i, ++i);
            if (c.equals("\n")) {
                if (chars.size() > 12 * blockCount * 0.8) {
                    break;
                } else {
                    chars.clear();
                    rects.clear();
                }
            } else {
                chars.add(c);
                rects.add(or.rects.get(counter));
                counter++;
            }
        }
        // 各ブロックの左端位置
        final double xxErrPointYInner = 106.14173f;
        // Default block boundaries, used unchanged only when no characters were collected. The
        // gaps between them, about 476.54 and 519.69, are reused to place the other boundaries
        // when the boundaries are derived from the first character.
        final double xxErrPointTopY2 = 582.6772f;
        final double xxErrPointBottom2 = 1102.3622f;
        ArrayList<ArrayList<String>> groups = new ArrayList<ArrayList<String>>();
        ArrayList<ArrayList<Rect>> rectGroups = new ArrayList<ArrayList<Rect>>();
        for (int i = 0; i < 3; i++) {
            groups.add(new ArrayList<String>());
            rectGroups.add(new ArrayList<Rect>());
        }
        double errPointBlock1 = xxErrPointYInner;
        double errPointBlock2 = xxErrPointTopY2;
        double errPointBlock3 = xxErrPointBottom2;
        // With no characters at all, every block is later filled with 12 full-width spaces, which
        // normalize to 12 ASCII spaces.
        if (chars.size() == 0) {
            // pass
        } else if (blockCount == 1) {
            // Exactly 12 characters per expected block are taken in reading order, without looking
            // at positions.
            if (chars.size() == 12) {
                for (int i = 0; i < 12; i++) {
                    String c = chars.get(i);
                    groups.get(0).add(c);
                }
            } else {
                // 先頭文字の位置から各ブロックの境界を求める
                errPointBlock1 = (rects.get(0).left + (rects.get(0).right - rects.get(0).left) / 2.0);          // 文字の幅分 × 0.5 を足す
                errPointBlock2 = errPointBlock1 + (xxErrPointTopY2 - xxErrPointYInner);
                errPointBlock3 = errPointBlock2 + (xxErrPointBottom2 - xxErrPointTopY2);
            }
        } else if (blockCount == 2) {
            if (chars.size() == 24) {
                for (int i = 0; i < 12; i++) {
                    String c = chars.get(i);
                    groups.get(0).add(c);
                }
                for (int i = 12; i < 24; i++) {
                    String c = chars.get(i);
                    groups.get(1).add(c);
                }
            } else {
                // 先頭文字の位置から各ブロックの境界を求める
                errPointBlock1 = (rects.get(0).left + (rects.get(0).right - rects.get(0).left) / 2.0);          // 文字の幅分 × 0.5 を足す
                errPointBlock2 = errPointBlock1 + (xxErrPointTopY2 - xxErrPointYInner);
                errPointBlock3 = errPointBlock2 + (xxErrPointBottom2 - xxErrPointTopY2);
            }
        } else if (blockCount == 3) {
            if (chars.size() == 36) {
                for (int i = 0; i < 12; i++) {
                    String c = chars.get(i);
                    groups.get(0).add(c);
                }
                for (int i = 12; i < 24; i++) {
                    String c = chars.get(i);
                    groups.get(1).add(c);
                }
                for (int i = 24; i < 36; i++) {
                    String c = chars.get(i);
                    groups.get(2).add(c);
                }
            } else {
                // 先頭文字の位置から各ブロックの境界を求める
                errPointBlock1 = (rects.get(0).left + (rects.get(0).right - rects.get(0).left) / 2.0);          // 文字の幅分 × 0.5 を足す
                errPointBlock2 = errPointBlock1 + (xxErrPointTopY2 - xxErrPointYInner);
                errPointBlock3 = errPointBlock2 + (xxErrPointBottom2 - xxErrPointTopY2);
            }
        }

        // Only the exact-count path fills groups before this point, so a non-empty first group
        // means that path was taken.
        if (groups.get(0).size() != 0) {
            // 文字数がそろっている場合はそのまま返す
            for (int i = 0; i < blockCount; i++) {
                StringBuilder sb = new StringBuilder();
                for (String snippet : groups.get(i)) {
                    sb.append(snippet);
                }
                String tmp = sb.toString();
                tmp = Normalizer.normalize(tmp, Normalizer.Form.NFKD);
                ret.add(tmp);
            }
            return ret;
        }

        // 位置によってブロックに振り分ける
        for (int i = 0; i < chars.size(); i++) {
            // Each character goes to the block whose range contains its left edge. Block 1 runs
            // from 50 before the first boundary up to the second boundary, block 2 up to the
            // third, and block 3 beyond it. A character whose left edge is 50 or more before the
            // first boundary is dropped. A full-width 1 gets its rectangle widened by 3 on each
            // side for the spacing checks, but its original left edge decides the block.
            Rect r;
            String c = chars.get(i);
            Rect rectSrc = rects.get(i);
            if (c.equals("１")) {
                // (3,0,3,0)
                int left = rectSrc.left - 3;
                int right = rectSrc.right + 3;
                r = new Rect(left, rectSrc.top, right, rectSrc.bottom);
            } else {
                r = rectSrc;
            }

            if (errPointBlock1 - 50 < rectSrc.left && rectSrc.left <= errPointBlock2) {
                groups.get(0).add(c);
                rectGroups.get(0).add(r);
            } else if (errPointBlock2 < rectSrc.left && rectSrc.left <= errPointBlock3) {
                groups.get(1).add(c);
                rectGroups.get(1).add(r);
            } else if (errPointBlock3 < rectSrc.left) {
                groups.get(2).add(c);
                rectGroups.get(2).add(r);
            }
        }

        groups.size();
        // Only the first blockCount groups are finished and returned, so the list has exactly
        // blockCount entries.
        for (int i = 0; i < blockCount; i++) {
            if (rectGroups.get(i).size() != 0) {
                int current = rectGroups.get(i).get(0).centerX();
                // The expected first centre of block i is the first boundary plus 524 times i. If
                // the actual first centre is more than 15 beyond it, a full-width space is
                // inserted with a rectangle centred on that expected position.
                int reference = (int) (i * 524 + errPointBlock1);
                if (current - 15 > reference) {
                    // 先頭が空いているので空白を挿入
                    reference -= 12;
                    groups.get(i).add(0, "　");
                    rectGroups.get(i).add(0, new Rect(reference, 0, reference + 25, 0));
                }

                // The loop bound is re-read on each pass, so inserted spaces are themselves
                // compared with the next character. Centres at 100 and 220 get a space centred at
                // 140, then another at 180, after which the 40-pixel gap is under the 60 limit.
                for (int j = 0; j < rectGroups.get(i).size() - 1; j++) {
                    current = rectGroups.get(i).get(j).centerX();
                    int next = rectGroups.get(i).get(j + 1).centerX();
                    if (next - current > 40 * 1.5) {
                        // 間隔が空いているので空白を挿入
                        reference = current + 40 - 12;
                        groups.get(i).add(j + 1, "　");
                        rectGroups.get(i).add(j + 1, new Rect(reference, 0, reference + 25, 0));
                    }
                }
            }
            // Short blocks are padded at the end with full-width spaces. Long blocks lose leading
            // full-width spaces only; once the first entry is a real character, nothing more is
            // removed and the block stays longer than 12.
            if (groups.get(i).size() < 12) {
                // 足りない
                int more = 12 - groups.get(i).size();
                for (int j = 0; j < more; j++) {
                    groups.get(i).add("　");
                }
            } else if (groups.get(i).size() > 12) {
                // 多すぎる
                for (int j = 0; j < groups.get(i).size(); j++) {
                    if (groups.get(i).size() <= 12) break;
                    if (groups.get(i).get(0).equals("　")) {
                        groups.get(i).remove(0);
                    }
                }
            }
            // それでも足りない、多い、場合があるのでそのまま
            StringBuilder sb = new StringBuilder();
            for (String snippet : groups.get(i)) {
                sb.append(snippet);
            }
            String tmp = sb.toString();
            tmp = Normalizer.normalize(tmp, Normalizer.Form.NFKD);
            ret.add(tmp);
        }
        return ret;
    }

    public final String readSubscriberLine(NativeImage nativeImg, int lineNo, boolean isDoubleLinesMode)
            throws ScanClipException, TypeOCRException {

        ocr.enableRecognitionMode();
        ocr.setJapaneseFont();
        ocr.configureRecognitionLevel();
        ocr.setCharacterAttr(128);
        ocr.engine.setSpecNum(1);
        ocr.setDefaultLetterDirection();
        ocr.engine.setPostProcMode(0x0000C000, 0);

        Bitmap.Config ARGB8888 = Bitmap.Config.ARGB_8888;
        int width = nativeImg.width;
        int height = nativeImg.height;
        Bitmap bitmap = Bitmap.createBitmap(width, height, ARGB8888);
        scanClip.copyToBitmap(nativeImg, bitmap, width, height);

        OcrResult or;
        try {
            or = OcrReader.recognize(ocr, bitmap, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            or = new OcrResult(); // Empty
        }
        String str = or.text;
        ArrayList<String> chars = new ArrayList<String>(); // 一部空白有り
        ArrayList<Rect> rects = new ArrayList<Rect>(); // 一部空白有り

        int counter = 0;
        for (int i = 0; i < str.length(); ) {
            String c = str.substring(i, ++i);
            if (c.equals("\n")) {
                // A text line with more than 30 characters ends the scan, and shorter lines are
                // discarded. As in readBlocks, counter keeps or.rects aligned with the characters.
                if (chars.size() > 30) {
                    break;
                } else {
                    chars.clear();
                    rects.clear();
                }
            } else {
                chars.add(c);
                rects.add(or.rects.get(counter));
                counter++;
            }
        }

        double lineXPos = 0;
        int len = 0;
        switch (lineNo) {

            case 3:
                len = 39;
                lineXPos = (3.1800003f * 400 / 25.4f);
                break;
            case 4:
                len = (isDoubleLinesMode ? 43 : 44);
                lineXPos = (2.98f * 400 / 25.4f);
                break;
        }

        double lineXPosFrom = lineXPos - 50;
        double lineXPosTo = lineXPos + (1881.8898f);
        ArrayList<String> lineCharFiltered = new ArrayList<String>();
        ArrayList<Rect> lineRectFiltered = new ArrayList<Rect>();

        int reference = 0;

        for (int i = 0; i < chars.size(); ++i) {

            Rect r = rects.get(i);
            if (!(lineXPosFrom < r.left && r.right < lineXPosTo)) continue;
            String c = chars.get(i);
            lineCharFiltered.add(c);
            // A full-width 1 is kept, but its rectangle is widened by 3 on each side after
            // filtering, so only the spacing checks see the wider box.
            if (c.equals("１")) {
                // (3,0,3,0)
                int left = r.left - 3;
                int right = r.right + 3;
                r = new Rect(left, r.top, right, r.bottom);
            }
            lineRectFiltered.add(r);

        }
        rects.clear();
        chars.clear();

        int current = 0;
        int next = 0;
        lineCharFiltered.size();
        if (lineRectFiltered.size() != 0) {
            // 空いている場合は補完
            current = lineRectFiltered.get(0).centerX();
            if (20 + lineXPos < current) {
                reference = (int) lineXPos - 12;
                lineCharFiltered.add(0, "　");
                lineRectFiltered.add(0, new Rect(reference, 0, reference + 25, 0));
            }

            for (int i = 0; i < lineRectFiltered.size() - 1; i++) {
                current = lineRectFiltered.get(i).centerX();
                next = lineRectFiltered.get(i + 1).centerX();
                // Gaps of more than 60 between centres are filled with spaces placed 40 apart, as
                // in readBlocks. The list grows while the loop runs.
                if (next - current > 40 * 1.5) {
                    // 間隔が空いているので空白を挿入
                    reference = current + 40 - 12;
                    lineCharFiltered.add(i + 1, "　");
                    lineRectFiltered.add(i + 1, new Rect(reference, 0, reference + 25, 0));
                }
            }
        }
        // For lineNo 3 or 4, the list holds at least len entries after this step, so get(0) below
        // always has an element. Lines that are too long lose only leading full-width spaces.
        if (lineCharFiltered.size() < len) {
            // 足りない
            int more = len - lineCharFiltered.size();
            for (int i = 0; i < more; i++) {
                lineCharFiltered.add("　");
            }
        } else if (lineCharFiltered.size() > len) {
            // 多すぎる
            for (int i = 0; i < lineCharFiltered.size(); i++) {
                if (lineCharFiltered.size() <= len) break;
                if (lineCharFiltered.get(0).equals("　")) {
                    lineCharFiltered.remove(0);
                }
            }
        }

        // Double-lines mode then drops one more leading full-width space, if there is one, after
        // the length step.
        if (isDoubleLinesMode) {
            if (lineCharFiltered.get(0).equals("　")) {
                lineCharFiltered.remove(0);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (String snippet : lineCharFiltered) {
            sb.append(snippet);
        }
        String tmp = sb.toString();
        // NFKD turns full-width letters, digits and spaces into their ASCII forms, which is why
        // callers test for " " to detect padding.
        tmp = Normalizer.normalize(tmp, Normalizer.Form.NFKD);
        return tmp;
    }

    /**
     * Decodes data, halves it, binarizes it, and cuts a 964 by 790 region at x 25, y 25. It saves
     * that region to filePath with the engine's saveImage, using the arguments 4, 4, 100 and 200.
     * The three native intermediates and the decoded image are freed after saving, and the
     * saveImage result is returned. It uses only the engine and the converter, so it does not
     * depend on readFields.
     */
    public final boolean saveFieldImage(byte[] data, String filePath) throws ScanClipException {

        NativeImage nativeImg = scanClip.decodeImage(data);
        double scale = 0.5;
        EngineNative engine = this.engine;
        long handleScaled = engine.scaledImage(nativeImg.handle, scale);
        long handleBin = engine.binarizeImg(handleScaled, 0);
        long handleCropped = engine.makeSubImage(handleBin,  // imgHandle
                25, // x
                25, // y
                964, // cx
                790);  // cy
        boolean result = engine.saveImage(handleCropped, filePath, 4, 4, 100, 200);
        engine.freeImage(handleScaled);
        engine.freeImage(handleBin);
        engine.freeImage(handleCropped);
        scanClip.releaseImage(nativeImg);
        return result;
    }

    /**
     * Same halving and 964 by 790 cut as saveFieldImage, but without binarizing, saved with
     * compression code 2 and the arguments 0, 85 and 200. The intermediates and the decoded image
     * are freed after saving, and the saveImage result is returned.
     */
    public final boolean saveScaledImage(byte[] data, String filePath) throws ScanClipException {

        NativeImage nativeImg = scanClip.decodeImage(data);
        EngineNative engine = this.engine;
        long handleScaled = engine.scaledImage(nativeImg.handle, 0.5);
        long handleCropped = engine.makeSubImage(handleScaled,  // imgHandle
                25, // x
                25, // y
                964, // cx
                790);  // cy
        int compcode = 2;
        boolean result = engine.saveImage(handleCropped, filePath, compcode, 0, 85, 200);
        engine.freeImage(handleCropped);
        engine.freeImage(handleScaled);
        scanClip.releaseImage(nativeImg);
        return result;
    }
}

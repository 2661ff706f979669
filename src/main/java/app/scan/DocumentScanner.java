/*
 * Turns one encoded camera frame into a checked, flattened document image and its OCR'd codes.
 * recognize decodes the bytes with OpenCV and calls runScan up to twice. runScan finds four
 * corners with detectByMatching or detectByFeatureEp, checks them, straightens the page with
 * warpDocument, reads codes with readFields, and checks them against TemplateLoader and
 * ScanImageUtil. On success recognize encodes the warp and builds two bordered form images through
 * getFormImageBytes. The Mat fields, scanMode and resultCode carry state between these steps, and
 * releaseResources clears it, including the OCR engine, at the end of each call.
 */
package app.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.image.ImageConverter;
import app.image.NativeImage;
import app.form.FormConfig;
import org.opencv.core.MatOfByte;
import org.opencv.core.CvType;
import org.opencv.core.Point;
import org.opencv.core.MatOfPoint2f;
import app.ocr.OcrEngine2;
import app.recog.OcrReader;
import app.recog.ScanImageUtil;
import app.recog.ScanUtil;
import app.recog.TemplateLoader;
import app.request.ImagePayload;
import app.request.MatchResult;
import app.scan.model.ScanSettings;
import app.scan.model.ScannedImage;
import jp.calvavo.library.scanclip.android.ScanClipEngineNative;
import jp.calvavo.library.scanclip.android.ScanClipException;
import jp.calvavo.library.type.android.TypeOCRException;
import jp.solraria.md.jpost.EngineNative;
import jp.solraria.md.jpostlib.CameraActivity;

import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

/**
 * Each recognize call overwrites the shared Mat, buffer and mode fields, so calls on one instance
 * have to run one after another.
 */
public final class DocumentScanner {
    
    // OCR辞書ファイルの定数
    static final String OCR_DICT_FILE = "hypra10OCRB.lin";
    /**
     * loadDictionaries looks for both file names inside the app-private PathDict directory.
     */
    static final String OCR_SPLINE_FILE = "OCRBspl.lin";

    // ラスターデータ変換の余白
    private static final int PLUS_X = 10;
    /**
     * readFields passes these four values to setImageConvertWithRasterData, and recognize passes
     * the same numbers (10, 80, 20, 140) as literals when it builds tiffData.
     */
    private static final int MINUS_X = 80;
    private static final int PLUS_Y = 20;
    private static final int MINUS_Y = 140;
    /**
     * Passed unchanged to nativeEngine.matchingFeature; its length also sets the size of
     * matchResults.
     */
    public final int[] featureParams;
    /**
     * Runs feature matching, MPN detection and shadow checks; getFormImageBytes hands it only
     * corner points and margins; releaseResources clears its shadow and binary pictures but keeps
     * the engine itself.
     */
    public final EngineNative nativeEngine;
    /**
     * Only scaleX is read, cast to float for both native matching calls.
     */
    public final ScanSettings settings;
    
    /**
     * loadDictionaries creates it and releaseResources sets it back to null, so recognize reloads
     * the dictionaries on every call after the first.
     */
    public OcrEngine2 ocrEngine;
    /**
     * If construction or initialize throws, the constructor carries on, so this may be null or
     * uninitialized; getFormImageBytes checks ImageConverter.initialized before it uses the
     * engine.
     */
    public ImageConverter imageConverter;
    /**
     * recognize, runScan and readFields cast this to CameraActivity, so it must be that activity,
     * or a ClassCastException is thrown.
     */
    public final Context context;
    
    // スキャンモードの定義
    private static final int SCAN_MODE_UNKNOWN = -1;
    /**
     * detectByMatching sets FEATURE when matchingFeature returns 0, and sets MPN when only the MPN
     * pass succeeds.
     */
    private static final int SCAN_MODE_FEATURE = 0;
    private static final int SCAN_MODE_MPN = 1;
    /**
     * detectByFeatureEp sets this mode; in it runScan maps the code with mapSubCode and checks
     * against TemplateLoader's indexTable.
     */
    private static final int SCAN_MODE_PAGE_FEATURE = 2;
    
    /**
     * Written by detection: detectionResult[0] after feature or MPN matching, 10 +
     * detectionResult[0] after page-feature matching, or -99, -1002 or -1001 when detectByMatching
     * finds nothing; runScan copies it into result.flags.
     */
    public int resultCode;
    /**
     * Holds the mode chosen by the last detection; runScan's int parameter of the same name hides
     * it, so runScan reads this one as this.scanMode.
     */
    public int scanMode;
    public MatOfByte inputBuffer = null;  // メモリ管理用
    public Mat decodedImage = null;
    /**
     * Output of warpDocument; it outlives runScan so recognize can JPEG-encode it, and
     * releaseResources frees it.
     */
    public Mat warpedImage = null;
    public MatOfByte encodedWarp = null;
    /**
     * Kept in a field rather than a local so releaseResources can free it when compression fails.
     */
    public NativeImage pendingImage = null;  // 一時的に保持する画像
    /**
     * Output array for matchingFeature, one zero-filled slot per featureParams entry.
     */
    public final int[] matchResults;

    /**
     * Rotates each corner by rotation degrees, mirrors x, offsets y by size's width, then scales
     * by input.rows() and input.cols() over the oriented size. Example at 90 degrees: (x, y) becomes (y,
     * W - x) before scaling.
     */
    public static ArrayList<PointF> mapPoints(Mat input, ScannedImage scannedImage) {
        ArrayList<PointF> corners = new ArrayList<>();
        float scaleX = (float)input.rows() / scannedImage.getOrientedSize().getWidth();
        float scaleY = (float)input.cols() / scannedImage.getOrientedSize().getHeight();
        ArrayList<PointF> points = new ArrayList<>();
        double radians = Math.toRadians(scannedImage.rotation);
        // Yields one point for each entry in scannedImage.corners; the count is not checked here.
        for (int i = 0; i < scannedImage.corners.size(); i++) {
    
            double x = scannedImage.corners.get(i).x;
            double y = scannedImage.corners.get(i).y;
            double rotatedX = - (x*Math.cos(radians) - y*Math.sin(radians));
            double rotatedY = scannedImage.size.getWidth() - (x*Math.sin(radians) + y*Math.cos(radians));
            points.add(new PointF((float)rotatedX, (float)rotatedY));
        }
        for (PointF point : points) {
            double x = point.x*scaleX;
            double y = point.y*scaleY;
            corners.add(new PointF((float)x, (float)y));
        }
        return corners;
    }

    /**
     * Maps detectedCorners 0 to 3 onto the top-left, top-right, bottom-right and bottom-left
     * corners of a 2835×1795 three-channel 8-bit image. It needs at least four points and ignores
     * any beyond four. The caller owns the returned Mat; runScan keeps it in warpedImage, which
     * releaseResources frees.
     */
    public static Mat warpDocument(Mat matImage, ArrayList<PointF> detectedCorners) {
        // 入力の四隅の座標を設定する
        MatOfPoint2f srcCorners = new MatOfPoint2f();
        srcCorners.fromArray(
                new Point(detectedCorners.get(0).x, detectedCorners.get(0).y),
                new Point(detectedCorners.get(1).x, detectedCorners.get(1).y),
                new Point(detectedCorners.get(2).x, detectedCorners.get(2).y),
                new Point(detectedCorners.get(3).x, detectedCorners.get(3).y)
        );

        // 出力の四隅の座標を設定する
        ArrayList<Point> destCornersArray = new ArrayList<>(4);
        destCornersArray.add(new Point(0, 0));
        destCornersArray.add(new Point(2835, 0));
        destCornersArray.add(new Point(2835, 1795));
        destCornersArray.add(new Point(0, 1795));
        MatOfPoint2f dstCorners = new MatOfPoint2f();
        dstCorners.fromArray(destCornersArray.toArray(new Point[0]));

        // 変換行列を計算する
        Mat result = new Mat(1795, 2835, CvType.CV_8UC3);
        Mat transformationMatrix = Imgproc.getPerspectiveTransform(srcCorners, dstCorners);

        // 歪みを補正する
        Imgproc.warpPerspective(matImage, result, transformationMatrix, result.size());

        // オブジェクトを解放する
        transformationMatrix.release();
        srcCorners.release();
        dstCorners.release();

        return result;
    }
    
    static {
        // Loads the OpenCV native library once, when the class loads; a failure is only printed,
        // so the class still initializes and later OpenCV calls fail instead.
        try {
            System.loadLibrary("opencv_java4");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    /**
     * Converter setup may fail silently, but a dictionary load failure aborts construction before
     * nativeEngine and matchResults exist.
     */
    public DocumentScanner(Context context, ScanSettings scanSettings, int[] featureParams) throws TypeOCRException {
        this.resultCode = -1;
        this.scanMode = SCAN_MODE_UNKNOWN;
        this.context = context;
        this.settings = scanSettings;
        this.featureParams = featureParams;

        // ScanClipライブラリの初期化（失敗しても続行する）
        try {
            this.imageConverter = new ImageConverter();
            imageConverter.initialize();
        } catch (Exception e) {
            e.printStackTrace();
            e.toString();
        }

        try {
            // OCRエンジンの初期化
            loadDictionaries();
        } catch (Exception e) {
            // loadDictionaries declares only TypeOCRException, so any other exception reaching
            // here is unchecked and is rethrown as is.
            if (e instanceof TypeOCRException) {
                throw new TypeOCRException(e);
            } else {
                throw e;
            }
        }

        this.nativeEngine = new EngineNative();

        // マッチング結果の配列サイズを設定
        matchResults = new int[featureParams.length];
        Arrays.fill(matchResults, 0);
    }

    /**
     * Does nothing beyond the superclass, so native memory is freed only through releaseResources.
     */
    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Each release has its own try so one failure does not skip the rest. termOcr runs once and
     * ocrEngine is then nulled; recognize loads it again when needed.
     */
    public final void releaseResources() {
        // MatOfByte のメモリ解放
        if (inputBuffer != null) {
            try {
                inputBuffer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            inputBuffer = null;
        }
        if (decodedImage != null) {
            try {
                decodedImage.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            decodedImage = null;
        }
        if (warpedImage != null) {
            try {
                warpedImage.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            warpedImage = null;
        }
        if (encodedWarp != null) {
            try {
                encodedWarp.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            encodedWarp = null;
        }
        // EngineNative のJNIメモリ解放
        if (nativeEngine != null) {
            try {
                // The shadow and binary pictures are cleared separately, so a failure in the first
                // does not skip the second.
                nativeEngine.clearShadowPict();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                nativeEngine.clearBinPict();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // pendingImageのクリア
        if (imageConverter != null && pendingImage != null) {
            try {
                imageConverter.release(pendingImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pendingImage = null;
        }

        // OcrEngine のメモリ解放
        try {
            if (ocrEngine != null) {
                // termOcr() を呼び出して、ネイティブリソースを解放
                ocrEngine.engine.termOcr();
                ocrEngine.dataPath = null;
                ocrEngine = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes imageInput.data, runs a feature-matching pass and, when that fails, possibly a
     * page-feature pass, then attaches clipData, tiffData and jpegData only when the final status
     * is 7. Both normal returns and both rethrow paths free resources first. Exceptions from
     * runScan are printed and swallowed, so callers learn the outcome only from result.status.
     */
    public final MatchResult recognize(ImagePayload imageInput, FormConfig formConfig) throws ScanClipException, TypeOCRException {
        CameraActivity activity = (CameraActivity) context;
        String jpegName;

        MatchResult result = new MatchResult();
        // Null after any earlier recognize, since releaseResources drops the OCR engine.
        if (ocrEngine == null) {
            loadDictionaries();
        }
        // The previous call's releaseResources already freed these objects; this only clears the
        // references before reuse.
        warpedImage = null;
        encodedWarp = null;
        pendingImage = null;
        inputBuffer = null;
        decodedImage = null;

        System.currentTimeMillis();
        try {
            inputBuffer = new MatOfByte(imageInput.data);
            // IMREAD_COLOR gives a three-channel BGR Mat, which matches the CV_8UC3 output of
            // warpDocument.
            decodedImage = Imgcodecs.imdecode(inputBuffer, Imgcodecs.IMREAD_COLOR);
        } catch (Exception e) {
            releaseResources();
            throw e;
        } finally {
            System.currentTimeMillis();
        }

        decodedImage.rows();
        decodedImage.cols();

        int frameCount = imageInput.options.frameCount;
        try {
            // Mode 1 selects detectByMatching; any value other than 2 does the same.
            runScan(imageInput, formConfig, result, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // ステータス 7 以外は読み取り失敗
        if( result.status != 7 ) {
            jpegName = result.jpegName;
            int jpegCode = -1;
            // readFields leaves jpegName empty when no code was read; that case is treated as code
            // -1.
            if(Objects.equals(jpegName, ""))
                jpegCode = -1;
            else
                jpegCode =  Integer.parseInt(jpegName);
            // Retries with page-feature detection only when no code was read or the code read was
            // 6 or 16, for example status 2 with jpegName "16"; the second pass writes into the
            // same result object.
            if (jpegCode == -1
                    || jpegCode == 6
                    || jpegCode == 16) {
                try {
                    runScan(imageInput, formConfig, result, 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if( result.status != 7 ) {
            // A failed scan returns no image data; tiffData and jpegData are never set on this
            // path.
            result.clipData = null;
            releaseResources();
            return result;
        }

        encodedWarp = null;
        pendingImage = null;
        // Status 7 is set only at the end of runScan, after warpDocument, so warpedImage is
        // non-null here.
        try {
            encodedWarp = new MatOfByte();
            // Re-encodes the warped Mat as JPEG because ImageConverter builds its native images
            // from encoded bytes.
            Imgcodecs.imencode(".jpg", warpedImage, encodedWarp);

            encodedWarp.toArray();

            pendingImage = imageConverter.decode(encodedWarp.toArray());

            result.clipData = imageConverter.compress(pendingImage, 100);
            
            // Both form images start from result.points, the corners in the decoded frame;
            // tiffData uses margins 10, 80, 20, 140, and jpegData uses the narrower 5, 70, 5, 70.
            byte[] tiffData = getFormImageBytes(result.points, 10, 80, 20, 140);
            byte[] jpegData = getFormImageBytes(result.points, 5, 70, 5, 70);

            result.jpegData = jpegData;
            result.tiffData = tiffData;

        } catch (Exception e) {
            // Any failure while building images frees everything, and ScanClipException is wrapped
            // again before rethrowing.
            releaseResources();
            if (e instanceof ScanClipException)
                throw new ScanClipException(e);
            else
                throw e;
        }

        releaseResources();
        return result;
    }

    /**
     * The scanMode parameter selects detection only: 2 uses page features and anything else uses
     * feature matching. Each rejection sets result.status and returns or rethrows: 6 when
     * detection throws; 3 for a null or non-four-point result, a non-rectangle, corners out of
     * bounds or a warp failure; 2 when OCR reads nothing or the template check fails; 4 when the
     * shadow or black-ratio checks flag or throw. Otherwise the status is whatever
     * checkBlackRatios returns.
     */
    public final void runScan(ImagePayload imageInput, FormConfig formConfig, MatchResult result, int scanMode) throws ScanClipException, TypeOCRException {
        ArrayList<PointF> detected;
        boolean read;
        int key;

        CameraActivity activity = (CameraActivity) context;

        System.currentTimeMillis();
        try {
            if (scanMode == 2)
                detected = detectByFeatureEp(decodedImage, imageInput.options);
            else
                detected = detectByMatching(decodedImage, imageInput.options);
        } catch (Exception e) {
            result.status = 6;
            if (e instanceof ScanClipException)
                throw new ScanClipException(e);
            else
                throw e;
        } finally {
            System.currentTimeMillis();
        }

        // Both detectors return null when native matching fails; the warp needs exactly four
        // corners.
        if (detected == null || detected.size() != 4) {
            result.status = 3;
            return;
        }

        boolean rectangular;
        try {
            rectangular = ScanUtil.isRectangle(detected);
        } catch (Exception e) {
            result.status = 3;
            throw e;
        }

        boolean withinCapture;
        try {
            // Bounds are the decoded frame's rows and cols, the frame the corners were found in.
            withinCapture = ScanUtil.isWithinBounds(detected, decodedImage.rows(), decodedImage.cols());
        } catch (Exception e) {
            result.status = 3;
            throw e;
        }

        if (!rectangular || !withinCapture) {
            result.status = 3;
            return;
        }

        result.flags = this.resultCode;
        result.points = detected;
        // runScan can run twice per recognize, so the first pass's warp is freed before it is
        // replaced.
        if (this.warpedImage != null) {
            this.warpedImage.release();
        }
        this.warpedImage = null;

        System.currentTimeMillis();
        try {
            this.warpedImage = warpDocument(decodedImage, detected);
        } catch (Exception e) {
            result.status = 3;
            throw e;
        } finally {
            System.currentTimeMillis();
        }

        System.currentTimeMillis();
        try {
            read = readFields(warpedImage, result);
        } catch (Exception e) {
            // Only an OCR failure frees the warp here; other failures leave it to releaseResources
            // in recognize.
            if (this.warpedImage != null) {
                this.warpedImage.release();
                this.warpedImage = null;
            }
            if (e instanceof ScanClipException)
                throw new ScanClipException(e);
            else if (e instanceof TypeOCRException)
                throw new TypeOCRException(e);
            else
                throw e;
        } finally {
            System.currentTimeMillis();
        }

        if (!read) {
            result.status = 2;
            return;
        }

        // readFields returns true only after storing the first code in jpegName; an empty tiffName
        // becomes -1, meaning no second code.
        int val = Integer.parseInt(result.jpegName);
        int n2;
        if (result.tiffName.length() > 0)
            n2 = Integer.parseInt(result.tiffName);
        else
            n2 = -1;

        boolean match;
        try {
            // Checks the detection code in flags against the one or two OCR codes.
            match = TemplateLoader.isValidCombination(result.flags, val, n2);
        } catch (Exception e) {
            result.status = 2;
            throw e;
        }

        if (!match) {
            result.status = 2;
            return;
        }

        try {
            // Uses the field set by detection, not the parameter: feature and MPN scans map both
            // codes with the mode, while page-feature scans map the first code with resultCode (10
            // plus the page index value).
            if(this.scanMode != SCAN_MODE_PAGE_FEATURE) key = TemplateLoader.mapKeyCode(val, n2, this.scanMode);
            else key = TemplateLoader.mapSubCode(val, this.resultCode);
        } catch (Exception e) {
            result.status = 2;
            throw e;
        }

        int[] mpnResult;
        try {
            mpnResult = ScanImageUtil.detectShadowParts(imageConverter, nativeEngine, warpedImage, detected, 1);
        } catch (Exception e) {
            result.status = 4;
            if (e instanceof ScanClipException)
                throw new ScanClipException(e);
            else
                throw e;
        }

        // A non-empty array from detectShadowParts rejects the scan; a null or empty array lets it
        // go on.
        if (mpnResult != null && mpnResult.length != 0) {
            result.status = 4;
            return;
        }

        System.currentTimeMillis();
        try {
            int blackRatioStatus;
            if (this.scanMode != SCAN_MODE_PAGE_FEATURE) {
                blackRatioStatus = ScanImageUtil.checkBlackRatios(imageConverter, warpedImage, key, formConfig);
            } else {
                // Page-feature scans are checked against TemplateLoader's indexTable instead of
                // the caller's formConfig.
                FormConfig indexedFormConfig = TemplateLoader.getInstance().indexTable;
                blackRatioStatus = ScanImageUtil.checkBlackRatios(imageConverter, warpedImage, key, indexedFormConfig);
            }
            // recognize treats only 7 from this call as success.
            result.status = blackRatioStatus;
        } catch (Exception e) {
            result.status = 4;
            if (e instanceof ScanClipException)
                throw new ScanClipException(e);
            else
                throw e;
        } finally {
            System.currentTimeMillis();
        }
    }
    
    /**
     * Tries native feature matching, then MPN detection when matching fails or returns certain
     * code pairs, on a native copy of the frame. Both fill an 11-int array: [0] a result code, [1]
     * to [8] four x/y corner pairs, and [9] and [10] codes that decide whether MPN runs. It
     * returns the four corners and sets resultCode, or returns null with an error code when
     * neither pass succeeds.
     */
    public final ArrayList<PointF> detectByMatching(Mat image, ScannedImage scannedImage) throws ScanClipException {
        // 元画像の四隅の座標を画像の回転角に従って回転させる
        ArrayList<PointF> normalizedCorners = mapPoints(image, scannedImage);
        
        MatOfByte encodedImage = new MatOfByte();
        Imgcodecs.imencode(".jpg", image, encodedImage);
        int[] detectionResult = new int[11];
        
        try {
            NativeImage nativeImage = imageConverter.decode(encodedImage.toArray());
            // Reset so the mode reflects only this call.
            scanMode = SCAN_MODE_UNKNOWN;
            System.currentTimeMillis();
            
            int detectionStatus = nativeEngine.matchingFeature(
                nativeImage.address,
                featureParams,
                (float) settings.scaleX,
                detectionResult,
                matchResults,
                1
            );
            
            System.currentTimeMillis();
            
            // detectMpn writes into the same array, so this snapshot restores the feature result
            // when MPN fails.
            int[] originalResult = detectionResult.clone();
            
            if (detectionStatus == 0) {
                scanMode = SCAN_MODE_FEATURE;
            }
            
            // MPN検出が必要かどうかを判定
            boolean needsMpnDetection = false;
            // MPN also runs after a successful match when [9] is 27 and [10] is 32, 33 or 34, or
            // when [9] is 22 and [10] is 35.
            if (detectionStatus == 0) {
                if (detectionResult[9] == 27) {
                    if (detectionResult[10] == 32 || detectionResult[10] == 33 || detectionResult[10] == 34) {
                        needsMpnDetection = true;
                    }
                } else if (detectionResult[9] == 22) {
                    if (detectionResult[10] == 35) {
                        needsMpnDetection = true;
                    }
                }
            }
            
            if (detectionStatus < 0 || needsMpnDetection) {
                nativeEngine.initDetectMpnParam();
                System.currentTimeMillis();
                int mpnStatus = nativeEngine.detectMpn(nativeImage.address, detectionResult, 1);
                System.currentTimeMillis();
                
                if (mpnStatus >= 0) {
                    String mpnId = nativeEngine.getMpnId(0);
                    String mpnId2 = nativeEngine.getMpnId(1);
                    // The ID pair "16" then "34" is treated as an MPN failure even when detectMpn
                    // succeeds.
                    if (mpnId.equals("16") && mpnId2.equals("34")) {
                        mpnStatus = -1;
                    }
                }
                
                // When both passes fail, native state is cleaned up and null is returned; for
                // example, matching status -5 with a failed MPN pass gives resultCode -1001.
                if (mpnStatus < 0) {
                    detectionResult = originalResult.clone();
                    
                    if (detectionStatus < 0) {
                        nativeEngine.ClearMpnBinCPictInfo();
                        imageConverter.release(nativeImage);
                        
                        if (detectionStatus == -99 || detectionStatus == -1002) {
                            resultCode = detectionStatus;
                        } else {
                            resultCode = -1001;
                        }
                        return null;
                    }
                    // Matching succeeded but MPN did not, so the restored matching result is kept.
                    nativeEngine.postDetectMpnParam();
                } else if (scanMode == SCAN_MODE_UNKNOWN) {
                    scanMode = SCAN_MODE_MPN;
                }
            }
            
            nativeEngine.ClearMpnBinCPictInfo();
            imageConverter.release(nativeImage);
        } catch (Exception e) {
            if (e instanceof ScanClipException) {
                throw new ScanClipException(e);
            } else {
                throw e;
            }
        } finally {
            encodedImage.release();
        }
        
        // 座標値をリストに追加
        normalizedCorners.clear();
        // i takes the values 1, 3, 5 and 7, giving the pairs ([1],[2]), ([3],[4]), ([5],[6]) and
        // ([7],[8]).
        for (int i = 1; i < 9; i += 2) {
            double x = detectionResult[i];
            double y = detectionResult[i + 1];
            normalizedCorners.add(new PointF((float) x, (float) y));
        }
        
        normalizedCorners.toString();
        
        resultCode = detectionResult[0];
        return normalizedCorners;
    }

    /**
     * Matches the frame against TemplateLoader's pageIndices in one native pass. On success it
     * sets PAGE_FEATURE and resultCode = 10 + detectionResult[0] (for example 3 gives 13). On a
     * negative status it returns null and leaves resultCode unchanged.
     */
    public final ArrayList<PointF> detectByFeatureEp(Mat image, ScannedImage scannedImage) throws ScanClipException {
        int status;
        ArrayList<PointF> cornerPoints = mapPoints(image, scannedImage);

        MatOfByte encodedImage = new MatOfByte();
        Imgcodecs.imencode(".jpg", image, encodedImage);
        int[] detectionResult = new int[11];

        try {
            NativeImage nativeImage = imageConverter.decode(encodedImage.toArray());

            scanMode = SCAN_MODE_UNKNOWN;
            System.currentTimeMillis();

            int[] pageFeat = TemplateLoader.getInstance().pageIndices;
            int[] scores = new int[pageFeat.length];

            System.currentTimeMillis();
            status = nativeEngine.matchingFeatureEp(
                    nativeImage.address,
                    pageFeat,
                    (float) settings.scaleX,
                    detectionResult,
                    scores,
                    1
            );

            System.currentTimeMillis();

            // Native cleanup runs before the status check, so both the null and the success return
            // free the native image.
            nativeEngine.ClearMpnBinCPictInfo();
            imageConverter.release(nativeImage);

            if (status < 0) {
                return null;
            }
            else {
                scanMode = SCAN_MODE_PAGE_FEATURE;
            }
        } catch (Exception e) {
            if (e instanceof ScanClipException)
                throw new ScanClipException(e);
            else
                throw e;
        } finally {
            encodedImage.release();
        }

        cornerPoints.clear();
        for (int i = 1 ; i < 9 ; i += 2) {
            double x = detectionResult[i];
            double y = detectionResult[i + 1];
            cornerPoints.add(new PointF((float)x, (float)y));
        }

        cornerPoints.toString();

        this.resultCode = 10 + detectionResult[0];
        return cornerPoints;
    }

    /**
     * Packs the first four points as x0, y0, ..., x3, y3. The native form image is freed once
     * compression has run.
     */
    public final byte[] getFormImageBytes(List<PointF> points, int leftMargin, int topMargin, int rightMargin, int bottomMargin) throws ScanClipException {
        float[] floatPoints = new float[8];
        for (int i = 0 ; i < 4 ; i++) {
            floatPoints[i * 2] = points.get(i).x;
            floatPoints[i * 2 + 1] = points.get(i).y;
        }
        long formImage = nativeEngine.getFormWithPerspectiveAndRasterBorder(floatPoints, leftMargin, topMargin, rightMargin, bottomMargin);
        // The converter's engine is used below, so an uninitialized converter is rejected with
        // ScanClipException.
        if (!ImageConverter.initialized) {
            throw new ScanClipException();
        }
        ScanClipEngineNative clipEngine = imageConverter.engine;
        byte[] compressed = clipEngine.compressImage(formImage, 1, 100);
        // When compression returns null, the native form image is freed before the exception is
        // thrown.
        if (compressed == null) {
            clipEngine.getErrorCode();
            clipEngine.freeImage(formImage);
            throw new ScanClipException();
        }
        imageConverter.engine.freeImage(formImage);
        return compressed;
    }

    /**
     * Replaces ocrEngine with a fresh OcrEngine2 on every call. Dictionaries come from the
     * app-private PathDict directory, which getDir creates if it is absent; file paths are built
     * as dir + "/" + name.
     */
    public final void loadDictionaries() throws TypeOCRException {
        File dictFile;
        File splineFile;
        ocrEngine = new OcrEngine2();
        File dir = context.getApplicationContext().getDir("PathDict", android.content.Context.MODE_PRIVATE);
        
        StringBuilder sb = new StringBuilder();
        sb.append(dir).append("/").append(OCR_DICT_FILE);
        dictFile = new File(sb.toString());
        sb.setLength(0);
        sb.append(dir).append("/").append(OCR_SPLINE_FILE);
        splineFile = new File(sb.toString());

        try {
            ocrEngine.initialize(
                dir.getPath(),
                dictFile.getPath(),
                splineFile.getPath()
            );
            ocrEngine.engine.setOnlyLearnDic(0);
        } catch (Exception e) {
            // Checked OCR errors are wrapped again; anything else is unchecked and rethrown
            // unchanged.
            if (e instanceof TypeOCRException) {
                throw new TypeOCRException(e);
            } else {
                throw e;
            }
        }
    }

    /**
     * Group-two codes set only jpegName; group-one codes also read a second region and keep
     * tiffName only for an allowed pair. Anything else clears both names and returns false.
     */
    public final boolean readFields(Mat formImage, MatchResult result) throws ScanClipException, TypeOCRException {
        String text;
        boolean success = false;
        try {
            MatOfByte tempEncodedImage = new MatOfByte();
            Imgcodecs.imencode(".jpg", formImage, tempEncodedImage);
            CameraActivity activity = (CameraActivity) context;
            NativeImage nativeImage = imageConverter.decode(tempEncodedImage.toArray());
            tempEncodedImage.release();
            
            // Returns a new native buffer with the raster margins applied; both crops read from
            // it, and it is freed with engine.freeImage on each normal return.
            long editedBufferAddress = ocrEngine.engine.setImageConvertWithRasterData(
                nativeImage.address, PLUS_X, MINUS_X, PLUS_Y, MINUS_Y
            );
            
            // mm単位の座標をピクセルに換算する（7.874016 px/mm）
            long croppedAddress;
            // Rect takes left, top, right and bottom, so x=62, y=94, w=196, h=188 give the region
            // 62..196 by 94..188, which is 134×94 px.
            int x = (int)((float)8.0 * 7.874016F);
            int y = (int)((float)12.0 * 7.874016F);
            int w = (int)((float)25.0 * 7.874016F);
            int h = (int)((float)24.0 * 7.874016F);
            Rect ocrRect = new Rect(x, y, w, h);
            croppedAddress = ocrEngine.cropPicture(
                editedBufferAddress, ocrRect.left, ocrRect.top, ocrRect.right, ocrRect.bottom
            );
            // Wraps the cropped native buffer so it can be copied into a Bitmap and later released
            // through the converter.
            NativeImage croppedImage = new NativeImage(ocrRect.width(), ocrRect.height(), croppedAddress, true);
            Bitmap ocrBitmap = Bitmap.createBitmap(ocrRect.width(), ocrRect.height(), Bitmap.Config.ARGB_8888);
            imageConverter.copyToBitmap(croppedImage, ocrBitmap, ocrRect.width(), ocrRect.height());
            text = this.ocrBitmap(ocrBitmap);
            if (text != null && !text.isEmpty()) {
                text = text.replace("\n", "");
                // Digits are normalized to half width before the code-group checks.
                String text3 = ScanUtil.toHalfWidthDigits(text);
                NativeImage tiffCroppedImage = null;
                if (ScanUtil.isCodeGroupTwo(text3)) {
                    result.jpegName = text3;
                    result.tiffName = "";
                    success = true;
                } else if (!ScanUtil.isCodeGroupOne(text3)) {
                    result.jpegName = "";
                    result.tiffName = "";
                } else {
                    // Second region: 8, 80, 25 and 96 mm give Rect(62, 629, 196, 755), which is
                    // 134×126 px.
                    x = (int)((float)8.0 * 7.874016F);
                    y = (int)((float)80.0 * 7.874016F);
                    w = (int)((float)25.0 * 7.874016F);
                    h = (int)((float)96.0 * 7.874016F);
                    Rect ocrRect2 = new Rect(x, y, w, h);
                    croppedAddress = ocrEngine.cropPicture(
                        editedBufferAddress, ocrRect2.left, ocrRect2.top, ocrRect2.right, ocrRect2.bottom
                    );
                    tiffCroppedImage = new NativeImage(ocrRect2.width(), ocrRect2.height(), croppedAddress, true);
                    Bitmap tiffOcrBitmap = Bitmap.createBitmap(ocrRect2.width(), ocrRect2.height(), Bitmap.Config.ARGB_8888);
                    imageConverter.copyToBitmap(tiffCroppedImage, tiffOcrBitmap, ocrRect2.width(), ocrRect2.height());
                    String text2 = this.ocrBitmap(tiffOcrBitmap);
                    text2 = text2.replace("\n", "");
                    String text4 = ScanUtil.toHalfWidthDigits(text2);
                    if (ScanUtil.isAllowedCodePair(text3, text4)) {
                        result.jpegName = text3;
                        result.tiffName = text4;
                    } else {
                        result.jpegName = text3;
                        result.tiffName = "";
                    }
                    // A group-one code succeeds even when the pair is rejected; only tiffName is
                    // dropped.
                    success = true;
                }
                // tiffCroppedImage exists only on the group-one branch.
                imageConverter.release(croppedImage);
                imageConverter.release(nativeImage);
                if( tiffCroppedImage != null )
                    imageConverter.release(tiffCroppedImage);
                if (!ocrBitmap.isRecycled()) {
                    ocrBitmap.recycle();
                }
                imageConverter.engine.freeImage(editedBufferAddress);
                return success;
            }
            // OCR returned nothing, so both names are cleared and the call reports failure.
            result.jpegName = "";
            result.tiffName = "";
            imageConverter.release(croppedImage);
            imageConverter.release(nativeImage);
            if (!ocrBitmap.isRecycled()) {
                ocrBitmap.recycle();
            }
            imageConverter.engine.freeImage(editedBufferAddress);
            return false;
        } catch (Exception e) {
            // Checked exceptions are wrapped again with the same type; unchecked ones are rethrown
            // unchanged.
            if (e instanceof ScanClipException) {
                e.toString();
                e.toString();
                throw new ScanClipException(e);
            } else if (e instanceof TypeOCRException) {
                e.toString();
                e.toString();
                throw new TypeOCRException(e);
            } else {
                e.toString();
                e.toString();
                throw e;
            }
        }
    }

    /**
     * Runs OcrReader on the current ocrEngine, so loadDictionaries must have run first. Only the
     * text before the first newline is kept; for example, "123\n45" becomes "123".
     */
    public final String ocrBitmap(Bitmap image) throws TypeOCRException {
        String text;
        try {
            text = OcrReader.recognize(this.ocrEngine, image, true).text;
        } catch (Exception e) {
            if (e instanceof TypeOCRException)
                throw new TypeOCRException(e);
            else
                throw e;
        }
        if (text.contains("\n")) {
            text = text.split("\n")[0];
        }
        return text;
    }

}

/*
 * Analyzes CameraX preview frames to find a card, straighten it and grade it. analyze turns each
 * frame into an OpenCV Mat aligned with the display, then calls runDetection. runDetection locks
 * frameLock, gets four corners from the native engine, warps them to 1417×897, checks shadows, and
 * on high-resolution frames also reads code fields by OCR and checks black ratios. The outcome is
 * a status in ScannedImage.pageCount, which analyze shows in the overlay and passes to
 * processDetection. Per-frame Mats, the OCR engine, resultCode and matchMode are shared fields, so
 * initDictionaries must run before detection and releaseResources ends each frame.
 */
package app.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Size;
import android.view.Display;

import androidx.camera.view.PreviewView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Semaphore;

import app.form.FormConfig;
import androidx.camera.core.ImageProxy;
import org.opencv.core.MatOfByte;
import org.opencv.core.CvType;
import org.opencv.core.Point;
import org.opencv.core.MatOfPoint2f;
import app.image.ImageConverter;
import app.image.NativeImage;
import app.ocr.OcrEngine2;
import app.recog.OcrReader;
import app.recog.ScanImageUtil;
import app.recog.ScanUtil;
import app.recog.TemplateLoader;
import app.scan.model.ScanSettings;
import app.scan.model.ScannedImage;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.calvavo.library.scanclip.android.ScanClipException;
import jp.calvavo.library.type.android.TypeOCRException;
import jp.solraria.md.jpost.EngineNative;
import jp.solraria.md.jpostlib.CameraActivity;
import jp.solraria.md.plistparser.PListException;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

public final class CardScanner implements androidx.camera.core.ImageAnalysis.Analyzer {
    public final Context context;
    /**
     * Form indices 0 to 5 given to matchingFeature; stays null when the TemplateForm directory is
     * missing, and detectCornersByFeature then returns null.
     */
    public int[] featureIndices;
    public final FormConfig callback;
    public final EngineNative engine;
    public ImageConverter imageHelper;
    /**
     * Acquired around each corner-detection call in runDetection, so detection does not overlap
     * with other code that acquires the same semaphore.
     */
    public final Semaphore frameLock;
    public PreviewView previewView;
    public final ScanSettings options;
    /**
     * Set by the detect methods: -1 before an EP match, outputPoints[0] after a feature or MPN
     * match, outputPoints[0] + 10 after an EP match, or -1001, -99 or -1002 on a failed feature
     * match; runDetection reads it to pick a status.
     */
    public int resultCode;
    /**
     * Template index chosen for a high-resolution frame by mapKeyCode or mapSubCode and handed to
     * checkBlackRatios.
     */
    public int resultIndex;
    /**
     * When 1 and pendingActivity is set, the next analyzed frame starts the countdown and moves
     * this to 2, so the countdown starts once.
     */
    public int stage;
    public OcrEngine2 ocr;
    /**
     * While true, analyze returns at once without touching the frame.
     */
    public boolean busy;
    /**
     * Per-frame Mats held here so releaseResources can free them on every exit; rotatedImage may
     * be the same object as sourceImage.
     */
    public Mat warpedImage;
    public Mat rotatedImage;
    public Mat sourceImage;
    /**
     * True when the aligned frame has at least 2073600 pixels; only then are the code fields read
     * and the black ratios checked.
     */
    public boolean highRes;
    public ScanCallback pendingActivity;
    /**
     * -1 until a match, 0 for a feature match, 1 when only the MPN detection matched, 2 for an EP
     * match; it selects the index mapping and the ratio table in runDetection.
     */
    public int matchMode;

    static {
        try {
            // Loads the OpenCV Java bindings before any Mat is made; a failure is only printed.
            System.loadLibrary("opencv_java4");
        } catch (UnsatisfiedLinkError ex) {
            ex.printStackTrace();
        }
    }

    public CardScanner(
            final CameraActivity context,
            final ScanSettings options,
            final Semaphore frameLock,
            final FormConfig callback)
            throws TypeOCRException, IOException, PListException {
        // -1 marks resultCode, resultIndex and matchMode as unset until a detection writes them.
        this.resultCode = -1;
        this.resultIndex = -1;
        this.busy = false;
        this.highRes = false;
        this.matchMode = -1;
        this.pendingActivity = null;
        this.warpedImage = null;
        this.rotatedImage = null;
        this.sourceImage = null;
        this.context = context;
        this.options = options;
        this.frameLock = frameLock;
        this.callback = callback;

        if (context instanceof CameraActivity) {
            final CameraActivity activity = (CameraActivity) context;
            // The preview view supplies the display whose rotation analyze uses to align each
            // frame.
            this.previewView = activity.findViewById(R.id.previewView);
        }

        // Converter setup failures are only printed, so construction goes on.
        try {
            this.imageHelper = new ImageConverter();
            (this.imageHelper).init();
        } catch (Exception ex) {
            ex.printStackTrace();
            String message = ex.toString();
        }

        this.engine = new EngineNative();
        // getDir with mode 0 opens the app-private TemplateForm directory; indices 0 to 5 are set
        // up only when it exists.
        final File templateDir = this.context.getApplicationContext().getDir("TemplateForm", 0);
        if (templateDir.exists()) {
            this.featureIndices = new int[6];
            for (int featureIndex = 0; featureIndex < this.featureIndices.length; ++featureIndex) {
                this.featureIndices[featureIndex] = featureIndex;
            }
        }

        this.busy = false;
    }

    /**
     * Finds the corners with the EP template match over TemplateLoader's page indices. Returns
     * null when no page indices are loaded or the match result is negative. Otherwise returns four
     * points in the frame's orientation and sets resultCode to outputPoints[0] + 10, so a result
     * of 3 becomes 13.
     */
    public final ArrayList<PointF> detectCornersEp(final Mat image, final int rotation) throws ScanClipException {
        final EngineNative engine = this.engine;
        final long currentTimeMillis = System.currentTimeMillis();
        // Reset first so every null return leaves resultCode at -1.
        this.resultCode = -1;
        final int[] pageIndices = TemplateLoader.getInstance().pageIndices;
        if (pageIndices == null) {
            return null;
        }

        // The frame is turned by 360 minus its rotation before encoding, so rotation 90 turns it
        // by 270; the point loop below maps the corners back.
        final Mat rotatedImage = ScanImageUtil.rotateMat(image, 360 - rotation);
        final MatOfByte encodedImage = new MatOfByte();
        Imgcodecs.imencode(".jpg", rotatedImage, encodedImage);
        // The width is read before release because the point mapping still needs it after the Mat
        // is freed.
        final int rotatedCols = rotatedImage.cols();
        // rotateMat may return the input itself; only a new Mat is released, so the caller's Mat
        // stays alive.
        if (rotatedImage != image) {
            rotatedImage.release();
        }

        // Layout: [0] a result value, [1] to [8] four x,y pairs, [9] and [10] read only after a
        // feature match.
        final int[] outputPoints = new int[11];
        final int[] trimIndex = new int[pageIndices.length];

        try {
            final NativeImage nativeImage = this.imageHelper.toNativeImage(encodedImage.toArray());
            final long currentTimeMillis2 = System.currentTimeMillis();
            this.matchMode = -1;
            final long currentTimeMillis3 = System.currentTimeMillis();
            final int matchingFeatureEp =
                    this.engine.matchingFeatureEp(
                            nativeImage.handle, pageIndices, (float) this.options.scaleX,
                            outputPoints, trimIndex, 0);
            // The engine's binary picture data is cleared right after matching, before the result
            // is checked, so both exits leave it cleared.
            engine.clearBinPict();
            engine.ClearMpnBinCPictInfo();
            this.imageHelper.release(nativeImage);
            if (matchingFeatureEp < 0) {
                return null;
            }
            // 2 marks an EP match, which runDetection maps with mapSubCode and checks against the
            // loader's indexTable.
            this.matchMode = 2;
        } catch (Exception ex) {
            // A ScanClipException is rewrapped and any other exception propagates as it is; the
            // JPEG buffer is released in every case.
            if (ex instanceof ScanClipException) {
                throw new ScanClipException(ex);
            }
            throw ex;
        } finally {
            encodedImage.release();
        }

        final ArrayList<PointF> imagePoints = new ArrayList<PointF>();
        final double radians = Math.toRadians(-rotation);
        // pairIndex takes 1, 3, 5, 7, giving exactly four points. With rotation 0, (x, y) becomes
        // (rotatedImage.cols() - x, -y). With rotation 90, cos is nearly 0 and sin is -1, so (x, y)
        // becomes (rotatedImage.cols() - y, x).
        for (int pairIndex = 1; pairIndex < 9; pairIndex += 2) {
            final double pointX = outputPoints[pairIndex];
            final double pointY = outputPoints[pairIndex + 1];
            final double transformedX =
                    rotatedCols - (Math.cos(radians) * pointX - Math.sin(radians) * pointY);
            final double transformedY = -(pointX * Math.sin(radians) + Math.cos(radians) * pointY);
            imagePoints.add(new PointF((float) transformedX, (float) transformedY));
        }

        imagePoints.toString();
        this.resultCode = outputPoints[0] + 10;
        return imagePoints;
    }

    /**
     * Finds the corners with the form-feature match and falls back to the MPN detection. Returns
     * four points with resultCode set to outputPoints[0], or null with resultCode set when neither
     * method matched.
     */
    public final ArrayList<PointF> detectCornersByFeature(final Mat image, final int rotation)
            throws ScanClipException {
        final EngineNative engine = this.engine;
        final long currentTimeMillis = System.currentTimeMillis();
        // Without template form indices nothing can match; resultCode is left unchanged on this
        // exit.
        if (this.featureIndices == null) {
            return null;
        }

        final Mat rotatedImage = ScanImageUtil.rotateMat(image, 360 - rotation);
        final MatOfByte encodedImage = new MatOfByte();
        Imgcodecs.imencode(".jpg", rotatedImage, encodedImage);
        final int rotatedCols = rotatedImage.cols();
        if (rotatedImage != image) {
            rotatedImage.release();
        }

        int[] outputPoints = new int[11];
        final int[] trimIndex = new int[this.featureIndices.length];

        try {
            final NativeImage nativeImage = this.imageHelper.toNativeImage(encodedImage.toArray());
            final long currentTimeMillis2 = System.currentTimeMillis();
            this.matchMode = -1;
            final long currentTimeMillis3 = System.currentTimeMillis();

            final int matchResult =
                    this.engine.matchingFeature(
                            nativeImage.handle, this.featureIndices, (float) this.options.scaleX,
                            outputPoints, trimIndex, 0);

            final long currentTimeMillis4 = System.currentTimeMillis();
            engine.clearBinPict();
            // detectMpn gets the same array, so this copy lets a failed MPN pass restore the
            // feature-match values.
            final int[] outputSnapshot = outputPoints.clone();
            final CameraActivity activity = (CameraActivity) this.context;

            // 0 marks an exact feature match.
            if (matchResult == 0) {
                this.matchMode = 0;
            }

            // Some matched form pairs do not count as a match for skipping the MPN detection.
            int checkedResult = matchResult;
            if (matchResult == 0) {
                final int matchGroup = outputPoints[9];
                if (matchGroup == 27
                        && (outputPoints[10] == 32
                        || outputPoints[10] == 33
                        || outputPoints[10] == 34)) {
                    checkedResult = -99;
                } else if (matchGroup == 22 && outputPoints[10] == 35) {
                    checkedResult = -99;
                }
            }

            // The MPN pass is skipped only for a high-resolution frame whose feature result stayed
            // non-negative; this clears the activity's paused flag, which DetectOverlayUpdater
            // passes to the overlay as its MPN flag.
            if (checkedResult >= 0 && this.highRes) {
                activity.paused = false;
            } else {
                engine.initDetectMpnParam();
                final long currentTimeMillis5 = System.currentTimeMillis();
                int mpnResult = engine.detectMpn(nativeImage.handle, outputPoints, 0);
                final long currentTimeMillis6 = System.currentTimeMillis();
                // On high-resolution frames an MPN result whose first two ids are "16" and "34"
                // counts as no match.
                if (mpnResult >= 0 && this.highRes) {
                    final String mpnId0 = engine.getMpnId(0);
                    final String mpnId1 = engine.getMpnId(1);
                    if (mpnId0.equals("16") && mpnId1.equals("34")) {
                        mpnResult = -1;
                    }
                }

                if (mpnResult >= 0) {
                    // matchMode stays 0 when the feature match already succeeded; otherwise 1
                    // records an MPN-only match.
                    if (this.matchMode == -1) {
                        this.matchMode = 1;
                    }
                } else {
                    // The MPN pass failed, so the corners come from the feature match again.
                    outputPoints = outputSnapshot.clone();
                    // Only when the feature match failed too does this return null. -99 and -1002
                    // are kept and any other failure becomes -1001, which runDetection turns into
                    // status 6; a matchResult of -5 gives -1001. A pair reclassified to -99 had
                    // matchResult 0, so it falls through and returns the feature points.
                    if (matchResult < 0) {
                        engine.ClearMpnBinCPictInfo();
                        this.imageHelper.release(nativeImage);
                        if (matchResult != -99 && matchResult != -1002) {
                            this.resultCode = -1001;
                        } else {
                            this.resultCode = matchResult;
                        }
                        return null;
                    }
                }
            }

            // Success path: MPN data and the native image are freed before the points are built.
            engine.ClearMpnBinCPictInfo();
            this.imageHelper.release(nativeImage);
        } catch (Exception ex) {
            if (ex instanceof ScanClipException) {
                throw new ScanClipException(ex);
            }
            throw ex;
        } finally {
            encodedImage.release();
        }

        final ArrayList<PointF> imagePoints = new ArrayList<PointF>();
        imagePoints.clear();
        final double radians = Math.toRadians(-rotation);
        // Same mapping back to the frame orientation as in detectCornersEp.
        for (int pairIndex = 1; pairIndex < 9; pairIndex += 2) {
            final double pointX = outputPoints[pairIndex];
            final double pointY = outputPoints[pairIndex + 1];
            final double transformedX =
                    rotatedCols - (Math.cos(radians) * pointX - Math.sin(radians) * pointY);
            final double transformedY = -(pointX * Math.sin(radians) + Math.cos(radians) * pointY);
            imagePoints.add(new PointF((float) transformedX, (float) transformedY));
        }

        imagePoints.toString();
        // Feature and MPN matches keep outputPoints[0] as it is, without the EP path's offset of
        // 10.
        this.resultCode = outputPoints[0];
        return imagePoints;
    }

    /**
     * Perspective-warps the quadrilateral of the first four points onto a new 8-bit three-channel
     * 1417×897 image. The points must be in the order top-left, top-right, bottom-right,
     * bottom-left of the result; fewer than four throws, and extra points are ignored. The
     * returned Mat belongs to the caller.
     */
    public static Mat warpToCard(final Mat image, final ArrayList<PointF> points) {
        final MatOfPoint2f sourcePoints = new MatOfPoint2f();
        sourcePoints.fromArray(new Point(points.get(0).x, points.get(0).y),
                new Point(points.get(1).x, points.get(1).y),
                new Point(points.get(2).x, points.get(2).y),
                new Point(points.get(3).x, points.get(3).y));

        final ArrayList<Point> targetPointList = new ArrayList<Point>(4);
        targetPointList.add(new Point(0.0, 0.0));
        targetPointList.add(new Point(1417.0, 0.0));
        targetPointList.add(new Point(1417.0, 897.0));
        targetPointList.add(new Point(0.0, 897.0));

        final MatOfPoint2f targetPoints = new MatOfPoint2f();
        targetPoints.fromArray(targetPointList.toArray(new Point[0]));

        // Mat takes rows before columns, so this is 897 high and 1417 wide, matching the target
        // corners.
        final Mat outputImage = new Mat(897, 1417, CvType.CV_8UC3);
        final Mat perspectiveMatrix = Imgproc.getPerspectiveTransform(sourcePoints, targetPoints);

        Imgproc.warpPerspective(image, outputImage, perspectiveMatrix,
                outputImage.size());
        targetPoints.release();
        perspectiveMatrix.release();
        sourcePoints.release();
        return outputImage;
    }

    /**
     * Processes one preview frame: aligns it, runs up to two detection passes, reports the status
     * and frees the frame's Mats. Every exit releases resources and closes the frame, except the
     * busy check and a final processDetection result of 3 or more, where the frame stays open
     * here.
     */
    @Override
    public final void analyze(final ImageProxy imageInfo) {
        if (this.busy) {
            return;
        }

        final ScannedImage scannedImage = new ScannedImage();
        final CameraActivity activity = (CameraActivity) this.context;
        // Drops references from the previous frame, whose Mats releaseResources freed at the end
        // of that call.
        this.warpedImage = null;
        this.rotatedImage = null;
        this.sourceImage = null;
        // No template features are loaded yet, so nothing can match and the frame is dropped.
        if (!TemplateLoader.getInstance().featuresLoaded) {
            this.releaseResources();
            imageInfo.close();
            return;
        }

        if (this.pendingActivity != null && this.stage == 1) {
            try {
                ((CameraActivity) this.pendingActivity).startCountdown();
            } catch (Exception ex) {
                ex.printStackTrace();
                this.releaseResources();
                imageInfo.close();
                return;
            }
            this.stage = 2;
        }

        try {
            // A fresh OcrEngine2 is set up on every frame; releaseResources terminates it at the
            // end.
            this.initDictionaries();
        } catch (Exception ex2) {
            ex2.printStackTrace();
            this.releaseResources();
            imageInfo.close();
            return;
        }

        // The CameraX rotation in degrees, which the detect methods use to turn the frame and map
        // the corners back.
        scannedImage.rotation = imageInfo.getImageInfo().getRotationDegrees();
        this.sourceImage = null;
        final long currentTimeMillis2 = System.currentTimeMillis();
        try {
            this.sourceImage = ScanImageUtil.imageProxyToMat(imageInfo);
        } catch (Exception ex3) {
            ex3.printStackTrace();
            this.sourceImage = null;
        } finally {
            final long currentTimeMillis3 = System.currentTimeMillis();
        }

        if (this.sourceImage == null) {
            this.releaseResources();
            imageInfo.close();
            return;
        }

        this.rotatedImage = null;
        try {
            // Align the frame with the display rotation.
            this.rotatedImage = this.sourceImage;
            final Display display = this.previewView.getDisplay();
            // A preview view with no display gives null here, and the frame is dropped.
            if (display == null) {
                this.rotatedImage = null;
            } else {
                final int rotation = display.getRotation();
                // Display rotation 1 (ROTATION_90) keeps the frame as it is. 3 (ROTATION_270)
                // flips both axes in place, a half turn. 0 or 2 transposes and then mirrors
                // horizontally into a new Mat, a quarter turn clockwise that swaps the sides, so
                // 640×480 becomes 480×640.
                if (rotation != 1) {
                    if (rotation == 3) {
                        Core.flip(this.rotatedImage, this.rotatedImage, -1);
                    } else {
                        final Mat mat5 = new Mat(this.rotatedImage.rows(), this.rotatedImage.cols(), this.rotatedImage.type());
                        Core.transpose(this.rotatedImage, mat5);
                        Core.flip(mat5, mat5, 1);
                        this.rotatedImage = mat5;
                    }
                }
            }
        } catch (Exception ex4) {
            ex4.printStackTrace();
            this.rotatedImage = null;
        }

        if (this.rotatedImage == null) {
            this.releaseResources();
            imageInfo.close();
            return;
        }

        // A 1920×1080 frame is exactly 2073600 and counts as high resolution; 1280×720, at 921600,
        // does not.
        final int frameArea = this.rotatedImage.rows() * this.rotatedImage.cols();
        if (frameArea >= 2073600) {
            this.highRes = true;
        } else {
            this.highRes = false;
        }

        // The first pass uses the feature match with MPN fallback.
        this.runDetection(scannedImage, 1);
        // 7 is the full-success status. Otherwise the EP pass runs when the label is empty (page
        // code -1) or the read code is 6 or 16, and it overwrites the status in the same
        // ScannedImage.
        if (scannedImage.pageCount != 7) {
            final String pageCodeText = scannedImage.label;
            int pageCode = -1;
            if (!Objects.equals(pageCodeText, "")) {
                pageCode = Integer.parseInt(pageCodeText);
            }

            if (pageCode == -1 || pageCode == 6 || pageCode == 16) {
                this.runDetection(scannedImage, 2);
            }
        }

        final int detectionResult = scannedImage.pageCount;
        // Status 0 shows nothing and is not passed on; any other non-7 status updates the overlay
        // and goes to processDetection before the frame is closed.
        if (detectionResult != 7) {
            if (detectionResult != 0) {
                scannedImage.pageCount = detectionResult;
                activity.runOnUiThread(new DetectOverlayUpdater(activity, scannedImage.pageCount, scannedImage.corners));
                activity.processDetection(scannedImage);
            }

            this.releaseResources();
            imageInfo.close();
            return;
        }


        final CameraActivity activity2 = activity;
        final ScannedImage scanMetadata = scannedImage;
        activity2.runOnUiThread(new DetectOverlayUpdater(
                activity2, detectionResult, scanMetadata.corners));
        // An exception from processDetection is printed and leaves processResult at 0, so the
        // frame is closed; a result of 3 or more leaves the frame open.
        int processResult = 0;
        try {
            processResult = activity.processDetection(scanMetadata);
        } catch (Exception ex5) {
            ex5.printStackTrace();
        }
        this.releaseResources();
        if (processResult < 3) {
            imageInfo.close();
        }
    }

    /**
     * Frees the frame's Mats, clears the engine's shadow picture and terminates the per-frame OCR
     * engine. Each step has its own try, so one failure does not skip the rest. Nulling the fields
     * makes a repeated call skip the Mats.
     */
    public final void releaseResources() {

        if (this.warpedImage != null) {
            try {
                this.warpedImage.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            this.warpedImage = null;
        }

        if (this.rotatedImage != null) {
            try {
                this.rotatedImage.release();
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }
            this.rotatedImage = null;
        }

        if (this.sourceImage != null) {
            try {
                this.sourceImage.release();
            } catch (Exception ex3) {
                ex3.printStackTrace();
            }
            this.sourceImage = null;
        }

        if (this.engine != null) {
            try {
                this.engine.clearShadowPict();
            } catch (Exception ex4) {
                ex4.printStackTrace();
            }
        }

        try {
            // Terminated here because initDictionaries creates a new engine for each frame.
            if (this.ocr != null) {
                this.ocr.engine.termOcr();
                this.ocr.dataPath = null;
            }
        } catch (Exception ex5) {
            ex5.printStackTrace();
        }

    }

    /**
     * Runs one detection pass on rotatedImage and writes a status to scannedImage.pageCount. 6
     * means an exception or resultCode -1001. 2 means -99 or a failed code read, combination check
     * or mapping. 3 means missing, non-rectangular or out-of-bounds corners, or a failed warp. 4
     * means a shadow hit or a failed ratio check. 7 is a low-resolution success; otherwise the
     * checkBlackRatios result is used. detectMode 2 selects the EP match.
     */
    public final void runDetection(final ScannedImage scannedImage, final int detectMode) {
        final Semaphore frameLock = this.frameLock;
        final CameraActivity activity = (CameraActivity) this.context;
        ArrayList<PointF> corners = null;
        final long currentTimeMillis = System.currentTimeMillis();
        int code;
        try {
            // Detection holds frameLock; the finally block releases it however detection ends.
            frameLock.acquire();
            if (detectMode == 2) {
                corners = this.detectCornersEp(this.rotatedImage, scannedImage.rotation);
            } else {
                corners = this.detectCornersByFeature(this.rotatedImage, scannedImage.rotation);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            code = 6;
            scannedImage.pageCount = code;
            return;
        } finally {
            frameLock.release();
            final long currentTimeMillis2 = System.currentTimeMillis();
        }

        // -1001 and -99 come from the failure paths of detectCornersByFeature, which return null,
        // so they are tested before the corner count.
        if (this.resultCode == -1001) {
            code = 6;
            scannedImage.pageCount = code;
        } else if (this.resultCode == -99) {
            code = 2;
            scannedImage.pageCount = code;
        } else if (corners == null || corners.size() != 4) {
            code = 3;
            scannedImage.pageCount = code;
        } else {
            // A check that throws counts as failed, which gives status 3.
            boolean rectangleOk = false;
            try {
                rectangleOk = ScanUtil.isRectangle(corners);
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }

            boolean boundsOk = false;
            try {
                boundsOk = ScanUtil.isWithinBounds(corners, rotatedImage.rows(), rotatedImage.cols());
            } catch (Exception ex5) {
                ex5.printStackTrace();
            }
            if (rectangleOk && boundsOk) {
                scannedImage.size = new Size(
                        this.rotatedImage.rows(),
                        this.rotatedImage.cols());

                scannedImage.corners = corners;
                // frameCount keeps resultCode for the combination check, for example 13 after an
                // EP match whose outputPoints[0] was 3.
                scannedImage.frameCount = this.resultCode;
                this.warpedImage = null;
                final long currentTimeMillis5 = System.currentTimeMillis();

                try {
                    // The warped card is stored in warpedImage so releaseResources frees it on
                    // every exit.
                    this.warpedImage = warpToCard(this.rotatedImage, corners);
                } catch (Exception ex3) {
                    ex3.printStackTrace();
                    code = 3;
                    scannedImage.pageCount = code;
                    return;
                } finally {
                    final long currentTimeMillis6 = System.currentTimeMillis();
                }
                final Mat detectionImage = this.warpedImage;
                // Low-resolution frames skip the code reading, and the empty label lets analyze
                // try the EP pass when the status is not 7.
                if (!this.highRes) {
                    scannedImage.label = "";
                    scannedImage.source = "";
                } else {
                    final long currentTimeMillis3 = System.currentTimeMillis();
                    boolean accountParsed = false;
                    try {
                        accountParsed = this.readAccountFields(detectionImage, scannedImage);
                    } catch (Exception ex4) {
                        ex4.printStackTrace();
                    } finally {
                        final long currentTimeMillis4 = System.currentTimeMillis();
                    }

                    if (!accountParsed) {
                        code = 2;
                        scannedImage.pageCount = code;
                        return;
                    }

                    // The label holds digits after a successful read; an empty source becomes
                    // subCode -1, so label "6" with source "" gives (6, -1).
                    final int mainCode = Integer.parseInt(scannedImage.label);
                    final int subCode = (scannedImage.source).length() > 0 ? Integer.parseInt(scannedImage.source) : -1;
                    boolean comboValid = false;
                    try {
                        comboValid = TemplateLoader.isValidCombination(scannedImage.frameCount, mainCode, subCode);
                    } catch (Exception ex6) {
                        ex6.printStackTrace();
                    }

                    if (!comboValid) {
                        code = 2;
                        scannedImage.pageCount = code;
                        return;
                    }

                    try {
                        // Feature and MPN matches map through mapKeyCode with matchMode; EP
                        // matches map through mapSubCode with resultCode.
                        if (this.matchMode != 2) {
                            this.resultIndex = TemplateLoader.mapKeyCode(mainCode, subCode, this.matchMode);
                        } else {
                            this.resultIndex = TemplateLoader.mapSubCode(mainCode, this.resultCode);
                        }
                    } catch (Exception ex7) {
                        ex7.printStackTrace();
                        code = 2;
                        scannedImage.pageCount = code;
                        return;
                    }
                }

                final int[] shadowResult;

                try {
                    shadowResult = ScanImageUtil.detectShadowParts(this.imageHelper, this.engine,
                            this.warpedImage, scannedImage.corners, 0);
                } catch (Exception ex8) {
                    ex8.printStackTrace();
                    code = 4;
                    scannedImage.pageCount = code;
                    return;
                }

                // Any non-empty shadow result, like an exception above, means status 4.
                if (shadowResult != null && shadowResult.length != 0) {
                    code = 4;
                    scannedImage.pageCount = code;
                    return;
                }

                // High-resolution frames take their status from the black-ratio check. It uses the
                // form config for feature or MPN matches and the loader's indexTable for EP
                // matches. Low-resolution frames end at 7 without it.
                if (this.highRes) {
                    final long currentTimeMillis7 = System.currentTimeMillis();
                    try {
                        if (this.matchMode != 2) {
                            code = ScanImageUtil.checkBlackRatios(this.imageHelper, detectionImage, this.resultIndex, this.callback);
                        } else {
                            code = ScanImageUtil.checkBlackRatios(this.imageHelper, detectionImage, this.resultIndex, TemplateLoader.getInstance().indexTable);
                        }
                    } catch (Exception ex9) {
                        ex9.printStackTrace();
                        code = 4;
                        scannedImage.pageCount = code;
                        return;
                    } finally {
                        final long currentTimeMillis8 = System.currentTimeMillis();
                    }

                } else {
                    code = 7;
                }

                scannedImage.pageCount = code;
            } else {
                code = 3;
                scannedImage.pageCount = code;
            }
        }
    }

    /**
     * Creates and initializes a new OcrEngine2 from two dictionary files in the app-private
     * PathDict directory. It must run before readAccountFields and recognizeText, and analyze
     * calls it once per frame.
     */
    public final void initDictionaries() throws TypeOCRException {
        this.ocr = new OcrEngine2();
        final File directory = this.context.getApplicationContext().getDir("PathDict", 0);
        final StringBuilder pathBuilder = new StringBuilder();
        final File dictionaryFile = new File(pathBuilder.append(directory).append("/").append("hypra10OCRB.lin").toString());
        // Resetting the builder keeps the second path from being appended to the first.
        pathBuilder.setLength(0);
        final File splFile = new File(pathBuilder.append(directory).append("/").append("OCRBspl.lin").toString());

        try {
            (this.ocr).initialize(directory.getPath(), dictionaryFile.getPath(), splFile.getPath());
            (this.ocr).engine.setOnlyLearnDic(0);
        } catch (Exception ex) {
            // A TypeOCRException is rewrapped and anything else propagates as it is.
            if (ex instanceof TypeOCRException) {
                throw new TypeOCRException(ex);
            }
            throw ex;
        }
    }

    /**
     * Reads one or two code fields from the warped 1417×897 card by OCR and stores them in label
     * and source. Returns true only when the first field passes isCodeGroupTwo, or passes
     * isCodeGroupOne, in which case the second field is read too. Each return frees the native
     * images, bitmaps and converted raster it created.
     */
    public final boolean readAccountFields(final Mat image, final ScannedImage scannedImage) throws ScanClipException, TypeOCRException {

        try {
            final MatOfByte encodedImage = new MatOfByte();
            Imgcodecs.imencode(".jpg", image, encodedImage);
            final CameraActivity activity = (CameraActivity) this.context;
            final NativeImage nativeImage = this.imageHelper.toNativeImage(encodedImage.toArray());
            // The JPEG buffer is no longer needed once the native image exists.
            encodedImage.release();
            final long converted = this.ocr.engine.setImageConvertWithRasterData(
                    nativeImage.handle, 5, 40, 10, 70);
            // Truncated to ints this is left 31, top 47, right 98, bottom 94, so the crop is
            // 67×47.
            final Rect braNumberRect = new Rect(
                    (int) 31.496063f,
                    (int) 47.244095f,
                    (int) 98.4252f,
                    (int) 94.48819f);
            final long croppedFirstLine = this.ocr.cropPicture(
                    converted,
                    braNumberRect.left,
                    braNumberRect.top,
                    braNumberRect.right,
                    braNumberRect.bottom);
            final NativeImage firstLineImage = new NativeImage(
                    braNumberRect.width(),
                    braNumberRect.height(),
                    croppedFirstLine,
                    true);
            final Bitmap firstLineBitmap = Bitmap.createBitmap(
                    braNumberRect.width(),
                    braNumberRect.height(),
                    Bitmap.Config.ARGB_8888);
            this.imageHelper.drawTo(firstLineImage, firstLineBitmap,
                    braNumberRect.width(), braNumberRect.height());
            // recognizeText already keeps only the first line of the OCR text.
            final String braNumberText = this.recognizeText(firstLineBitmap);

            if (braNumberText != null && !braNumberText.isEmpty()) {
                final String normalizedBraText =
                        ScanUtil.toHalfWidthDigits(braNumberText.replace("\n", ""));
                // A group-two code needs no second field, so source stays empty and the read
                // succeeds.
                if (ScanUtil.isCodeGroupTwo(normalizedBraText)) {
                    scannedImage.label = normalizedBraText;
                    scannedImage.source = "";
                    this.imageHelper.release(firstLineImage);
                    this.imageHelper.release(nativeImage);
                    if (!firstLineBitmap.isRecycled()) {
                        firstLineBitmap.recycle();
                    }
                    this.imageHelper.engine.freeImage(converted);
                    return true;
                }

                // A code in neither group fails the read and clears both fields.
                if (!ScanUtil.isCodeGroupOne(normalizedBraText)) {
                    scannedImage.label = "";
                    scannedImage.source = "";
                    this.imageHelper.release(firstLineImage);
                    this.imageHelper.release(nativeImage);
                    if (!firstLineBitmap.isRecycled()) {
                        firstLineBitmap.recycle();
                    }
                    this.imageHelper.engine.freeImage(converted);
                    return false;
                }

                // Truncated to (31, 314, 98, 377), this gives a 67×63 crop lower on the card.
                final Rect branchCodeRect = new Rect(
                        (int) 31.496063f,
                        (int) 314.96063f,
                        (int) 98.4252f,
                        (int) 377.95276f);
                final long croppedSecondLine = this.ocr.cropPicture(
                        converted,
                        branchCodeRect.left,
                        branchCodeRect.top,
                        branchCodeRect.right,
                        branchCodeRect.bottom);
                final NativeImage secondLineImage = new NativeImage(
                        branchCodeRect.width(),
                        branchCodeRect.height(),
                        croppedSecondLine,
                        true);
                final Bitmap secondLineBitmap = Bitmap.createBitmap(
                        branchCodeRect.width(),
                        branchCodeRect.height(),
                        Bitmap.Config.ARGB_8888);
                this.imageHelper.drawTo(secondLineImage, secondLineBitmap,
                        branchCodeRect.width(), branchCodeRect.height());

                final String branchCodeText = this.recognizeText(secondLineBitmap);

                final String normalizedBranchText =
                        ScanUtil.toHalfWidthDigits(branchCodeText.replace("\n", ""));
                // The second field is kept only when isAllowedCodePair accepts the pair; the first
                // field is kept either way, and the read still succeeds.
                if (ScanUtil.isAllowedCodePair(normalizedBraText, normalizedBranchText)) {
                    scannedImage.label = normalizedBraText;
                    scannedImage.source = normalizedBranchText;
                } else {
                    scannedImage.label = normalizedBraText;
                    scannedImage.source = "";
                }

                this.imageHelper.release(firstLineImage);
                this.imageHelper.release(nativeImage);
                this.imageHelper.release(secondLineImage);
                if (!firstLineBitmap.isRecycled()) {
                    firstLineBitmap.recycle();
                }
                if (!secondLineBitmap.isRecycled()) {
                    secondLineBitmap.recycle();
                }
                this.imageHelper.engine.freeImage(converted);
                return true;
            }

            // Null or empty OCR text for the first field fails the read.
            scannedImage.label = "";
            scannedImage.source = "";
            this.imageHelper.release(firstLineImage);
            this.imageHelper.release(nativeImage);
            if (!firstLineBitmap.isRecycled()) {
                firstLineBitmap.recycle();
            }
            this.imageHelper.engine.freeImage(converted);
            return false;
        } catch (Exception ex) {
            // Exceptions are rewrapped by type and rethrown.
            if (ex instanceof ScanClipException) {
                ex.toString();
                ex.toString();
                throw new ScanClipException(ex);
            }
            if (ex instanceof TypeOCRException) {
                ex.toString();
                ex.toString();
                throw new TypeOCRException(ex);
            }
            ex.toString();
            ex.toString();
            throw ex;
        }
    }

    /**
     * Runs OCR on the bitmap and returns only the text before the first newline, so "0123\n45"
     * gives "0123"; text without a newline is returned whole.
     */
    public final String recognizeText(final Bitmap bitmap) throws TypeOCRException {
        try {
            final String recognizedText =
                    OcrReader.recognize(this.ocr, bitmap, true).text;
            return recognizedText.contains("\n")
                    ? recognizedText.split("\n")[0]
                    : recognizedText;
        } catch (Exception ex) {
            if (ex instanceof TypeOCRException) {
                throw new TypeOCRException(ex);
            }
            throw ex;
        }
    }
}

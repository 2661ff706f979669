/*
 * Converts camera frames to OpenCV Mats, rotates them, and turns bitmaps into grey buffers for
 * native engines. It also resizes a Mat to a fixed size, encodes it as JPEG and decodes it into a
 * native image for two checks. One check compares black-pixel counts in eight regions against
 * per-form limits, and the other asks the clip engine for shadow regions. Each OpenCV Mat and
 * native image created here is released in the method that made it, and callers own the Mats
 * returned by imageProxyToMat and rotateMat.
 */
package app.recog;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;

import androidx.camera.core.ImageProxy;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.List;

import jp.calvavo.library.scanclip.android.ScanClipException;
import jp.calvavo.library.type.android.NativeEngine;
import jp.solraria.md.jpost.EngineNative;

import app.image.ImageConverter;
import app.image.NativeImage;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

import app.form.FormConfig;
import app.scan.ImageBuffers;


import org.opencv.core.MatOfByte;
import org.opencv.core.CvType;

/**
 * カメラフレーム・Bitmap・Mat の変換と、黒画素率・影部分の判定を行うユーティリティ.
 */
public final class ScanImageUtil {

    /**
     * Bitmap から 8bit グレースケールの画素バッファとパレットを作る.
     * <p>行は下から上の順に並べ、各行は 4 バイト境界まで 0 で埋める。画素バッファは
     * rewind() 済みで返す。
     */
    public static ImageBuffers toGrayBuffers(Bitmap bitmap) {
        ImageBuffers buf = new ImageBuffers();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Holds one int per pixel. With the buffer's default big-endian order, the first byte of
        // each pixel lands in the top eight bits, which the shifts below take as red.
        IntBuffer src = ByteBuffer.allocateDirect(width * height * 4).asIntBuffer();
        bitmap.copyPixelsToBuffer(src);
        // Rounds each row up to a multiple of 4 bytes. For example, width 10 gives 10 + 4 - 2 =
        // 12, so two zero bytes end every row.
        int widthBytes = (width % 4 != 0) ? (width + 4 - width % 4) : width;
        ByteBuffer pixels = ByteBuffer.allocateDirect(widthBytes * height);
        int grey;
        int pix;
        int x;
        for (int y = height - 1; y >= 0; y--) {
            for (x = 0; x < width; x++) {
                pix = src.get(y * width + x);
                int r = (pix >>> 24) & 0xFF;
                int g = (pix >>> 16) & 0xFF;
                int b = (pix >>> 8) & 0xFF;
                // Weights red, green and blue 3:6:1. For example, r=200, g=100, b=50 gives
                // (600+600+50)/10 = 125.
                grey = ((r * 3) + (g * 6) + (b * 1)) / 10;
                // Stores the 0 to 255 grey as the signed byte with the same bits, so 200 is
                // written as -56 (0xC8).
                pixels.put((byte) (grey < 128 ? grey : grey - 256));
            }
            while (widthBytes > x) {
                pixels.put((byte) 0);
                x++;
            }
        }
        ((Buffer) pixels).rewind();
        buf.pixels = pixels;

        // Holds 256 entries of 4 bytes each, where entry i has three bytes equal to i followed by
        // a 0, so index i maps to grey i.
        ByteBuffer palette = ByteBuffer.allocateDirect(1024);
        for (int i = 0; i < 256; i++) {
            palette.put((byte) ((i >= 128) ? (i - 256) : i));
            palette.put((byte) ((i >= 128) ? (i - 256) : i));
            palette.put((byte) ((i >= 128) ? (i - 256) : i));
            palette.put((byte) 0);
        }
        buf.palette = palette;
        return buf;
    }

    /**
     * 画像を 8 分割（上下 2 段 × 横 4 列）し、各領域の黒画素率が設定範囲内かを判定する.
     * <p>範囲を上回れば 4、下回れば 5、すべて範囲内なら 7 を返す。
     */
    public static int checkBlackRatios(ImageConverter imgConverter, Mat inputMat, int scanType,
                                 FormConfig formConfig) throws ScanClipException {
        Mat scaledMat = new Mat();
        EngineNative clipEngine = new EngineNative();
        // The float sizes truncate to 709 by 449, and every region and threshold below is measured
        // on that scaled image.
        Imgproc.resize(inputMat, scaledMat, new org.opencv.core.Size((int) 709.16144F, (int) 449.3189F));

        MatOfByte encoded = new MatOfByte();
        Imgcodecs.imencode(".jpg", scaledMat, encoded);

        NativeImage tinyImage = null;
        try {
            tinyImage = imgConverter.decode(encoded.toArray());

            clipEngine.decodeImage(encoded.toArray());
        } catch (Exception e) {
            if (e instanceof ScanClipException) {
                throw new ScanClipException(e);
            } else {
                throw e;
            }
        } finally {
            scaledMat.release();
            encoded.release();
        }

        // Returns a native image handle that the loop crops from. It must be freed on every exit,
        // which happens both on the early return and at the end.
        long img = clipEngine.borderRunInfoNoBarCode(tinyImage.handle, 75, 200, 20, 75);

        imgConverter.release(tinyImage);

        // Integer division drops the remainder. With width 709, each column is 177 wide and covers
        // x 0 to 707, and with height 449 each row is 224 high.
        int partialWidth = tinyImage.width / 4;
        int partialHeight = tinyImage.height / 2;

        // Checks the upper row left to right (i 0 to 3) and then the lower row (i 4 to 7), so the
        // first region outside the range decides the result.
        for (int i = 0; i < 8; i++) {
            Rect frame;
            if (i < 4) {
                frame = new Rect(
                        partialWidth * i, 0,
                        (i + 1) * partialWidth, partialHeight);
            } else {
                frame = new Rect(
                        partialWidth * (i - 4), partialHeight,
                        partialWidth * (i + 1 - 4), partialHeight * 2);
            }
            long partialImg = new NativeEngine().cropSubPictFromPict(img, frame.left, frame.top,
                    frame.right, frame.bottom);
            int width = frame.width();
            int height = frame.height();
            int numBlack = new NativeEngine().countBlackPixel(partialImg, width, height);
            imgConverter.engine.freeImage(partialImg);

            int baseline;
            int area;
            if (i < 4) {
                // The baseline and area tables are indexed by scanType and then by column 0 to 3,
                // separately for the upper and lower rows.
                baseline = formConfig.bcUpper[scanType][i];
                area = formConfig.wcUpper[scanType][i];
            } else {
                baseline = formConfig.bcLower[scanType][i - 4];
                area = formConfig.wcLower[scanType][i - 4];
            }

            int realBlack = numBlack - baseline;
            // The baseline is subtracted before scaling to a percentage. For example, 1500 black
            // pixels with baseline 500 and area 20000 gives 5.0. An area of 0 gives an infinite or
            // NaN ratio: infinity returns 4, and NaN fails both comparisons and returns 5.
            float blackRatio = (float) realBlack * 100f / (float) area;

            if (!(formConfig.minPercent <= blackRatio && blackRatio <= formConfig.maxPercent)) {
                imgConverter.engine.freeImage(img);

                if (formConfig.maxPercent < blackRatio) {
                    return 4;
                } else {
                    return 5;
                }
            }
        }

        imgConverter.engine.freeImage(img);
        return 7;
    }

    /** 4 隅の座標をもとに影部分の情報（4 要素ずつ）を取得する。 */
    public static int[] detectShadowParts(ImageConverter imgConverter, EngineNative clipEngine,
                                    Mat inputMat, List jCorners, int side) throws ScanClipException {
        Mat scaledMat = new Mat();
        Imgproc.resize(inputMat, scaledMat, new org.opencv.core.Size((int) 709.16144F, (int) 449.3189F));

        MatOfByte encoded = new MatOfByte();
        Imgcodecs.imencode(".jpg", scaledMat, encoded);

        NativeImage tinyImage = null;
        int[] edgeInfo = null;
        try {
            tinyImage = imgConverter.decode(encoded.toArray());

            // Flattens the first four PointF corners into x0, y0, x1, y1 and so on. The list needs
            // at least four PointF entries.
            float[] cropPoints = new float[8];
            for (int i = 0; i < 4; i++) {
                cropPoints[i * 2] = ((PointF) jCorners.get(i)).x;
                cropPoints[i * 2 + 1] = ((PointF) jCorners.get(i)).y;
            }
            // The result is read in groups of four ints (x, y, width, height) and may be null, in
            // which case null is returned.
            edgeInfo = clipEngine.checkShadowPartInfo(tinyImage.handle, cropPoints, side);
            for (int i = 0; edgeInfo != null && i < edgeInfo.length; i = i + 4) {
                int x = edgeInfo[i];
                int y = edgeInfo[i + 1];
                int width = edgeInfo[i + 2];
                int height = edgeInfo[i + 3];
            }
        } catch (Exception e) {
            if (e instanceof ScanClipException) {
                throw new ScanClipException(e);
            } else {
                throw e;
            }
        } finally {
            // The decoded image is released only if decoding succeeded. The Mats are released on
            // every path.
            if (imgConverter != null && tinyImage != null) {
                imgConverter.release(tinyImage);
            }
            encoded.release();
            scaledMat.release();
        }
        return edgeInfo;
    }

    /**
     * カメラフレームの YUV プレーンを OpenCV {@link Mat} のカラー画像に変換する。
     */
    public static Mat imageProxyToMat(ImageProxy image) {
        Mat mat = new Mat();

        ImageProxy.PlaneProxy[] planes = image.getPlanes();
        int w = image.getWidth();
        int h = image.getHeight();
        int pixelStride;
        int rowStride;
        int uvRowStride;
        ImageProxy.PlaneProxy uPlaneProxy = planes[1];
        synchronized (uPlaneProxy) {
            pixelStride = uPlaneProxy.getPixelStride();
        }
        // A pixel stride of 2 means U and V share one interleaved buffer. Those Mats wrap the
        // plane buffers directly with their row strides instead of copying them.
        if (pixelStride == 2) {
            // Chroma channels are interleaved
            ByteBuffer yPlane = planes[0].getBuffer();
            int yPlaneStep = planes[0].getRowStride();
            ByteBuffer uvPlane1 = planes[1].getBuffer();
            int uvPlane1Step = planes[1].getRowStride();
            ByteBuffer uvPlane2 = planes[2].getBuffer();
            int uvPlane2Step = planes[2].getRowStride();
            Mat yMat = new Mat(h, w, CvType.CV_8UC1, yPlane, yPlaneStep);
            Mat uvMat1 = new Mat(h / 2, w / 2, CvType.CV_8UC2, uvPlane1, uvPlane1Step);
            Mat uvMat2 = new Mat(h / 2, w / 2, CvType.CV_8UC2, uvPlane2, uvPlane2Step);
            // The sign of the address difference shows which chroma plane starts first in memory,
            // and that choice sets both the Mat passed in and the conversion code (95 or 97).
            long addr_diff = uvMat2.dataAddr() - uvMat1.dataAddr();

            // Choose the chroma Mat and conversion code by the order of the U/V planes
            if (addr_diff > 0) {
                Imgproc.cvtColorTwoPlane(yMat, uvMat1, mat, 95);
            } else {
                Imgproc.cvtColorTwoPlane(yMat, uvMat2, mat, 97);
            }
            yMat.release();
            uvMat1.release();
            uvMat2.release();
        } else {
            // Chroma channels are not interleaved
            byte[] yuv = new byte[w * (h + h / 2)];
            ByteBuffer yPlane = planes[0].getBuffer();
            ByteBuffer uPlane = planes[1].getBuffer();
            ByteBuffer vPlane = planes[2].getBuffer();

            int yPos = 0;
            rowStride = planes[0].getRowStride();
            if (rowStride == w) { // Copy whole plane from buffer to byte array
                yPlane.get(yuv, 0, w * h);
                yPos = w * h;
            } else {
                // Copy row by row and remove padding
                int padding = rowStride - w;
                for (int i = 0; i < h; i++) {
                    yPlane.get(yuv, yPos, w);
                    yPos += w;
                    // No skip follows the last row, since that row may not be followed by a full
                    // row of padding, and moving the position past the limit would throw.
                    if (i < h - 1) {
                        ((Buffer) yPlane).position(yPlane.position() + padding);
                    }
                }
            }

            uvRowStride = planes[1].getRowStride();

            int uvWidth = w / 2;
            int uvHeight = h / 2;
            // The row stride of plane 1 is used as the padding for plane 2 as well.
            int padding = uvRowStride - uvWidth;
            if (padding == 0) {
                int len = (w * h) / 4;
                uPlane.get(yuv, yPos, len);
                vPlane.get(yuv, yPos + len, len);
            } else {
                for (int i = 0; i < uvHeight; i++) {
                    uPlane.get(yuv, yPos, uvWidth);
                    yPos += uvWidth;
                    if (i < uvHeight - 1) {
                        ((Buffer) uPlane).position(uPlane.position() + padding);
                    }
                }
                for (int i = 0; i < uvHeight; i++) {
                    vPlane.get(yuv, yPos, uvWidth);
                    yPos += uvWidth;
                    if (i < uvHeight - 1) {
                        ((Buffer) vPlane).position(vPlane.position() + padding);
                    }
                }
            }

            // A single-channel Mat 1.5 times the frame height holds the Y, U and V bytes one after
            // another for the conversion with code 105.
            Mat yuvMat = new Mat(h + (h / 2), w, CvType.CV_8UC1);
            yuvMat.put(0, 0, yuv);
            Imgproc.cvtColor(yuvMat, mat, 105);
            yuvMat.release();
        }
        return mat;
    }

    /** 指定角度（0/90/180/270）で回転した Mat を返す。それ以外の角度では複製を返す。 */
    public static Mat rotateMat(Mat src, int rotationDegrees) {
        Mat dst = new Mat();
        switch (rotationDegrees) {
            case 0:
                // The 0 case and unknown angles return a clone, so the caller always gets a
                // separate Mat to release, independent of src.
                return src.clone();
            case 90:
                Core.rotate(src, dst, 0);
                break;
            case 180:
                Core.rotate(src, dst, 1);
                break;
            case 270:
                Core.rotate(src, dst, 2);
                break;
            default:
                return src.clone();
        }
        return dst;
    }
}

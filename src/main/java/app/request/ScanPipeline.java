/*
 * Runs one captured frame through fixed stages: rotation, downscaling, JPEG encoding, form
 * matching, field reading, file saving and reporting. Then it releases the native engine and
 * finishes the activity. Each worker stage runs on its own named thread that process starts and
 * joins at once. The stages therefore run strictly in order and pass data through the fields
 * bitmap, payload, matchResult and recognitionResult. A failure before saving calls
 * showErrorFragment and returns, while save failures only set error flags in
 * resultStore.textResults.
 */
package app.request;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.camera.core.ImageProxy;

import app.form.FormConfig;
import app.scan.CameraResetTask;
import app.scan.DocumentScanner;
import app.scan.PassbookScanner;
import app.scan.model.ScanSettings;
import app.scan.model.ScannedImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;

import jp.solraria.md.jpostlib.CameraActivity;

public final class ScanPipeline {


    static{
        // An UnsatisfiedLinkError while loading the OpenCV native library is printed rather than
        // rethrown, so class initialization still succeeds.
        try {
            System.loadLibrary("opencv_java4");
        }catch (UnsatisfiedLinkError e){
            e.printStackTrace();
        }
    }
    public final Context context;
    public final ScannedImage saveOptions;
    public final int[] recognizerParams;
    public final ScanSettings outputPaths;
    /**
     * Set by RotateTask, possibly replaced by the downscaled copy in process, and null after a
     * failed rotation.
     */
    public Bitmap bitmap;
    public DocumentScanner recognizer;
    public ImagePayload payload;
    public String recognitionResult;
    /**
     * Shared with the close, recognize and save tasks: it supplies the engine, field reading, both
     * save methods and the result maps sent to the session controller.
     */
    public final PassbookScanner resultStore;
    public final FormConfig settings;
    public MatchResult matchResult;

    public ScanPipeline(CameraActivity context, ScanSettings outputPaths, int[] recognizerParams, ScannedImage saveOptions, PassbookScanner resultStore, FormConfig settings) {
        this.context = context;
        this.outputPaths = outputPaths;
        this.recognizerParams = recognizerParams;
        this.saveOptions = saveOptions;
        this.resultStore = resultStore;
        this.settings = settings;
    }

    /*********************
     **  public method  **
     *********************/

    /**
     * パイプラインスレッドのメイン処理
     */
    @SuppressLint("RestrictedApi")
    public final void process(ImageProxy image) {
        ScanSettings outputPaths = this.outputPaths;
        long startTimestamp = System.currentTimeMillis();
        Context context = this.context;
        final CameraActivity camera = (CameraActivity) context;
        // マッチングオブジェクトを生成
        matchResult = new app.request.MatchResult();

        // 1. 画像の向きを調整
        {
            // 回転タスクを生成し、スレッドに投げる
            RotateTask rotateTask = new RotateTask(this, image);
            Thread rotateThread = new Thread(rotateTask);
            rotateThread.setName("rotateThread");
            rotateThread.start();
            // タスク完了待ち
            long tmpTime1 = System.currentTimeMillis();
            try {
                // Joining makes the bitmap written on rotateThread visible here; an interrupt
                // while waiting is treated as a failed rotation.
                rotateThread.join();
            } catch (Exception e) {
                bitmap = null;
                e.printStackTrace();
            } finally {
                tmpTime1 = System.currentTimeMillis();
            }
        }
        // チェック
        if (bitmap == null) {
            // nullの場合
            camera.showErrorFragment();
            // Every early return skips finish() at the end; showErrorFragment itself closes the
            // engine and hides the progress.
            return;
        }

        // 2. 画素数が超過する場合は縮小
        {
            Bitmap maxBitmap = null;
            // Above 16,000,000 pixels the image is scaled to fit 3840x2160 (or 2160x3840 when
            // portrait) keeping its aspect ratio, e.g. 5000x4000 (20,000,000) becomes 2700x2160.
            if (bitmap.getWidth() * bitmap.getHeight() > 16000000) {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                double scale = Math.min(3840.0 / Math.max(w, h), 2160.0 / Math.min(w, h));
                maxBitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) Math.round(w * scale)), Math.max(1, (int) Math.round(h * scale)), true);
                bitmap = maxBitmap;
            }
        }

        byte[] data = null;
        {
            try {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // These quality-100 JPEG bytes become both the recognizer input and the stored
                // original image, so the stored original reflects any downscaling above.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                data = stream.toByteArray();
            } catch (Exception e) {
                e.printStackTrace();
                camera.showErrorFragment();
                return;
            }
        }

        // 認識器と入力データを生成
        try {
            // A new DocumentScanner is built for each frame from the output paths and recognizer
            // parameters; a constructor failure aborts like the other stages.
            recognizer = new DocumentScanner(context, outputPaths, recognizerParams);
            bitmap.getWidth();
            bitmap.getHeight();
            ImagePayload input = new ImagePayload(data, saveOptions);
            payload = input;
        } catch (Exception e) {
            e.printStackTrace();
            camera.showErrorFragment();
            return;
        }

        HashMap<String, byte[]> imgBytesMap = resultStore.imageResults;
        try {
            // 3. オリジナル画像保存
            imgBytesMap.put("KEY_ORIGINAL_IMAGE", data);
        } catch (Exception e) {
            e.printStackTrace();
            camera.showErrorFragment();
            return;
        }

        // 4. 帳票種別判定
        {
            // マッチングタスクを生成し、スレッドに投げる
            MatchTask matchTask = new MatchTask(this);
            Thread matchThread = new Thread(matchTask);
            matchThread.setName("matchingThread");
            matchThread.start();
            // タスク完了待ち
            long tmpTime1 = System.currentTimeMillis();
            try {
                // After the join, matchResult holds whatever recognize returned, or null when it
                // threw or the wait was interrupted.
                matchThread.join();
            } catch (Exception e) {
                matchResult = null;
                e.printStackTrace();
            } finally {
                tmpTime1 = System.currentTimeMillis();
            }
        }
        // チェック
        if (matchResult == null) {
            // nullの場合
            camera.showErrorFragment();
            return;
        }
        // チェック
        if (matchResult.clipData == null) {
            // nullの場合
            camera.showErrorFragment();
            return;
        }
        try {
            // クリップ済み画像保存
            imgBytesMap.put("KEY_CLIPPING_IMAGE", matchResult.clipData);
        } catch (Exception e) {
            e.printStackTrace();
            camera.showErrorFragment();
            return;
        }

        // 5. フィールド情報読み取り
        {
            // 認識タスクを生成し、スレッドに投げる
            RecognizeTask recognizeTask = new RecognizeTask(this);
            Thread recognizeThread = new Thread(recognizeTask);
            recognizeThread.setName("recognizationThread");
            long startTimestamp2 = System.currentTimeMillis();
            recognizeThread.start();
            // タスク完了待ち
            long tmpTime1 = System.currentTimeMillis();
            try {
                recognizeThread.join();
            } catch (Exception e) {
                recognitionResult = null;
                e.printStackTrace();
            } finally {
                tmpTime1 = System.currentTimeMillis();
                String debugmsg = outputPaths.name;
            }
        }
        // チェック
        if (recognitionResult == null || recognitionResult.isEmpty()) {
            // nullか空の場合
            camera.showErrorFragment();
            return;
        }
        // 6. JPEG/TIFF画像保存
        try {
            // mkdir creates only the last directory level, and its failure does not stop this
            // stage; SaveTask reports each file's outcome through its error flag.
            File root = new File(outputPaths.name);
            if (!root.exists()) {
                boolean mkdirRes = root.mkdir();
                if(!mkdirRes)
                {
                    String absPath = root.getAbsolutePath();
                }
            }
            // outputPaths.path and outputPaths.type name the JPEG and TIFF files inside the
            // outputPaths.name directory.
            File jpegFile = new File(outputPaths.name, outputPaths.path);
            File tiffFile = new File(outputPaths.name, outputPaths.type);
            String jpegPath = jpegFile.getAbsolutePath();
            String tiffPath = tiffFile.getAbsolutePath();

            SaveTask saveTask = new SaveTask(this, jpegFile, jpegPath, tiffFile, tiffPath);
            Thread saveThread = new Thread(saveTask);
            saveThread.setName("saveThread");
            saveThread.start();

            try {
                // Unlike the earlier stages, a failed save or an interrupted wait does not abort;
                // the results are still reported with whatever flags SaveTask has set.
                saveThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // 7. パイプライン結果コールバック
        try {
            long endTimestamp = System.currentTimeMillis();
            HashMap<String, String> strResult = resultStore.textResults;
            // Capture time is the activity's lastTime minus startTime, e.g. 1000 and 1350 give
            // "350ms"; RECOG_TIME runs from the start of process to here, covering every stage
            // through saving.
            String valstr = String.valueOf(camera.lastTime - camera.startTime);
            strResult.put("CAPTURE_TIME", valstr + "ms");
            long lT = (endTimestamp - startTimestamp);
            valstr = String.valueOf(lT);
            strResult.put("RECOG_TIME", valstr + "ms");
            try{
                // Exceptions from the callback are caught, so the maps are still cleared and the
                // engine is still closed.
                CameraActivity.sessionController.onResults(strResult, imgBytesMap);
            }catch (Exception ex){
                ex.printStackTrace();
            }
            // 結果受け取り後にクリア
            strResult.clear();
            imgBytesMap.clear();

            HashMap<String, android.graphics.Rect> objResult = resultStore.rectResults;
            objResult.clear();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // エンジン解放
        CloseEngineTask closeTask = new CloseEngineTask(this);
        Thread closeThread = new Thread(closeTask);
        closeThread.setName("finalThread");
        closeThread.start();
        try {
            closeThread.join();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // runOnUiThread runs the reset on the UI thread; when process is on another thread it
        // continues without waiting for the reset.
        camera.runOnUiThread(new CameraResetTask(camera));
        try {
            camera.startWorkerThreads();
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
        camera.finish();
    }
}

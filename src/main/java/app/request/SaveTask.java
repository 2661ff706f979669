/*
 * Writes the match result's clipData through resultStore twice, first with saveScaledImage to the
 * JPEG path, then with saveFieldImage to the TIFF path. Each outcome is recorded in
 * resultStore.textResults as "0" for success or "1" for failure. Every step catches its own
 * exceptions, so one failure never blocks the later steps.
 */
package app.request;

import java.io.File;
import java.nio.file.Files;

import jp.calvavo.library.scanclip.android.ScanClipException;

public final class SaveTask implements Runnable {

    public final ScanPipeline pipeline;
    public final File jpegFile;
    public final String jpegPath;
    public final File tiffFile;
    public final String tiffPath;

    public SaveTask(ScanPipeline pipeline, File jpegFile, String jpegPath, File tiffFile, String tiffPath) {

        this.pipeline = pipeline;
        this.jpegFile = jpegFile;
        this.jpegPath = jpegPath;
        this.tiffFile = tiffFile;
        this.tiffPath = tiffPath;
    }

    @Override
    public final void run() {
        boolean jpegResult = false;
        boolean tiffResult = false;
        File tiffFile = this.tiffFile;
        File jpegFile = this.jpegFile;
        ScanPipeline pipeline = this.pipeline;
        String jpegPath = this.jpegPath;

        try{
            // The old file is removed first, so a failed save does not leave the previous image at
            // this path unless the delete itself failed; a delete failure is only printed.
            if(Files.exists(jpegFile.toPath())){
                Files.delete(jpegFile.toPath());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            jpegResult = pipeline.resultStore.saveScaledImage(pipeline.matchResult.clipData,jpegPath);
        } catch (ScanClipException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        String key = "KEY_FILESAVE_JPEG_ERROR";

        // The flag stays "1" unless saveScaledImage returned true, so a thrown exception also
        // counts as failure.
        String val = "1";
        if (jpegResult) {
            val = "0";
        }
        pipeline.resultStore.textResults.put(key, val);
        try{
            if(Files.exists(tiffFile.toPath())){
                Files.delete(tiffFile.toPath());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // The TIFF is written from the same clipData bytes as the JPEG, not from the JPEG file
            // just saved.
            tiffResult = pipeline.resultStore.saveFieldImage(pipeline.matchResult.clipData, tiffPath);
        } catch (ScanClipException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String key2 = "KEY_FILESAVE_TIFF_ERROR";
        String val2 = "1";
        if (tiffResult) {
            val2 = "0";
        }
        pipeline.resultStore.textResults.put(key2, val2);
    }
}

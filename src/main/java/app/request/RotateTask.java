/*
 * Decodes the bytes of a captured ImageProxy's first plane with BitmapFactory, rotates the decoded
 * bitmap by the reported rotation minus 90 degrees, and stores the filtered copy in
 * pipeline.bitmap. Any exception along the way sets pipeline.bitmap to null, which the pipeline
 * reads as a failed rotation and answers by showing its error screen.
 */
package app.request;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

public final class RotateTask implements Runnable {

    public final ScanPipeline pipeline;
    public final ImageProxy image;

    public RotateTask(ScanPipeline pipeline, ImageProxy image) {
        this.pipeline = pipeline;
        this.image = image;
    }

    @Override
    public final void run() {
        ScanPipeline pipeline = this.pipeline;
        ImageProxy image = this.image;
        try {
            Bitmap bitmap;
            if (image == null || image.getPlanes()[0] == null) {
                bitmap = null;
            } else {
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                int capacity = buffer.capacity();
                byte[] data = new byte[capacity];
                buffer.get(data, 0, capacity);
                bitmap = BitmapFactory.decodeByteArray(data, 0, capacity, null);
            }
            // Example: a reported rotation of 90 gives 0, 180 gives 90, and 0 gives -90.
            float rotation = image.getImageInfo().getRotationDegrees() - 90.0F;
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            pipeline.bitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true
            );
        } catch (Exception e) {
            e.printStackTrace();
            pipeline.bitmap = null;
        }
    }
}

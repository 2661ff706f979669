// Stand-in for the TIFF decoder (org.beyka.tiffbitmapfactory), which is not served: decodes a
// TIFF file with the JDK's own TIFF reader (javax.imageio) into an android.graphics.Bitmap.
// Only the members the app calls: Options (directory, sample size, bounds-only decoding and the
// memory limit) and decodeFile.
package org.beyka.tiffbitmapfactory;

import android.graphics.Bitmap;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public final class TiffBitmapFactory {

    private TiffBitmapFactory() {
    }

    public static final class Options {
        /** The directory (page) of the file to decode, from 0. */
        public int inDirectoryNumber = 0;
        /** Only outWidth and outHeight are filled; decodeFile returns null. */
        public boolean inJustDecodeBounds = false;
        /** Every inSampleSize-th pixel in each direction is kept (1 keeps all). */
        public int inSampleSize = 1;
        /** The most bytes the decoded picture may take (4 per pixel); 0 or less means no limit. */
        public long inAvailableMemory = 0L;
        public int outWidth = -1;
        public int outHeight = -1;
    }

    /**
     * Returns null when the file is missing or no TIFF, the directory does not exist, only the
     * bounds were asked for, or the picture would need more than inAvailableMemory.
     */
    public static Bitmap decodeFile(File file, Options options) {
        if (file == null || !file.isFile()) {
            return null;
        }
        Options opts = options != null ? options : new Options();
        try (ImageInputStream input = ImageIO.createImageInputStream(file)) {
            if (input == null) {
                return null;
            }
            Iterator<ImageReader> readers = ImageIO.getImageReadersByFormatName("tiff");
            if (!readers.hasNext()) {
                return null;
            }
            ImageReader reader = readers.next();
            try {
                reader.setInput(input, false, true);
                int index = Math.max(0, opts.inDirectoryNumber);
                opts.outWidth = reader.getWidth(index);
                opts.outHeight = reader.getHeight(index);
                if (opts.inJustDecodeBounds) {
                    return null;
                }
                int sample = Math.max(1, opts.inSampleSize);
                long width = (opts.outWidth + sample - 1) / sample;
                long height = (opts.outHeight + sample - 1) / sample;
                if (opts.inAvailableMemory > 0 && width * height * 4L > opts.inAvailableMemory) {
                    return null;
                }
                ImageReadParam param = reader.getDefaultReadParam();
                param.setSourceSubsampling(sample, sample, 0, 0);
                BufferedImage image = reader.read(index, param);
                int w = image.getWidth();
                int h = image.getHeight();
                int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
                return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
            } finally {
                reader.dispose();
            }
        } catch (Exception e) {
            return null;
        }
    }
}

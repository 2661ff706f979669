package app.scan;

import java.nio.ByteBuffer;

/**
 * An 8-bit grey image for the OCR engine, as ScanImageUtil.toGrayBuffers builds it: the pixel
 * rows and the 256-entry palette (direct buffers).
 */
public final class ImageBuffers {
    public ByteBuffer pixels;
    public ByteBuffer palette;
}

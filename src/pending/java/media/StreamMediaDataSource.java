/*
 * Serves a MediaDataSource from a seekable stream and remembers where the last read ended, so
 * sequential reads skip the seek. The size is reported as unknown.
 */
package media;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {

    public final ColorIndicatorDrawable.AddressInfo stream;
    /**
     * Holds -1 after a failed read, which forces a seek on the next call and skips the past-end
     * check.
     */
    public long position;

    public StreamMediaDataSource(ColorIndicatorDrawable.AddressInfo addressInfo) {
        this.stream = addressInfo;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // A zero-size request returns 0 before the position is checked, so even a negative
        // position gives 0.
        if (size == 0) {
            return 0;
        } else if (position < 0) {
            return -1;
        }
        long currentPosition = this.position;
        ColorIndicatorDrawable.AddressInfo addressInfo = this.stream;
        try {
            if (currentPosition != position) {
                // Only forward jumps are checked against available(); for example, at 100 with 50
                // bytes available, a request at 150 or beyond returns -1 without seeking.
                if (currentPosition >= 0 && position >= currentPosition + addressInfo.available()) {
                    // requested position lies past the end of the data
                    return -1;
                }
                addressInfo.seek(position);
                this.position = position;
            }

            // Caps the read at the bytes available from the current position.
            size = size > addressInfo.available() ? addressInfo.available() : size;
            int bytesRead = addressInfo.read(buffer, offset, size);

            if (bytesRead >= 0) {
                this.position += bytesRead;
                return bytesRead;
            }
        } catch (IOException e) {
            // a failed seek or read is reported as end of data
        }

        // Reached on a negative read count or an IOException, and marks the position as unknown.
        this.position = -1;
        return -1;
    }

    @Override
    public long getSize() throws IOException {
        return -1; // Size is unknown.
    }

    @Override
    public void close() throws IOException {
    }

}

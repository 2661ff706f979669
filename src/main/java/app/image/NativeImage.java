package app.image;

/**
 * An image held by the scan-clip engine (jp.calvavo.library.scanclip): its native handle and
 * size. The scanners read the handle as handle or address (two names in the release build);
 * both hold the same value. owned says whether releasing it frees the native memory.
 */
public final class NativeImage {
    public final long handle;
    public final long address;
    public final int width;
    public final int height;
    public final boolean owned;

    public NativeImage(int width, int height, long handle, boolean owned) {
        this.width = width;
        this.height = height;
        this.handle = handle;
        this.address = handle;
        this.owned = owned;
    }
}

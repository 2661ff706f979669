package app.scan.model;

import android.graphics.PointF;
import android.util.Size;

import java.util.List;

public final class ScannedImage {
    public String source = "";
    public int frameCount;
    public int pageCount;
    public int rotation;
    public List<PointF> corners;
    public String label = "";
    public Size size;

    public final Size getOrientedSize() {
        int i = this.rotation;
        // Returns the same Size instance unless rotation is 90 or 270. For those two values, size
        // must be set.
        return (i == 90 || i == 270) ? new Size(size.getHeight(), size.getWidth()) : size;
    }
}

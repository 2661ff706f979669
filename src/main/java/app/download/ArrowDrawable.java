/*
 * Animates a stroked icon between three horizontal bars and an arrow pointing left. Each of three
 * line segments has its two endpoints slide along their own two-part curved tracks as progress
 * goes from 0 to 1. The constructor builds every track in density-3 coordinates, rescales it with
 * scalePath, and wraps each pair of tracks in a PathMeasurePair; two pairs, one per endpoint, form
 * an ArrowSegment. On draw, each segment reads the shared progress, writes its endpoints into the
 * shared startPoint and endPoint arrays, pulls them in by arrowGap and strokes one line. The
 * mirrored flag swaps in a second set of three segments and flips the canvas vertically.
 */
package app.download;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ArrowDrawable extends Drawable {
    /**
     * Square intrinsic size in pixels; draw works in this space from the origin and never reads
     * getBounds().
     */
    public final Rect bounds;
    private final float ARROW_SIZE_CONSTANT = 23.5f;
    private final float strokeWidth = 2.0f;
    /**
     * Half the stroke width in pixels; each line end is pulled in by this much so that its round
     * cap, which reaches half a stroke width past the end, ends at the tracked point.
     */
    public final float arrowGap;
    public final Paint strokePaint = new Paint(129);
    /**
     * Each ArrowSegment is one line of the icon; the first three are drawn when not mirrored, the
     * last three when mirrored.
     */
    public final ArrowSegment firstArrowStart;
    public final ArrowSegment firstArrowEnd;
    public final ArrowSegment secondArrowStart;
    public final ArrowSegment thirdArrowStart;
    public final ArrowSegment fourthArrowStart;
    public final ArrowSegment fifthArrowStart;
    /**
     * When true, both line ends are inset by arrowGap before the line is drawn.
     */
    public final boolean drawLines = true;
    /**
     * Scratch buffers shared by all segments; each drawSegment call overwrites both before
     * drawing, so they only ever hold the last segment drawn.
     */
    public final float[] startPoint = {0.0f, 0.0f};
    public final float[] endPoint = {0.0f, 0.0f};
    /**
     * Read by all six segments and kept within 0..1 by setProgress; 0 gives the bars, 1 the arrow.
     */
    public float progress = 0.0f;
    public boolean mirrored = false;

    public ArrowDrawable(Resources resources) {
        float density = resources.getDisplayMetrics().density;
        // Example at density 3: the stroke is 6 px and the gap 3 px.
        this.arrowGap = (this.strokeWidth * density) / 2.0f;
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint.setColor(-16777216);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(this.strokeWidth * density);
        // Density 3 gives (int) 70.5 = 70 px, matching the roughly 70-unit extent of the density-3
        // coordinates; density 2 gives 47.
        int size = (int) (density * this.ARROW_SIZE_CONSTANT);
        this.bounds = new Rect(0, 0, size, size);
        Path path = new Path();
        // rMoveTo on an empty path is relative to the origin, so it places the start absolutely;
        // the rCubicTo is relative to that point, so this track ends at (60.532, 17.235), where
        // path2 begins, and the endpoint does not jump at the half-way switch.
        path.rMoveTo(5.042f, 20.0f);
        path.rCubicTo(8.125f, -16.317f, 39.753f, -27.851f, 55.49f, -2.765f);
        Path path2 = new Path();
        path2.rMoveTo(60.531f, 17.235f);
        path2.rCubicTo(11.301f, 18.015f, -3.699f, 46.083f, -23.725f, 43.456f);
        scalePath(path, density);
        scalePath(path2, density);
        // Start point of the top bar: (5.042, 20) at progress 0 and (36.806, 60.691) at progress
        // 1, in density-3 units.
        PathMeasurePair pathMeasurePair = new PathMeasurePair(path, path2);
        Path path3 = new Path();
        path3.rMoveTo(69.959f, 20.0f);
        path3.rCubicTo(-1.457f, 16.75f, -4.512f, 37.982f, -27.557f, 42.699f);
        Path path4 = new Path();
        path4.rMoveTo(42.402f, 62.699f);
        // Unlike its neighbours this cubicTo is absolute, so its control and end points are given
        // directly, ending at (8.807, 32.823).
        path4.cubicTo(18.333f, 67.418f, 8.807f, 45.646f, 8.807f, 32.823f);
        scalePath(path3, density);
        scalePath(path4, density);
        PathMeasurePair pathMeasurePair2 = new PathMeasurePair(path3, path4);
        // At progress 0 this segment runs from (5.042, 20) to (69.959, 20), the top bar; at 1 from
        // (36.806, 60.691) to (8.807, 32.823), the lower stroke of the arrow head.
        this.firstArrowStart = new ArrowSegment(pathMeasurePair, pathMeasurePair2);
        Path path5 = new Path();
        path5.rMoveTo(5.042f, 38.0f);
        path5.cubicTo(5.042f, 20.333f, 18.625f, 6.791f, 35.0f, 6.791f);
        Path path6 = new Path();
        path6.rMoveTo(35.0f, 6.791f);
        path6.rCubicTo(16.083f, 0.0f, 26.853f, 16.702f, 26.853f, 28.209f);
        scalePath(path5, density);
        scalePath(path6, density);
        PathMeasurePair pathMeasurePair3 = new PathMeasurePair(path5, path6);
        Path path7 = new Path();
        path7.rMoveTo(59.959f, 38.0f);
        path7.rCubicTo(5.0f, 7.926f, -3.709f, 23.416f, -24.958f, 23.416f);
        Path path8 = new Path();
        path8.rMoveTo(35.0f, 61.416f);
        path8.rCubicTo(-7.5f, 0.0f, -23.946f, -8.211f, -23.946f, -26.416f);
        scalePath(path7, density);
        scalePath(path8, density);
        PathMeasurePair pathMeasurePair4 = new PathMeasurePair(path7, path8);
        // Middle bar: at progress 0 from (5.042, 38) to (59.959, 38); at 1 from (61.853, 35) to
        // (11.054, 35), the arrow shaft.
        this.firstArrowEnd = new ArrowSegment(pathMeasurePair3, pathMeasurePair4);
        Path path9 = new Path();
        path9.rMoveTo(5.042f, 56.0f);
        path9.cubicTo(2.5f, 43.312f, 0.013f, 26.546f, 9.475f, 17.346f);
        Path path10 = new Path();
        path10.rMoveTo(9.475f, 17.346f);
        path10.rCubicTo(9.462f, -9.2f, 24.188f, -10.353f, 27.326f, -8.245f);
        scalePath(path9, density);
        scalePath(path10, density);
        PathMeasurePair pathMeasurePair5 = new PathMeasurePair(path9, path10);
        Path path11 = new Path();
        path11.rMoveTo(49.959f, 56.0f);
        path11.rCubicTo(8.021f, 4.08f, -5.584f, 13.699f, -22.361f, 6.74f);
        Path path12 = new Path();
        path12.rMoveTo(27.598f, 62.699f);
        path12.rCubicTo(-15.723f, -6.521f, -18.8f, -23.543f, -18.8f, -25.642f);
        scalePath(path11, density);
        scalePath(path12, density);
        PathMeasurePair pathMeasurePair6 = new PathMeasurePair(path11, path12);
        // Bottom bar: at progress 0 from (5.042, 56) to (49.959, 56); at 1 from (36.801, 9.101) to
        // (8.798, 37.057), the upper stroke of the arrow head.
        this.secondArrowStart = new ArrowSegment(pathMeasurePair5, pathMeasurePair6);
        // The mirrored set starts with bars at y 14, 32 and 50 of lengths about 45, 55 and 65;
        // draw flips y to 70 - y at density 3, so they appear at 56, 38 and 20, the same layout as
        // the unmirrored bars.
        Path path13 = new Path();
        path13.rMoveTo(5.042f, 14.0f);
        path13.rCubicTo(8.125f, -16.317f, 39.753f, -27.851f, 55.49f, 4.765f);
        Path path14 = new Path();
        path14.rMoveTo(60.531f, 17.235f);
        path14.rCubicTo(11.301f, 18.015f, -3.699f, 46.083f, -23.725f, 43.456f);
        scalePath(path13, density);
        scalePath(path14, density);
        PathMeasurePair pathMeasurePair7 = new PathMeasurePair(path13, path14);
        Path path15 = new Path();
        path15.rMoveTo(49.959f, 14.0f);
        path15.rCubicTo(19.457f, 22.75f, 16.512f, 43.982f, -7.557f, 48.699f);
        Path path16 = new Path();
        path16.rMoveTo(42.402f, 62.699f);
        path16.cubicTo(18.333f, 67.418f, 8.807f, 45.646f, 8.807f, 34.5f);
        scalePath(path15, density);
        scalePath(path16, density);
        PathMeasurePair pathMeasurePair8 = new PathMeasurePair(path15, path16);
        this.thirdArrowStart = new ArrowSegment(pathMeasurePair7, pathMeasurePair8);
        Path path17 = new Path();
        path17.rMoveTo(5.042f, 32.0f);
        path17.cubicTo(5.042f, 20.333f, 18.625f, 6.791f, 35.0f, 6.791f);
        Path path18 = new Path();
        path18.rMoveTo(35.0f, 6.791f);
        path18.rCubicTo(16.083f, 0.0f, 26.853f, 16.702f, 26.853f, 28.209f);
        scalePath(path17, density);
        scalePath(path18, density);
        PathMeasurePair pathMeasurePair9 = new PathMeasurePair(path17, path18);
        Path path19 = new Path();
        path19.rMoveTo(59.959f, 32.0f);
        path19.rCubicTo(5.0f, 13.926f, -3.709f, 29.416f, -24.958f, 29.416f);
        Path path20 = new Path();
        path20.rMoveTo(35.0f, 61.416f);
        path20.rCubicTo(-7.5f, 0.0f, -23.946f, -8.211f, -23.946f, -26.416f);
        scalePath(path19, density);
        scalePath(path20, density);
        PathMeasurePair pathMeasurePair10 = new PathMeasurePair(path19, path20);
        this.fourthArrowStart = new ArrowSegment(pathMeasurePair9, pathMeasurePair10);
        Path path21 = new Path();
        path21.rMoveTo(5.042f, 50.0f);
        path21.cubicTo(2.5f, 43.312f, 0.013f, 26.546f, 9.475f, 17.346f);
        Path path22 = new Path();
        path22.rMoveTo(9.475f, 17.346f);
        path22.rCubicTo(9.462f, -9.2f, 24.188f, -10.353f, 27.326f, -8.245f);
        scalePath(path21, density);
        scalePath(path22, density);
        PathMeasurePair pathMeasurePair11 = new PathMeasurePair(path21, path22);
        Path path23 = new Path();
        path23.rMoveTo(69.959f, 50.0f);
        path23.rCubicTo(-12.021f, 10.08f, -25.584f, 19.699f, -42.361f, 12.74f);
        Path path24 = new Path();
        path24.rMoveTo(27.598f, 62.699f);
        path24.rCubicTo(-15.723f, -6.521f, -18.8f, -23.543f, -18.8f, -25.642f);
        scalePath(path23, density);
        scalePath(path24, density);
        PathMeasurePair pathMeasurePair12 = new PathMeasurePair(path23, path24);
        this.fifthArrowStart = new ArrowSegment(pathMeasurePair11, pathMeasurePair12);
    }

    // Path coordinates are laid out for a density of 3
    public static void scalePath(Path path, float density) {
        // Skips the transform when the coordinates already fit the screen density.
        if (density == 3.0f) {
            return;
        }
        Matrix matrix = new Matrix();
        // Example: density 2 gives scale 0.667, so (69.959, 20) becomes about (46.64, 13.33);
        // scaling about the origin keeps the icon anchored at the top-left of its bounds.
        float scale = density / 3.0f;
        matrix.setScale(scale, scale, 0.0f, 0.0f);
        path.transform(matrix);
    }

    /**
     * Holds two tracks and their lengths, measured once, so positions can be looked up by fraction
     * of length on every draw.
     */
    public static final class PathMeasurePair {
        public final PathMeasure first;
        public final float firstLength;
        public final PathMeasure second;
        public final float secondLength;

        public PathMeasurePair(Path firstPath, Path secondPath) {
            // forceClosed false measures each curve as open, so no closing segment back to its
            // start is counted.
            this.first = new PathMeasure(firstPath, false);
            this.second = new PathMeasure(secondPath, false);
            this.firstLength = this.first.getLength();
            this.secondLength = this.second.getLength();
        }

        // The first half of the fraction walks the first path, the second half the second path
        public static final void getPosition(PathMeasurePair pair, float fraction, float[] point) {
            // Example: fraction 0.25 lands half-way along the first path, 0.5 exactly at its end,
            // and 0.75 half-way along the second path.
            if (fraction <= 0.5f) {
                // getPosTan writes x and y into point[0] and point[1]; the tangent is not needed,
                // so null is passed.
                pair.first.getPosTan(pair.firstLength * (fraction * 2.0f), point, null);
            } else {
                pair.second.getPosTan(pair.secondLength * ((fraction - 0.5f) * 2.0f), point, null);
            }
        }
    }

    /**
     * Inner class, so each segment reads progress, the scratch arrays and the paint of the
     * drawable that built it.
     */
    public final class ArrowSegment {
        public final PathMeasurePair end;
        public final PathMeasurePair start;

        public ArrowSegment(PathMeasurePair start, PathMeasurePair end) {
            this.start = start;
            this.end = end;
        }

        private ArrowDrawable getOuter() {
            return ArrowDrawable.this;
        }

        public static final void drawSegment(ArrowSegment arrowSegment, Canvas canvas) {
            ArrowDrawable outer = arrowSegment.getOuter();
            // Both ends use the same progress, so they move in step along their tracks.
            PathMeasurePair.getPosition(arrowSegment.start, outer.progress, outer.startPoint);
            PathMeasurePair.getPosition(arrowSegment.end, outer.progress, outer.endPoint);
            if (outer.drawLines) {
                // Pull both ends of the line inward by the gap
                float[] end = outer.endPoint;
                float[] start = outer.startPoint;
                float dx = end[0] - start[0];
                float dy = end[1] - start[1];
                float length = (float) Math.sqrt((dy * dy) + (dx * dx));
                float gap = outer.arrowGap;
                // Example: length 60 and gap 3 give startRatio 0.95 and endRatio 0.05, moving
                // start 3 px toward end and end 3 px toward start, leaving a 54 px line.
                float startRatio = (length - gap) / length;
                float endRatio = gap / length;
                // Start must be recomputed before end is overwritten, since both are derived from
                // the original end point.
                start[0] = end[0] - (dx * startRatio);
                start[1] = end[1] - (startRatio * dy);
                end[0] = end[0] - (dx * endRatio);
                end[1] = end[1] - (endRatio * dy);
            }
            float[] start = outer.startPoint;
            float[] end = outer.endPoint;
            canvas.drawLine(start[0], start[1], end[0], end[1], outer.strokePaint);
        }
    }

    public final void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
        // invalidateSelf asks the host to redraw, so the other segment set and the flip show at
        // once.
        invalidateSelf();
    }

    public final void setProgress(float progress) {
        // The range is inclusive: 0 and 1 are accepted, while anything outside throws and leaves
        // the old progress in place.
        if (progress > 1.0f || progress < 0.0f) {
            throw new IllegalArgumentException("Value must be between 1 and 0");
        }
        this.progress = progress;
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        if (this.mirrored) {
            canvas.save();
            int intrinsicWidth = getIntrinsicWidth();
            // The pivot uses integer halves of the intrinsic size, e.g. 70 / 2 = 35 at density 3,
            // so each y maps to 70 - y.
            canvas.scale(1.0f, -1.0f, intrinsicWidth / 2, getIntrinsicHeight() / 2);
        }
        if (!this.mirrored) {
            ArrowSegment.drawSegment(this.firstArrowStart, canvas);
            ArrowSegment.drawSegment(this.firstArrowEnd, canvas);
            ArrowSegment.drawSegment(this.secondArrowStart, canvas);
        } else {
            ArrowSegment.drawSegment(this.thirdArrowStart, canvas);
            ArrowSegment.drawSegment(this.fourthArrowStart, canvas);
            ArrowSegment.drawSegment(this.fifthArrowStart, canvas);
        }
        // Restores only when a save was made above, keeping save and restore balanced.
        if (this.mirrored) {
            canvas.restore();
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        // Comes from the fixed square built in the constructor, so width and height are always
        // equal.
        return this.bounds.height();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        return this.bounds.width();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // Translucent, since the strokes cover only part of the bounds and can
        // be made partly transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        // Alpha and color filter act on the single shared paint, so they apply to every segment.
        this.strokePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}

/*
 * Draws the outline of a detected quadrilateral over a camera preview. A caller fills the public
 * points list with corners in preview coordinates and sets previewSize and detectState. The
 * setters here do not request a redraw. onDraw scales the first four points into view coordinates
 * and joins them into a closed outline, green normally and red when mpnDetect is set. Nothing is
 * drawn unless every scaled corner lies inside the view.
 */
package jp.solraria.md.jpostlib.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;

import java.util.ArrayList;

public class DetectView extends View {
    public Paint linePaint;
    /**
     * Raw list whose entries are cast to PointF. When it is not empty it needs at least four
     * entries, or get(3) throws IndexOutOfBoundsException. Entries past the fourth are ignored.
     */
    public ArrayList points;
    public Size previewSize;

    /**
     * Only the value 7 draws anything. It defaults to 0.
     */
    public int detectState;
    public boolean mpnDetect = false;
    public DisplayMetrics displayMetrics;

    public DetectView(Context context) {
        super(context);
        displayMetrics = context.getResources().getDisplayMetrics();
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        points = new ArrayList<PointF>();
    }

    @Override
    public final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public DetectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        displayMetrics = context.getResources().getDisplayMetrics();
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        points = new ArrayList<PointF>();
    }

    public DetectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        displayMetrics = context.getResources().getDisplayMetrics();
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        points = new ArrayList<PointF>();
    }

    public void setPreviewSize(Size size) {
        previewSize = size;
    }

    public void setIsMpnDetect(boolean detect) {
        mpnDetect = detect;
    }

    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.TRANSPARENT);
        canvas.save();
        if (detectState == 7) {
            if(!mpnDetect){
                linePaint.setColor(Color.GREEN);
            }else{
                linePaint.setColor(Color.RED);
            }
            // The stroke is 3 dp, converted to pixels by the screen density.
            linePaint.setStrokeWidth(displayMetrics.density * 3);
            linePaint.setAntiAlias(true);
            linePaint.setDither(true);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeCap(Paint.Cap.ROUND);
            linePaint.setStrokeJoin(Paint.Join.ROUND);

            if (points.size() != 0) {
                // Each axis is scaled from preview pixels to view pixels. For a 1280 by 720
                // preview in a 1080 by 1920 view, (640, 360) becomes (540, 960), and the trailing
                // * 1 / 1 changes nothing. previewSize must be set first or this throws
                // NullPointerException.
                PointF p0 = new PointF(((PointF) points.get(0)).x * this.getWidth() / previewSize.getWidth() * 1 / 1, ((PointF) points.get(0)).y / previewSize.getHeight() * this.getHeight() * 1 / 1);
                PointF p1 = new PointF(((PointF) points.get(1)).x * this.getWidth() / previewSize.getWidth() * 1 / 1, ((PointF) points.get(1)).y / previewSize.getHeight() * this.getHeight() * 1 / 1);
                PointF p2 = new PointF(((PointF) points.get(2)).x * this.getWidth() / previewSize.getWidth() * 1 / 1, ((PointF) points.get(2)).y / previewSize.getHeight() * this.getHeight() * 1 / 1);
                PointF p3 = new PointF(((PointF) points.get(3)).x * this.getWidth() / previewSize.getWidth() * 1 / 1, ((PointF) points.get(3)).y / previewSize.getHeight() * this.getHeight() * 1 / 1);

                RectF rectF = new RectF(0f, 0f, this.getWidth(), this.getHeight());

                // RectF.contains excludes the right and bottom edges, so a corner exactly at the
                // view's width or height hides the whole outline.
                if (rectF.contains(p0.x, p0.y) && rectF.contains(p1.x, p1.y) && rectF.contains(p2.x, p2.y) && rectF.contains(p3.x, p3.y)) {
                    // Edges run p0, p1, p2, p3 and back to p0, so the points must go in order
                    // around the shape or the lines cross.
                    canvas.drawLine(p0.x, p0.y, p1.x, p1.y, this.linePaint);
                    canvas.drawLine(p1.x, p1.y, p2.x, p2.y, this.linePaint);
                    canvas.drawLine(p2.x, p2.y, p3.x, p3.y, this.linePaint);
                    canvas.drawLine(p3.x, p3.y, p0.x, p0.y, this.linePaint);
                }
            }
        }
        canvas.restore();
    }
}

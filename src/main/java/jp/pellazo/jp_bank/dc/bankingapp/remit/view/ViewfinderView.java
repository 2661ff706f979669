/*
 * Draws an overlay on top of a camera preview. Everything outside the preview's framing rectangle
 * is filled with the mask color. The opening's four corners are rounded by also filling the part
 * of each corner square that lies outside a quarter circle, and a frame bitmap is stretched into
 * the opening. The framing rectangles are read from the attached CameraPreview at every draw, and
 * again when its previewSized callback fires, which also asks for a redraw. While either rectangle
 * is still null, onDraw paints nothing.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import jp.pellazo.jp_bank.bankbookapp.R;
import styles.ViewfinderStyles;
import com.journeyapps.barcodescanner.CameraPreview;

public class ViewfinderView extends View
{
    /**
     * Radius of each rounded corner. It is added straight to framing coordinates, so it is in
     * canvas pixels, and each corner fill covers a square of this side.
     */
    private static final int CAMERA_MASK_CIRCLE_RADIUS = 50;

    /**
     * Shared by the mask, corner and bitmap draws; its color is set again before each group, so no
     * group relies on the color an earlier one left.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set once in the constructor from the attribute at index 3, falling back to the
     * zxing_viewfinder_mask color resource when the layout does not set it.
     */
    public final int maskColor;
    public final ArrayList possibleResultPoints;

    /**
     * Source of the framing rectangles; while it is null, onDraw keeps whatever rectangles it
     * already holds.
     */
    public CameraPreview cameraPreview;

    /**
     * Opening in view coordinates, kept from the last time the preview returned both rectangles
     * non-null; a later null from the preview does not clear it.
     */
    public Rect framingRect;
    /**
     * Only checked for null in this class: drawing needs it present, but all geometry comes from
     * framingRect.
     */
    public Rect previewFramingRect;

    public ViewfinderView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        Resources resources = getResources();

        // Reads the attributes set on this view in XML; every value must be read before the array
        // is recycled below.
        TypedArray typedAttributes = getContext().obtainStyledAttributes(attrs, ViewfinderStyles.attributes);

        // Only the mask color is kept; the other colors are read and discarded.
        maskColor = typedAttributes.getColor(3, resources.getColor(R.color.zxing_viewfinder_mask));

        typedAttributes.getColor(1, resources.getColor(R.color.zxing_result_view));

        typedAttributes.getColor(2, resources.getColor(R.color.zxing_viewfinder_laser));

        typedAttributes.getColor(0, resources.getColor(R.color.zxing_possible_result_points));

        typedAttributes.recycle();

        possibleResultPoints = new ArrayList(20);
        new ArrayList(20);
    }

    /**
     * Draw the "camera preview frame", rectangular window for positioning a barcode.
     *
     * @param canvas the android graphics canvas
     */
    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(final Canvas canvas)
    {
        // Update current framing from the camera preview.
        if (this.cameraPreview != null)
        {
            final Rect updatedFramingRect = this.cameraPreview.getFramingRect();
            final Rect updatedPreviewFramingRect = this.cameraPreview.getPreviewFramingRect();

            // Both rectangles are replaced together, and only when the preview has both, so the
            // pair never mixes an old value with a new one.
            if (updatedFramingRect != null && updatedPreviewFramingRect != null)
            {
                this.framingRect = updatedFramingRect;
                this.previewFramingRect = updatedPreviewFramingRect;
            }
        }


        // If idle before camera initialization, avoid drawing anything.
        if (this.framingRect == null || this.previewFramingRect == null)
        {
            return;
        }

        // The masks run to the view's own edges, so the overlay covers the whole view and not just
        // the preview area.
        final int canvasWidth = getWidth();
        final int canvasHeight = getHeight();

        // The side masks start at right + 1 and bottom + 1, so a rect of (100, 200, 500, 600)
        // leaves columns 100 through 500 and rows 200 through 600 unpainted.
        this.paint.setColor(this.maskColor);

        // Top mask
        canvas.drawRect(0, 0, canvasWidth, this.framingRect.top, this.paint);

        // Left-side mask
        canvas.drawRect(0, this.framingRect.top, this.framingRect.left, this.framingRect.bottom + 1, this.paint);

        // Right-side mask
        canvas.drawRect(this.framingRect.right + 1, this.framingRect.top, canvasWidth, this.framingRect.bottom + 1, this.paint);

        // Bottom mask
        canvas.drawRect(0, this.framingRect.bottom + 1, canvasWidth, canvasHeight, this.paint);

        // 角丸を生成する
        this.paint.setColor(this.maskColor);

        // Top-left corner
        Path leftTopRect = new Path();
        Path leftTopCircle = new Path();
        // The corner square at the opening's top-left minus a circle centered one radius inward
        // leaves only the sliver outside the quarter arc; filling that sliver with the mask color
        // makes the corner look rounded.
        leftTopRect.addRect(this.framingRect.left, this.framingRect.top, this.framingRect.left + CAMERA_MASK_CIRCLE_RADIUS, this.framingRect.top + CAMERA_MASK_CIRCLE_RADIUS, Path.Direction.CCW);
        leftTopCircle.addCircle(this.framingRect.left + CAMERA_MASK_CIRCLE_RADIUS, this.framingRect.top + CAMERA_MASK_CIRCLE_RADIUS, CAMERA_MASK_CIRCLE_RADIUS, Path.Direction.CCW);
        // DIFFERENCE rewrites leftTopRect in place, so afterwards it holds only the corner sliver
        // and the circle path is no longer needed.
        leftTopRect.op(leftTopCircle, Path.Op.DIFFERENCE);
        canvas.drawPath(leftTopRect, paint);

        // Top-right corner
        Path rightTopRect = new Path();
        Path rightTopCircle = new Path();
        // Mirrored to the right edge: the square spans from right + 1 back to right - radius,
        // lining up with the column where the right mask begins.
        rightTopRect.addRect(this.framingRect.right + 1, this.framingRect.top, this.framingRect.right - CAMERA_MASK_CIRCLE_RADIUS, this.framingRect.top + CAMERA_MASK_CIRCLE_RADIUS, Path.Direction.CCW);
        rightTopCircle.addCircle(this.framingRect.right - CAMERA_MASK_CIRCLE_RADIUS, this.framingRect.top + CAMERA_MASK_CIRCLE_RADIUS, CAMERA_MASK_CIRCLE_RADIUS, Path.Direction.CCW);
        rightTopRect.op(rightTopCircle, Path.Op.DIFFERENCE);
        canvas.drawPath(rightTopRect, paint);

        // Bottom-left corner
        Path leftBottomRect = new Path();
        Path leftBottomCircle = new Path();
        // Mirrored downward: the square spans from bottom + 1 up to bottom - radius, and the
        // circle center sits one radius above the bottom.
        leftBottomRect.addRect(this.framingRect.left, this.framingRect.bottom + 1, this.framingRect.left + CAMERA_MASK_CIRCLE_RADIUS, this.framingRect.bottom - CAMERA_MASK_CIRCLE_RADIUS, Path.Direction.CCW);
        leftBottomCircle.addCircle(this.framingRect.left + CAMERA_MASK_CIRCLE_RADIUS, this.framingRect.bottom - CAMERA_MASK_CIRCLE_RADIUS, CAMERA_MASK_CIRCLE_RADIUS, Path.Direction.CCW);
        leftBottomRect.op(leftBottomCircle, Path.Op.DIFFERENCE);
        canvas.drawPath(leftBottomRect, paint);

        // Bottom-right corner
        Path rightBottomRect = new Path();
        Path rightBottomCircle = new Path();
        rightBottomRect.addRect(this.framingRect.right + 1, this.framingRect.bottom + 1, this.framingRect.right - CAMERA_MASK_CIRCLE_RADIUS, this.framingRect.bottom - CAMERA_MASK_CIRCLE_RADIUS, Path.Direction.CCW);
        rightBottomCircle.addCircle(this.framingRect.right - CAMERA_MASK_CIRCLE_RADIUS, this.framingRect.bottom - CAMERA_MASK_CIRCLE_RADIUS, CAMERA_MASK_CIRCLE_RADIUS, Path.Direction.CCW);
        rightBottomRect.op(rightBottomCircle, Path.Op.DIFFERENCE);
        canvas.drawPath(rightBottomRect, paint);

        {
            // Once this point has been reached, the ViewfinderView has filled masks
            // on the top/left/right/bottom sides and a transparent hole in the middle where the framingRect
            // is displayed; the frame image is scaled to fit that hole.
            float scaleBitmapX;
            float scaleBitmapY;
            paint.setColor(Color.WHITE);

            // The source rect covers the scaled bitmap, which createBitmap below makes about
            // dstWidth by dstHeight, so the frame image lands on the opening close to 1:1.
            Rect srcRect = new Rect(0, 0, this.framingRect.right - this.framingRect.left,
                    this.framingRect.bottom - this.framingRect.top);
            Rect dstRect = new Rect(this.framingRect.left, this.framingRect.top,
                    this.framingRect.right, this.framingRect.bottom);
            int dstWidth = this.framingRect.right - this.framingRect.left;
            int dstHeight = this.framingRect.bottom - this.framingRect.top;

            // Decoded from resources on every draw; its pixel size sets the scale factors below.
            Bitmap bitmapOnDevice = BitmapFactory.decodeResource(getResources(), R.drawable.camera_frame, null);
            int preWidth = bitmapOnDevice.getWidth();
            int preHeight = bitmapOnDevice.getHeight();

            Matrix matrix = new Matrix();
            // Separate x and y factors stretch the image to the opening without keeping its aspect
            // ratio; e.g. a 400x400 opening and a 200x100 image give 2.0 and 4.0.
            scaleBitmapX = (float) dstWidth / preWidth;
            scaleBitmapY = (float) dstHeight / preHeight;
            matrix.postScale(scaleBitmapX, scaleBitmapY);

            // Passing true for filter smooths the pixels while scaling; the result is a new bitmap
            // with the matrix applied.
            android.graphics.Bitmap newBitmap = android.graphics.Bitmap.createBitmap(bitmapOnDevice, 0, 0,
                    preWidth, preHeight, matrix, true);
            canvas.drawBitmap(newBitmap, srcRect, dstRect, paint);
        }
    }

    /**
     * Each call adds another listener to the given preview's list. A null argument throws when
     * addStateListener is called on it.
     */
    public void setCameraPreview(final CameraPreview cameraPreview)
    {
        // The listener below reads this field rather than the argument, so after a later call it
        // takes rectangles from the newest preview.
        this.cameraPreview = cameraPreview;

        cameraPreview.addStateListener(new CameraPreview.StateListener()
        {
            // Runs the same null-guarded update as onDraw, then invalidate schedules onDraw so the
            // new framing appears without waiting for some other redraw.
            @Override
            public void previewSized()
            {
                // Update framing.
                if (ViewfinderView.this.cameraPreview != null)
                {
                    final Rect updatedFramingRect = ViewfinderView.this.cameraPreview.getFramingRect();
                    final Rect updatedPreviewFramingRect = ViewfinderView.this.cameraPreview.getPreviewFramingRect();

                    if (updatedFramingRect != null && updatedPreviewFramingRect != null)
                    {
                        framingRect = updatedFramingRect;
                        previewFramingRect = updatedPreviewFramingRect;
                    }
                }

                // Force immediate redraw.
                invalidate();
            }

            // Camera errors are ignored; the overlay keeps drawing its last rectangles.
            @Override
            public void cameraError(Exception exception)
            {
            }

            // Preview start, stop and close change neither the stored framing nor the drawing.
            @Override
            public void previewStarted() { }

            @Override
            public void previewStopped() { }

            @Override
            public void cameraClosed() { }
        });
    }
}

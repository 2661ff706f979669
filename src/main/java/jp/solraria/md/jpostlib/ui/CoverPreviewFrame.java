/*
 * Draws a camera overlay made of four corner brackets around a centered portrait rectangle, plus a
 * dashed line across the full width. initPaints builds the paints. onDraw sizes the rectangle from
 * the view's current width and draws only while showView is true, recoloring the corners from
 * frameColor when it is set. The setters store values without requesting a redraw, so a change
 * shows on the next draw.
 */
package jp.solraria.md.jpostlib.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import jp.pellazo.jp_bank.bankbookapp.R;

public class CoverPreviewFrame extends View {
    public Rect previewRect;
    /**
     * Parsed by Color.parseColor on every draw. Null keeps the initial colors, and a string it
     * cannot parse makes onDraw throw IllegalArgumentException.
     */
    public String frameColor = null;
    public Paint dashPaint;
    public Paint boxPaint;
    public Paint cutoutPaint;
    /**
     * Pixel size of the dp1 dimension resource, used as the unit for the corner sizes.
     */
    public float dp1Px;
    /**
     * Set false in initPaints, and no method in this class sets it true, so the frame draws only
     * after a caller writes this public field.
     */
    public boolean showView;

    public CoverPreviewFrame(Context context) {
        super(context);
        initPaints(context);
    }

    public CoverPreviewFrame(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initPaints(context);
    }

    public CoverPreviewFrame(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }

    public final void initPaints(Context context) {
        Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint textBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        dashPaint = new Paint();
        Path line = new Path();
        // Dashes are 16 pixels on and 20 off, drawn with a 4-pixel stroke.
        dashPaint.setPathEffect(new DashPathEffect(new float[] { 16, 20 }, 0));
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(4);
        dashPaint.setColor(0xE666C266); //透明度調整

        /** 角 */
        boxPaint = new Paint();
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(0xE666C266);//透明度調整
        boxPaint.setStrokeWidth(20);//角の線幅

        /** 角丸 */
        cutoutPaint = new Paint();
        cutoutPaint.setStyle(Paint.Style.FILL);
        cutoutPaint.setColor(Color.TRANSPARENT);
        // CLEAR erases whatever the paint covers whatever its color, so each filled arc below cuts
        // a transparent wedge.
        cutoutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        dp1Px=getResources().getDimensionPixelSize(R.dimen.dp1);

        showView = false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.TRANSPARENT);

        canvas.save();

        if(null!=frameColor) {
            boxPaint.setColor(Color.parseColor(frameColor));
            cutoutPaint.setColor(Color.parseColor(frameColor));
        }

        if(showView==true) {
            canvas.save();

            // Corner boxes are 50 units wide, and the cut reaches 20 units past them, since 70
            // minus 50 is 20.
            float boxlen = 50*dp1Px;
            float cutoutlen = 70*dp1Px - boxlen;

            int width = getWidth();
            int height = getHeight();
            float width8 = width * 0.8f;

            // Example: a 1000 by 2000 view gives width8 800 and height8 about 1266.67, so top is
            // about 366.67, bottom about 1633.33, left 100 and right 900.
            float height8 = width8 * 1.5833334f;   //72mm×114mm の縦横比

            float top = (height - height8) / 2f;
            float bottom = (height + height8) / 2f;
            // With the same numbers, center is 1633.33 minus 416.67, about 1216.67, just under a
            // third of the frame height above its bottom.
            float center = bottom - height8 * 0.32894737f; //区切り線の位置

            float left = (width - width8) / 2f;
            float right = (width8 + width) / 2f;


            /** 左上の枠 */
            canvas.drawRoundRect(new RectF(left, top, left + boxlen, top + boxlen), 20f, 20f, boxPaint);
            // Each pie sweeps 270 degrees around the box center and clears three quadrants. It
            // leaves only the quadrant facing the outer corner, so an L-shaped piece of the
            // rounded box remains.
            canvas.drawArc(new RectF(
                    left - cutoutlen,
                    top- cutoutlen,
                    left + boxlen + cutoutlen,
                    top + boxlen + cutoutlen),270f,270f,true,cutoutPaint);

            /** 右上の枠 */
            canvas.drawRoundRect(new RectF(right - boxlen, top, right, top + boxlen), 20f, 20f, boxPaint);
            canvas.drawArc(new RectF(
                    right - boxlen - cutoutlen,
                    top- cutoutlen,
                    right + cutoutlen,
                    top + boxlen + cutoutlen),0,270f,true,cutoutPaint);

            /** 右下の枠 */
            canvas.drawRoundRect(new RectF(right - boxlen, bottom - boxlen, right, bottom), 20f, 20f, boxPaint);
            canvas.drawArc(new RectF(
                    right - boxlen - cutoutlen,
                    bottom - boxlen - cutoutlen,
                    right + cutoutlen,
                    bottom + cutoutlen),90f,270f,true,cutoutPaint);

            /** 左下の枠 */
            canvas.drawRoundRect(new RectF(left, bottom - boxlen, left + boxlen, bottom), 20f, 20f, boxPaint);
            canvas.drawArc(new RectF(
                    left - cutoutlen,
                    bottom - boxlen - cutoutlen,
                    left + boxlen + cutoutlen,
                    bottom + cutoutlen),180f,270f,true,cutoutPaint);

            /** 区切り線・中央点線 */
            canvas.drawLine(0, center, width, center, dashPaint);

            canvas.restore();
        }
        canvas.restore();
    }

    /**
     * 利用数値セット
     * @param rectFPreviewOutline プレビュー枠の外形
     */
    public void setRectFPreviewFrameOutline(Rect rectFPreviewOutline) {
        // The check is by reference, and the rect is stored rather than copied, so later changes
        // the caller makes to it show through.
        if(rectFPreviewOutline!=this.previewRect ) {
            this.previewRect = rectFPreviewOutline;
        }
    }

    public boolean getShowView() {
        return showView;
    }

    /**
     * フレーム色設定
     * @param colorStr 色
     */
    public void setFrameColorStr(String colorStr) {
        this.frameColor = colorStr;
    }

    @Override
    public final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int x = MeasureSpec.getSize(widthMeasureSpec);
        final int y = MeasureSpec.getSize(heightMeasureSpec);
    }

    public RectF getFramingOutLineRect() {
        return null;
    }

    public void setBottomLimit(int limit) {
    }

    public void setStatusbarHeight(int statusbarHeight) {
    }
    public void setTopMargin(int topMargin) {
    }
}

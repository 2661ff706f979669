// Stand-in for AVLoadingIndicatorView (com.wang.avi), which is not served: a loading indicator
// that draws three pulsing dots (the library's default "BallPulse" look) with android.graphics.
// Only the members the app calls: show/hide, smoothToShow/smoothToHide and the indicator colour.
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;

public class AVLoadingIndicatorView extends View {

    private static final int DOT_COUNT = 3;
    private static final long PULSE_DURATION = 750L;
    private static final long[] DELAYS = {120L, 240L, 360L};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] mScales = {1f, 1f, 1f};
    private final ValueAnimator[] mAnimators = new ValueAnimator[DOT_COUNT];

    public AVLoadingIndicatorView(Context context) {
        super(context);
        init();
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Reads none of the layout attributes passed to the constructors, so the dots stay white until
     * setIndicatorColor is called. The library instead takes the colour and the indicator style
     * from XML attributes such as indicatorColor and indicatorName.
     */
    private void init() {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
    }

    public void setIndicatorColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    /** Shows the view at once and starts the dots. */
    public void show() {
        clearAnimation();
        setVisibility(View.VISIBLE);
        startAnimators();
    }

    /** Hides the view at once and stops the dots. */
    public void hide() {
        clearAnimation();
        setVisibility(View.GONE);
        stopAnimators();
    }

    /** Fades the view in and starts the dots. */
    public void smoothToShow() {
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        startAnimation(fadeIn);
        setVisibility(View.VISIBLE);
        startAnimators();
    }

    /** Fades the view out and stops the dots. */
    public void smoothToHide() {
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        startAnimation(fadeOut);
        setVisibility(View.GONE);
        stopAnimators();
    }

    private void startAnimators() {
        for (int i = 0; i < DOT_COUNT; i++) {
            if (mAnimators[i] != null && mAnimators[i].isStarted()) {
                continue;
            }
            final int index = i;
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.3f, 1f);
            animator.setDuration(PULSE_DURATION);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setStartDelay(DELAYS[i]);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> {
                mScales[index] = (float) animation.getAnimatedValue();
                postInvalidate();
            });
            mAnimators[i] = animator;
            animator.start();
        }
    }

    private void stopAnimators() {
        for (int i = 0; i < DOT_COUNT; i++) {
            if (mAnimators[i] != null) {
                mAnimators[i].cancel();
                mAnimators[i] = null;
            }
            mScales[i] = 1f;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == View.VISIBLE) {
            startAnimators();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimators();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * 2, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    /** Three dots side by side, each scaled by its own pulse. */
    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float spacing = 4f;
        float radius = Math.min((width - spacing * 2) / 6f, height / 2f);
        if (radius <= 0f) {
            return;
        }
        float x = getPaddingLeft() + width / 2f - (radius * 2 + spacing);
        float y = getPaddingTop() + height / 2f;
        for (int i = 0; i < DOT_COUNT; i++) {
            canvas.save();
            float cx = x + radius * 2 * i + spacing * i;
            canvas.translate(cx, y);
            canvas.scale(mScales[i], mScales[i]);
            canvas.drawCircle(0f, 0f, radius, mPaint);
            canvas.restore();
        }
    }
}

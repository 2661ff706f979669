/*
 * Turns touches on a pie or radar chart into rotation, fling velocity and tap highlighting.
 * onTouch first offers each event to d. On down it records the start point and angle offset; on
 * move it either waits for a drag longer than Utils.c(8f) before switching b to 6, or rotates the
 * chart. On up it derives an angular velocity from the samples recordSample keeps. The samples,
 * start angle and start point only hold meaning between one down and the next.
 */
package app.chart.touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import com.github.mikephil.charting.charts.PieRadarChartBase;
import app.chart.touch.ChartTouchListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;

/** 環グラフ用のタッチリスナー */
public final class PieRadarTouchListener extends ChartTouchListener<PieRadarChartBase<?>> {

    /** 開始点 */
    public final MPPointF touchStartPoint;

    /** 角度 */
    public float startAngle = 0.0f;

    /** 速度サンプル */
    public final ArrayList<AngleSample> velocitySamples;

    /** 終了時間 */
    public long flingStartTime = 0;

    /** 角速度 */
    public float angularVelocity = 0.0f;

    public PieRadarTouchListener(PieRadarChartBase<?> chart) {
        super(chart);
        touchStartPoint = MPPointF.getInstance(0, 0);
        velocitySamples = new ArrayList<>();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // An event consumed by d ends here, so no rotation or sampling happens for it.
        if (d.onTouchEvent(event)) {
            return true;
        }
        var chart = e;
        // With K false every event is still reported as handled but does nothing.
        if (!chart.K) {
            return true;
        }

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                var listener = chart.getOnChartGestureListener();
                if (listener != null) listener.a(event, a);

                // A new touch discards the previous gesture's velocity and samples.
                angularVelocity = 0f;
                velocitySamples.clear();

                if (chart.d) {
                    recordSample(x, y);
                }

                // startAngle is the gap between the touched angle and the current rotation, so
                // moves keep the same point under the finger: rotation 30 and q 100 give 70, and a
                // later q of 130 sets rotation 60.
                startAngle = chart.q(x, y) - chart.getRawRotationAngle();
                touchStartPoint.b = x;
                touchStartPoint.c = y;
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (chart.d) {
                    recordSample(x, y);
                }

                if (b == 0) {
                    float dx = x - touchStartPoint.b;
                    float dy = y - touchStartPoint.c;
                    float distance = (float) Math.sqrt(dy * dy + dx * dx);
                    // Rotation starts only once the finger is farther than Utils.c(8f) from the
                    // down point; the parent is then told not to intercept, so it cannot take over
                    // the drag.
                    if (distance > Utils.c(8f)) {
                        a = ChartTouchListener.ChartGesture.ROTATE;
                        b = 6;
                        ViewParent parent = chart.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                } else if (b == 6) {
                    chart.setRotationAngle(chart.q(x, y) - startAngle);
                    chart.invalidate();
                }

                a(event);
                break;
            case MotionEvent.ACTION_UP:
                if (chart.d) {
                    angularVelocity = 0.0f;

                    recordSample(x, y);
                    float velocity = 0f;
                    if (!velocitySamples.isEmpty()) {
                        var firstSample = velocitySamples.get(0);
                        var lastSample = velocitySamples.get(velocitySamples.size() - 1);
                        var beforeLastSample = lastSample;
                        // Walks back from the newest sample to the latest one with a different
                        // angle; if all angles match, it ends on the first sample.
                        for (int i = velocitySamples.size() - 1; i >= 0; --i) {
                            beforeLastSample = velocitySamples.get(i);
                            if (beforeLastSample.angle != lastSample.angle) {
                                break;
                            }
                        }

                        float timeDelta = (float) (lastSample.timestamp - firstSample.timestamp) / 1000f;
                        // Avoids dividing by zero when the first and last samples share a
                        // timestamp, as with a single sample.
                        if (timeDelta == 0f) {
                            timeDelta = 0.1f;
                        }

                        boolean clockwise = lastSample.angle >= beforeLastSample.angle;
                        // A jump of over 270 degrees between the last two distinct angles is taken
                        // as crossing 0/360, so the direction flips.
                        if (Math.abs(lastSample.angle - beforeLastSample.angle) > 270.0) {
                            clockwise = !clockwise;
                        }

                        // Adds 360 to the smaller end when the span exceeds 180, changing the
                        // stored samples: first 350 and last 10 over 0.5 s make last 370 and a
                        // velocity of 40 per second.
                        if (lastSample.angle - firstSample.angle > 180.0) {
                            firstSample.angle += 360.0;
                        } else if (firstSample.angle - lastSample.angle > 180.0) {
                            lastSample.angle += 360.0;
                        }

                        velocity = Math.abs((lastSample.angle - firstSample.angle) / timeDelta);
                        if (!clockwise) {
                            velocity = -velocity;
                        }
                    }

                    angularVelocity = velocity;
                    // A nonzero velocity records when the fling starts and requests an animation
                    // frame.
                    if (angularVelocity != 0f) {
                        flingStartTime = AnimationUtils.currentAnimationTimeMillis();
                        chart.postInvalidateOnAnimation();
                    }
                }

                // Lets the parent intercept again and resets b to 0 on every up, whether or not a
                // rotation took place.
                ViewParent parent = chart.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }

                b = 0;
                a(event);
                break;
        }

        return true;
    }

    /**
     * 現在時刻でサンプルに角度を記録します。
     *
     * @param x
     *     ユーザー入力のX座標
     * @param y
     *     ユーザー入力のY座標
     */
    public void recordSample(float x, float y) {
        long time = AnimationUtils.currentAnimationTimeMillis();
        velocitySamples.add(new AngleSample(time, e.q(x, y)));

        int lastIndex = velocitySamples.size();
        // Drops the oldest samples while more than two remain and the oldest is over 1000 ms older
        // than now: with times 0, 500, 1200 and 1300 at 1300, only the 0 sample goes.
        while (lastIndex - 2 > 0 && time - velocitySamples.get(0).timestamp > 1000) {
            velocitySamples.remove(0);
            lastIndex = velocitySamples.size();
        }
    }

    /** 円グラフの回転を扱う際に使用される */
    public final class AngleSample {
        /** 角度 */
        public float angle;
        /** 時刻 */
        public final long timestamp;

        /**
         * angle stays mutable because the up handler adds 360 to it when unwrapping.
         */
        public AngleSample(long timestamp, float angle) {
            this.timestamp = timestamp;
            this.angle = angle;
        }
    }

    // region オーバーライド

    @Override
    public void onLongPress(MotionEvent me) {
        a = ChartTouchListener.ChartGesture.LONG_PRESS;
        var listener = e.getOnChartGestureListener();
        if (listener != null) listener.e(me);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent me) {
        a = ChartTouchListener.ChartGesture.SINGLE_TAP;
        var chart = e;
        var listener1 = chart.getOnChartGestureListener();
        if (listener1 != null) listener1.d(me);
        // The gesture listener hears of the tap even when the chart's c is false, in which case no
        // highlight changes and false is returned.
        if (!chart.c) return false;

        var h = chart.h(me.getX(), me.getY());

        // Tapping the already highlighted entry, or a spot with no entry, clears the highlight;
        // any other tap highlights the new entry and remembers it in c.
        if (h != null && !h.equalTo(c)) {
            chart.highlightValue(h, true);
            c = h;
        } else {
            chart.highlightValue(null, true);
            c = null;
        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent me) {
        return true;
    }

    // endregion
}

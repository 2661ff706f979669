/*
 * Makes ViewPager animate page changes made through setCurrentItem on a different curve with a
 * fixed 500 ms duration, and lets touch paging be switched off. The constructor puts a
 * FixedScroller, driven by a shared ScrollInterpolator, into ViewPager's scroller field.
 * setCurrentItem raises a flag on each before delegating. A page-change listener lowers both flags
 * once the pager goes idle or dragging starts, so later drags and settles use the default curve
 * and duration.
 */
package jp.pellazo.jp_bank.dc.bankingapp.walkthrough.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import app.walkthrough.player.EaseOutQuintInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import java.lang.reflect.Field

class CustomViewPager : ViewPager {

    /**
     * Replaces the parent curve entirely. With the flag set, it follows a cubic Bézier with
     * control points (0,0) and (0.231,1); otherwise it delegates to EaseOutQuintInterpolator.
     */
    class ScrollInterpolator : FastOutSlowInInterpolator() {
        private val defaultInterpolator: Interpolator = EaseOutQuintInterpolator
        var useCustomCurve = false


        override fun getInterpolation(t: Float): Float {
            if (useCustomCurve) {
                (PathInterpolator(0f, 0f, 0.231f, 1f)).apply {
                    return getInterpolation(t)
                }
            }

            return defaultInterpolator.getInterpolation(t)
        }
    }


    class FixedScroller(
        context: Context,
        interpolator: Interpolator
    ) : Scroller(context, interpolator) {

        /**
         * Read on every startScroll call; only setCurrentItem sets it and only the listener clears
         * it.
         */
        var fastScroll = false

        /**
         * Both overloads are replaced; fastScroll forces 500 ms, otherwise the four-argument one
         * reuses the duration the scroller already reports and the five-argument one keeps its own.
         */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            this.startScroll(startX, startY, dx, dy, if (fastScroll) 500 else this.duration)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, if (fastScroll) 500 else duration)
        }
    }


    private val scrollInterpolator = ScrollInterpolator()
    /**
     * Built on the same interpolator instance, so the curve flag and the duration flag can be
     * switched together.
     */
    private val fixedScroller = FixedScroller(context, scrollInterpolator)
    private var pagingEnabled = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // swap in the custom scroller through ViewPager's private scroller field
        var m: Field = ViewPager::class.java.getDeclaredField("mScroller")
        m.isAccessible = true
        m.set(this, fixedScroller)

        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {
                // Clearing on DRAGGING as well means a drag that interrupts a programmatic scroll
                // settles with the normal curve and timing.
                if (state == SCROLL_STATE_IDLE || state == SCROLL_STATE_DRAGGING) {
                    scrollInterpolator.useCustomCurve = false
                    fixedScroller.fastScroll = false
                }
            }
        })
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // With paging off, touches are neither intercepted nor handled, so swipes cannot move
        // pages, while setCurrentItem still can.
        return if (pagingEnabled) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (pagingEnabled)
            return super.onTouchEvent(ev)
        return false
    }

    override fun setCurrentItem(item: Int) {
        // Both flags are set before the super call, because the scroll that call starts reads
        // them.
        scrollInterpolator.useCustomCurve = true
        fixedScroller.fastScroll = true
        super.setCurrentItem(item)
    }

    fun setPagingEnable(enable: Boolean) {
        pagingEnabled = enable
    }
}

package jp.pellazo.jp_bank.dc.bankingapp.remit.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A [ViewPager] with a setting which enables or disables viewPager paging scrolling
 */
class CustomViewPager : ViewPager {
    /**
     * Set possibility to scroll between screens. As for default it is false;
     */
    var scrollEnabled: Boolean = false

    /**
     * Inflating from XML uses the (Context, AttributeSet) constructor.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * When scrolling is disabled, touches are neither intercepted nor consumed. Swipes then reach
     * the child views, and pages change only from code.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (scrollEnabled) {
            return super.onInterceptTouchEvent(ev)
        } else {
            return false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (scrollEnabled) {
            return super.onTouchEvent(ev)
        } else {
            return false
        }
    }

    // Jump to the page without a smooth scroll
    override fun setCurrentItem(item: Int) {
        // ViewPager's own setCurrentItem(item, smoothScroll = false): no smooth scroll.
        super.setCurrentItem(item, false)
    }

    fun setScroll(isScroll: Boolean) {
        scrollEnabled = isScroll
    }
}

/*
 * Shows a hint popup above this edit field while it has focus. The two-argument constructor is the
 * XML inflation path, and only it reads styled attributes, inflates the popup layout and measures
 * its title and content text. The other constructors leave contentView null and every size zero.
 * onFocusChanged sizes the PopupWindow from those measurements and shows it. onDraw moves the
 * window when the field's screen position changes. Losing focus or detaching dismisses it. The
 * companion's focusedInstance records which field currently has focus.
 */
package jp.pellazo.jp_bank.dc.bankingapp.resource.custom

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.text.Editable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.attrs.AttrIds
import jp.pellazo.jp_bank.bankbookapp.R
import kotlin.math.ceil
import kotlin.math.roundToInt

class PopupEditText : AppCompatEditText {
    /**
     * The screen position at the last focus gain or popup move. onDraw compares against it to
     * detect that the field has moved.
     */
    var location = intArrayOf(0, 0)
    var mPopupWindow: PopupWindow = PopupWindow()
    var contentView: View? = null
    /**
     * Sizes in pixels. Each width measured in the constructor gets 4 px of padding added.
     */
    var titleWidth = 0f
    var titleHeight = 0f
    var contentWidth = 0f
    var contentHeight = 0f
    var screenWidth = 0f
    var arrowHeight = 0f
    var reversed = false
    /**
     * Subtracted from every popup x coordinate, so a positive value shifts the popup left.
     */
    var offsetX = 0f

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The numeric indices used below are positions within AttrIds.ids.
        val array = context.obtainStyledAttributes(attrs, AttrIds.ids)
        contentView = View.inflate(context, R.layout.layout_edittext_pooup, null)
        val title = array.getText(4).toString()
        val titleView =
            if (contentView != null) contentView!!.findViewById<View>(R.id.edit_pop_title) as TextView? else null
        titleWidth =
            (if (titleView != null && titleView.paint != null) titleView.paint.measureText(title) else 0f) + 4f
        // One line's height, taken as the font metrics' bottom minus top.
        titleHeight =
            if (titleView != null && titleView.paint != null && titleView.paint.fontMetrics != null) titleView.paint.fontMetrics.bottom - titleView.paint.fontMetrics.top else 0f
        val content = array.getText(0).toString()
        val contentTextView =
            if (contentView != null) contentView!!.findViewById<View>(R.id.edit_pop_content) as TextView? else null
        contentWidth =
            (if (contentTextView != null && contentTextView.paint != null) contentTextView.paint.measureText(
                content
            ) else 0f) + 4f
        contentHeight =
            if (contentTextView != null && contentTextView.paint != null && contentTextView.paint.fontMetrics != null) contentTextView.paint.fontMetrics.bottom - contentTextView.paint.fontMetrics.top else 0f
        this.screenWidth = context.resources.displayMetrics.widthPixels.toFloat()
        if (titleView != null) {
            titleView.text = title
        }
        if (contentTextView != null) {
            contentTextView.text = content
        }
        val required = array.getBoolean(2, false)
        val requiredView =
            if (contentView != null) contentView!!.findViewById<View>(R.id.edit_pop_required) as ImageView? else null
        val requiredDrawable =
            ContextCompat.getDrawable(context, R.drawable.edit_pop_required)
        val requiredDrawableWidth =
            requiredDrawable?.intrinsicWidth?.toFloat() ?: 0f
        val popArrowDrawable =
            ContextCompat.getDrawable(context, R.drawable.edit_pop_arrow)
        arrowHeight = popArrowDrawable?.intrinsicHeight?.toFloat() ?: 0f
        if (requiredView != null) {
            requiredView.visibility = if (required) View.VISIBLE else View.GONE
        }
        // When the title ends with a full-width closing parenthesis, the required marker's start
        // margin is dropped to zero.
        if (title.last().toString() == "）") {
            val layoutParams = if (requiredView != null) requiredView.layoutParams else null
            (layoutParams as LinearLayout.LayoutParams).marginStart = 0
        }
        // A visible required marker widens the title by the drawable's width plus an 8dp gap.
        titleWidth += if (required) requiredDrawableWidth + dpToPx(8f) else 0f
        reversed = array.getBoolean(3, false)
        // In reversed mode, the popup uses a mirrored background and is aligned to the field's
        // right edge instead of its left.
        if (reversed) {
            val popLayout =
                if (contentView != null) contentView!!.findViewById<View>(R.id.pop_layout) as LinearLayout? else null
            popLayout?.background =
                ContextCompat.getDrawable(context, R.drawable.edit_pop_bg_reverse)
        }
        offsetX = array.getDimension(1, 0f)
        // The typed array is released only after every attribute has been read.
        array.recycle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * On each draw, the popup is moved to follow the field. Location is refreshed only while the
     * popup is showing.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val currentLocation = intArrayOf(0, 0)
        this.getLocationOnScreen(currentLocation)
        if (location[0] != currentLocation[0] || location[1] != currentLocation[1]) {
            if (mPopupWindow.isShowing) {
                location = currentLocation
                if (!reversed) {
                    mPopupWindow.update(
                        currentLocation[0] - offsetX.toInt(),
                        currentLocation[1] - mPopupWindow.height,
                        mPopupWindow.width,
                        mPopupWindow.height
                    )
                } else {
                    // In this branch, location has just been set to currentLocation, so this y
                    // matches the one in the non-reversed branch.
                    mPopupWindow.update(
                        currentLocation[0] + this.width - mPopupWindow.width - offsetX.toInt(),
                        location[1] - mPopupWindow.height,
                        mPopupWindow.width,
                        mPopupWindow.height
                    )
                }
            }
        }
    }

    override fun onFocusChanged(
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        when (focused) {
            true -> {
                focusedInstance = this
                this.getLocationOnScreen(location)
                var contentWidth = 0f
                // For a normal popup, the width runs from the field's left edge to the screen's
                // right edge. For a reversed popup, it runs from the screen's left edge to the
                // field's right edge. Both lose a 21dp margin.
                val availableScreenWidth = if (!reversed) {
                    screenWidth - location[0].toFloat() - dpToPx(21f)
                } else {
                    location[0] + this.width - dpToPx(21f).toFloat()
                }
                // This local contentWidth shadows the field. It starts from the wider of the title
                // and content text.
                if (titleWidth > this.contentWidth) {
                    contentWidth = titleWidth
                } else {
                    contentWidth = this.contentWidth
                }
                // rows needed for the text at the available width
                val rowCount = ceil((contentWidth / (availableScreenWidth - dpToPx(32f))))
                if (contentWidth > availableScreenWidth - dpToPx(32f)) {
                    contentWidth = availableScreenWidth
                } else {
                    contentWidth += dpToPx(32f)
                }
                // height
                val contentHeight =
                    (rowCount - 1) * dpToPx(4f) + (this.contentHeight * rowCount + (dpToPx(5f) + dpToPx(32f) + titleHeight + arrowHeight))

                mPopupWindow.contentView = contentView
                mPopupWindow.height = contentHeight.toInt()
                mPopupWindow.width = contentWidth.toInt()
                mPopupWindow.isTouchable = true
                // The popup stays non-focusable so that the edit field keeps input focus and the
                // keyboard.
                mPopupWindow.isFocusable = false
                mPopupWindow.isOutsideTouchable = false

                // The y coordinate is the field's top minus the popup height, so the popup's
                // bottom edge touches the field.
                if (!reversed) {
                    mPopupWindow.showAtLocation(
                        this,
                        Gravity.NO_GRAVITY,
                        location[0] - offsetX.toInt(),
                        location[1] - mPopupWindow.height
                    )
                } else {
                    mPopupWindow.showAtLocation(
                        this,
                        Gravity.NO_GRAVITY,
                        location[0] + this.width - mPopupWindow.width - offsetX.toInt(),
                        location[1] - mPopupWindow.height
                    )
                }
            }
            false -> {
                // The shared reference is cleared only if it still points to this field.
                if (focusedInstance == this) {
                    focusedInstance = null
                }
                if (mPopupWindow.isShowing) {
                    mPopupWindow.dismiss()
                }
            }
        }
    }

    /**
     * Uses the system display density rather than this view's context, and rounds to the nearest
     * pixel.
     */
    fun dpToPx(dp: Float): Int {
        return (dp * Resources.getSystem().displayMetrics.density).roundToInt()
    }

    /**
     * Never returns null. A missing text becomes a new empty Editable.
     */
    override fun getText(): Editable {
        return super.getText() ?: Editable.Factory.getInstance().newEditable("")
    }

    override fun onDetachedFromWindow() {
        if (focusedInstance == this) {
            focusedInstance = null
        }
        // Dismisses the popup before the view leaves its window, so the window does not outlive
        // the view.
        if (mPopupWindow.isShowing) {
            mPopupWindow.dismiss()
        }
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Cleared only when this same instance loses focus or leaves its window, so another field's
         * later focus is not wiped.
         */
        var focusedInstance: PopupEditText? = null
            /**
             * The setter is private, so only focus and detach handling in this class change it.
             */
            private set
    }
}

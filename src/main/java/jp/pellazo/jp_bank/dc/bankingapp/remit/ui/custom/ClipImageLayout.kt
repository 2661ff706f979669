/*
 * Puts a bitmap into a new pan-and-zoom image view and adds it to this layout, with its height
 * measured against another view. Each setupImageView call adds another child, and imageView keeps
 * only the latest one.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui.custom

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

/**
 * QRコード切り取り機能サポートクラス
 *
 */
class ClipImageLayout(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {
    private var imageView: ClipZoomImageView? = null

    var imageViewHeight: Int = 0

    var mIsZoom: Boolean = false

    /**
     * setupImageView
     *
     * @param context Context
     * @param bitmap Bitmap
     * @param view View
     * @param zoom Boolean
     */
    internal fun setupImageView(context: Context, bitmap: Bitmap, view: View, zoom: Boolean) {
        this.mIsZoom = zoom
        imageView = ClipZoomImageView(context, null)
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        val ratio = bitmapWidth.toFloat() / bitmapHeight.toFloat()
        // view.width and view.height are 0 until that view has been measured, which would give a
        // zero-height child. Example: a 1080-wide view and a 2000 x 1000 bitmap (ratio 2) give
        // 540. Unless zoom is set, the result is capped at view.height.
        val enlargedHeight = (view.width / ratio).toInt()
        val initialHeight = if (this.mIsZoom) view.height else if (enlargedHeight > view.height) view.height else enlargedHeight
        this.imageViewHeight = initialHeight
        val lp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            imageViewHeight
        )
        imageView?.setImageBitmap(bitmap)
        addView(imageView, lp)
    }
}

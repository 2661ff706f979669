/*
 * Holds four untyped arguments. Id 0 casts them to scheduler types and passes them to
 * DefaultScheduler.a. Any other id treats them as views plus a QR scan fragment and sets margins
 * on two views inside the FrameLayout. A mismatched type throws ClassCastException.
 */
package app.dispatch

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRScanFragment

// Runs one of several deferred tasks, chosen by id
class DispatchRunnable(private val id1: Any,private val id2: Any,private val id3: Any,private val id4: Any,
                       private val id: Int) : Runnable {
    override fun run() {
        when(id) {
            0 -> {
                DefaultScheduler.a(id1 as DefaultScheduler, id2 as TransportContext, id3 as TransportScheduleCallback, id4 as EventInternal)
            }
            else -> {
                // Places the tips text and the bottom button relative to the QR scan area

                val realHeight: Double
                val realWidth: Double
                val smallEdge: Int
                val realWid = id1 as FrameLayout
                val viewBindClass = id2 as PublicMoneyQRScanFragment
                val linTag = id3 as TextView
                val tv = id4 as LinearLayout


                // realHeight takes the longer edge and realWidth the shorter, which equals
                // smallEdge: 600 wide by 1000 tall and 1000 wide by 600 tall both give 1000, 600,
                // 600.
                if (realWid.getHeight() > realWid.getWidth()) {
                    smallEdge = realWid.getWidth()
                    realHeight = realWid.getHeight().toDouble()
                    realWidth = realWid.getWidth().toDouble()
                } else {
                    smallEdge = realWid.getHeight()
                    realHeight = realWid.getWidth().toDouble()
                    realWidth = realWid.getHeight().toDouble()
                }
                // With those numbers the scan area is 600 - 120 = 480, so the margin is (1000 -
                // 480) / 2 = 260.
                val realScanAreaSize = realWidth - smallEdge * 0.2
                val textViewMargin = (realHeight - realScanAreaSize) / 2
                // These use the real height, not the long edge: 1000 tall gives 740 plus the dp
                // offset, while 600 tall gives 340 plus it.
                val recognizationBottomLine = realWid.getHeight() - textViewMargin + viewBindClass.dpToPx( 45f)
                val hintTopLine = realWid.getHeight() - textViewMargin + viewBindClass.dpToPx(35f)


                // A very wide, short frame can push a line below zero, leaving that view's margins
                // untouched.
                if (recognizationBottomLine > 0) {
                    val params = linTag.getLayoutParams() as FrameLayout.LayoutParams
                    params.setMargins(viewBindClass.dpToPx( 56f), 0, viewBindClass.dpToPx( 56f), recognizationBottomLine.toInt())
                    linTag.setLayoutParams(params)
                }
                if (hintTopLine > 0) {
                    val params = tv.getLayoutParams() as FrameLayout.LayoutParams
                    params.setMargins( viewBindClass.dpToPx( 74f),hintTopLine.toInt(),viewBindClass.dpToPx( 74f), 0)
                    tv.setLayoutParams(params)
                }
            }
        }
    }

}

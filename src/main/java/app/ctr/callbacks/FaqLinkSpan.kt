/*
 * Clickable text span for CTROtherBankInputInfoFragment. On a click it logs an analytics selection
 * event and opens a FAQ page with ACTION_VIEW. When drawn it renders underlined in the
 * attention-negative color.
 */
package app.ctr.callbacks

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import compat.ColorResources
import debounce.ClickDebouncer
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankInputInfoFragment

@Suppress("DEPRECATION")
class FaqLinkSpan(
    private val fragment: CTROtherBankInputInfoFragment
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Ignore clicks that follow the previous one within 500 ms
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            // The timestamp is held on ClickDebouncer rather than on this span, so any code that
            // updates it also suppresses clicks here.
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
        } else {
            return
        }
        fragment.analyticsTracker.logItemSelection(
            "CTROtherBankInputInfoFragment",
            "link_account_name_des_here_click"
        )
        val url = "https://help.example/faq_detail.html?category=&page=1&id=3000"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // startActivity throws ActivityNotFoundException if no installed app handles the view
        // intent.
        fragment.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // requireActivity throws IllegalStateException if the span is drawn while the fragment is
        // detached.
        ds.color = ColorResources.ColorCompat.getColor(
            fragment.requireActivity(), R.color.color_attention_negative
        )
        ds.isUnderlineText = true
    }
}

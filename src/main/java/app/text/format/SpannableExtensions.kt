package app.text.format

import android.content.res.Resources
import android.text.SpannableString
import android.widget.TextView
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageBaseFragment

/** [TagSpanHelper.buildSpannableWithViews] on the tagged message text itself. */
fun String.buildSpannableWithViews(
    fragment: AttentionMessageBaseFragment,
    textView: TextView,
    resources: Resources
): SpannableString = TagSpanHelper.buildSpannableWithViews(this, fragment, textView, resources)

package span

import android.content.Context
import android.text.style.ImageSpan
import jp.pellazo.jp_bank.bankbookapp.R

/**
 * The icon that the finish screens of the small-transfer (kotora) remittances put on the last
 * character of their "auto financing happened" text, aligned with the text's baseline.
 */
class IconSpan(context: Context) : ImageSpan(context, R.drawable.question_circle, ALIGN_BASELINE)

/** The same span under the other names the finish screens use for it. */
typealias InlineIconSpan = IconSpan
typealias ColorIndicatorDrawable = IconSpan
typealias AutoFinancingClickableSpan = IconSpan

package jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.custom

import androidx.databinding.ObservableField

/**
 * One row of the overdraft detail list (list_item_overdraft_detail), built by
 * OverdraftDetailListViewModel from one loan transaction. The texts are ready to show; the
 * observable flags switch the row's line colour and its optional parts.
 */
class OverdraftDetailListItem {
    /** True for a borrowing-side transaction (the balance grows): the row gets the deposit line. */
    @JvmField val isIncrease: ObservableField<Boolean> = ObservableField(false)

    /** True for a payback-side transaction: the row shows its amount block. */
    @JvmField val isDecrease: ObservableField<Boolean> = ObservableField(false)

    /** Whether the list shows the details (title row); set by the adapter on every bind. */
    @JvmField val detailsShown: ObservableField<Boolean> = ObservableField(false)

    /** The transaction date, yyyy.MM.dd. */
    @JvmField var date: String = ""

    /** The summary words of the transaction. */
    @JvmField var summary: String? = null

    /** The principal, formatted (or as received for cancelled transactions). */
    @JvmField var principalText: String? = null

    /** The borrowing balance after the transaction, formatted. */
    @JvmField var balanceText: String? = null

    /** The interest (paybacks only), formatted or as received. */
    @JvmField var interestText: String? = null

    @JvmField var transactionId: String? = null
}

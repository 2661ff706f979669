/*
 * Lists remittance and payment history entries in a RecyclerView, giving each one of four row
 * layouts, and opens a detail screen when a row is tapped. getItemViewType turns an entry's
 * keyword and via values into a view type code. onCreateViewHolder inflates the layout for that
 * code and wraps it in the holder whose binding class fits it, and onBindViewHolder sets the entry
 * on that binding and wires the click. Rows come from a copy of the list taken in
 * onAttachedToRecyclerView, so none show before attach. A tap calls navigateToDetail, which packs
 * the entry into a parcelable under "NaviParameter" and navigates from the given fragment by
 * keyword.
 */
package app.remit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.PayeePaymentBaseBinding as HModelTextBinding
import app.binding.LinearTextBinding
import app.binding.RemitRegistItemBinding
import app.binding.SummaryRowBinding
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.PaymentResultParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.PublicMoneyResultParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListPaymentHistoryFragment
import app.remit.model.PaymentType
import app.remit.model.ToggleState
import app.dialog2.NavigationHelper
import app.screen.state.DetailState

/**
 * historyItems is read only when the adapter is attached; fragment is the navigation source for
 * every row tap and is also handed out by getFragment.
 */
class RemitHistoryPaymentAdapter(
    private val historyItems: List<DetailState>,
    private val fragment: RemitHistoryListPaymentHistoryFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes: getItemViewType returns one of these four and onCreateViewHolder branches
     * on the same values, so a new code needs a branch in both.
     */
    companion object {
        const val READING = 1
        const val PAPERLESS = 0
        const val PAYEE = 2
        const val PUBLIC = 3
    }

    /**
     * The list the adapter actually shows; getItemCount, getItemViewType and onBindViewHolder all
     * index it, so it is empty and the count is 0 until onAttachedToRecyclerView fills it.
     */
    private val displayedItems: ArrayList<DetailState> = ArrayList()

    override fun getItemViewType(position: Int): Int {
        val detailItem = displayedItems[position]


        // Only PAYMENT entries are split by via: ON gives PAPERLESS (0) and OFF gives READING (1).
        return if (detailItem.keyword.value == PaymentType.PAYMENT.code() && detailItem.via.value == ToggleState.ON.code()) {
            PAPERLESS
        } else {
            if (detailItem.keyword.value == PaymentType.PAYMENT.code() && detailItem.via.value == ToggleState.OFF.code()) {
                READING
            } else {
                // PUBLIC_MONEY_QR_PAYMENT gives PUBLIC (3); every other keyword, and a PAYMENT
                // entry whose via is neither ON nor OFF, falls through to PAYEE (2), so for
                // example keyword MPN yields PAYEE.
                if (detailItem.keyword.value == PaymentType.PUBLIC_MONEY_QR_PAYMENT.code()) {

                    PUBLIC

                }else{
                    PAYEE
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // The layout chosen here must match the holder chosen below for the same viewType, because
        // each holder casts its binding to one class and a mismatched layout makes that cast
        // throw.
        val root: View =
            if (viewType == PAPERLESS) {
                LayoutInflater.from(parent.context).inflate(
                    R.layout.fragment_remit_history_list_payment_history_item_paper_less,
                    parent,
                    false,
                )
            } else {
                if (viewType == READING)
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.fragment_remit_history_list_payment_history_item_reading,
                        parent,
                        false,
                    )
                else {
                    if (viewType == PUBLIC) {
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.fragment_remit_history_list_payment_history_item_public,
                            parent,
                            false,
                        )
                    } else {
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.fragment_remit_history_list_payment_history_item_payee,
                            parent,
                            false,
                        )
                    }
                }
            }
        // Same branch order as the inflation above: 0, 1, 3, then anything else.
        return if (viewType == PAPERLESS) {
            PaperLessViewHolder(root)
        } else {
            if (viewType == READING) {
                ReadingViewHolder(root)
            } else {
              if (viewType == PUBLIC){
                  PublicViewHolder(root)
              }else {
                  PayeeViewHolder(root)
              }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val detailState = displayedItems[position]
        // The holder's class, not the view type code, decides how the row is bound; each branch
        // sets the entry on the binding and makes the whole row open its detail.
        if (holder is PaperLessViewHolder) {
            val itemBinding = holder.binding
            itemBinding.item = detailState
            itemBinding.root.setOnClickListener { navigateToDetail(detailState) }
        } else if (holder is ReadingViewHolder) {
            val itemBinding = holder.binding
            itemBinding.item = detailState
            itemBinding.root.setOnClickListener { navigateToDetail(detailState) }
        } else if (holder is PayeeViewHolder) {
            val binding = holder.binding
            binding.model = detailState

            // The payee row's note text prefers credit and falls back to caption when credit is
            // null or empty; for example, credit "" with caption "X" shows "X".
            if(detailState.credit.value.isNullOrEmpty()){
                binding.noteText.text = detailState.caption.value
            }else{
                binding.noteText.text = detailState.credit.value
            }

            binding.root.setOnClickListener { navigateToDetail(detailState) }

        }else if (holder is PublicViewHolder) {
            val itemBinding = holder.binding
            itemBinding.item = detailState
            itemBinding.root.setOnClickListener { navigateToDetail(detailState) }
        }
    }

    override fun getItemCount(): Int = displayedItems.size

    class PaperLessViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        /**
         * bind attaches to the inflated root; the cast ties this holder to the paperless layout
         * and throws if another layout is passed in.
         */
        val binding = DataBindingUtil.bind<ViewDataBinding>(root) as SummaryRowBinding
    }

    class ReadingViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(root) as LinearTextBinding
    }

    class PayeeViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(root) as HModelTextBinding
    }

    class PublicViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(root) as RemitRegistItemBinding
    }

    /**
     * Clearing first means a second attach re-copies historyItems instead of appending duplicates;
     * displayedItems is a separate copy, so later changes to historyItems do not reach it until
     * the next attach.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        displayedItems.clear()
        displayedItems.addAll(historyItems)
    }

    /** The screen, as the payment area's click listener (ContractItemClickListener kind 2) reads it. */
    fun getFragment(): RemitHistoryListPaymentHistoryFragment = fragment

    /**
     * Builds the parameter by keyword first, then picks the destination by keyword in a second
     * pass. PAYMENT goes to the common pay detail, and PUBLIC_MONEY_QR_PAYMENT goes to the public
     * money QR detail with its own parameter. Every other keyword, MPN included, goes to the image
     * pay detail.
     */
    fun navigateToDetail(item: DetailState) {
        // parameterを作成
        val args = Bundle()
        // A null or non-String keyword throws here, before any navigation.
        val keyword = item.keyword.value as String
        val parameter: PaymentResultParameter
        // Declared without a value and assigned only in the PUBLIC_MONEY_QR_PAYMENT branch below,
        // where it is the only parameter sent.
        val publicMoneyParameter : PublicMoneyResultParameter
        // Each `as String` or `as Long` below throws if the value is null, so a PAYMENT entry
        // needs all those fields set; values assigned without a cast may stay null.
        if (keyword == PaymentType.PAYMENT.code()) {
            parameter =
                PaymentResultParameter().apply {

                    this.title = item.title.value as String
                    this.summary = item.summary.value as String
                    this.body = item.body.value as String
                    // values that are only required to be set
                    item.section.value as String
                    item.dimension.value as String
                    this.date = item.date.value as String
                    this.location = item.location.value as String
                    this.street = item.street.value as String
                    this.city = item.city.value as String
                    this.timestamp = item.timestamp.value as Long
                    this.startTime = item.startTime.value as Long
                    this.endTime = item.endTime.value as Long
                    this.code = item.code.value as String
                    this.reference = item.reference.value as String
                    item.note.value as String
                    this.memo = item.memo.value
                    this.label = item.label.value as String
                    this.duration = item.duration.value as Long
                    item.subtitle.value
                    this.kind = item.kind.value
                    this.origin = item.origin.value as String
                    item.category.value as String
                    this.via = item.via.value as String

                }
        } else if (keyword == PaymentType.MPN.code()) {
            // Mixes strict casts with `?: ""` defaults: a null headline, caption, credit, link,
            // url, manager, rank, theme, label or route becomes an empty string, while a null
            // byline, image, header, footer, count or endTime throws.
            parameter =
                PaymentResultParameter().apply {

                    this.title = item.title.value as String
                    this.summary = item.summary.value as String
                    this.body = item.body.value as String
                    // values that are only required to be set
                    item.section.value as String
                    item.dimension.value as String
                    this.date = item.date.value as String

                    this.headline = item.headline.value ?: ""
                    this.byline = item.byline.value as String
                    this.caption = item.caption.value ?: ""
                    this.credit = item.credit.value ?: ""
                    this.source = item.source.value
                    this.link = item.link.value ?: ""
                    this.url = item.url.value ?: ""
                    this.image = item.image.value as String
                    this.thumbnail = item.thumbnail.value
                    this.badge = item.badge.value
                    this.banner = item.banner.value
                    item.createdAt.value as Long
                    this.updatedAt = item.updatedAt.value
                    this.expiresAt = item.expiresAt.value
                    this.owner = item.owner.value
                    this.manager = item.manager.value ?: ""
                    this.position = item.position.value
                    this.rank = item.rank.value ?: ""
                    this.score = item.score.value
                    this.theme = item.theme.value ?: ""
                    this.weight = item.weight.value
                    this.prefix = item.prefix.value
                    this.suffix = item.suffix.value
                    this.header = item.header.value as String
                    this.footer = item.footer.value as String
                    item.shop.value
                    this.count = item.count.value as Long
                    this.limit = item.limit.value
                    item.offset.value

                    // 詳細画面表示対象データ
                    this.label = item.label.value ?: ""
                    // A missing duration becomes 0 instead of throwing, unlike in the PAYMENT
                    // branch.
                    this.duration = item.duration.value ?: 0L
                    item.category.value
                    this.endTime = item.endTime.value as Long
                    this.route = item.route.value ?: ""

                }
        } else {
            // Any keyword other than PAYMENT and MPN, including PUBLIC_MONEY_QR_PAYMENT, gets an
            // empty parameter here.
            parameter = PaymentResultParameter()
        }

        // The receiving screens read the parameter back under this key.
        args.putParcelable("NaviParameter", parameter)

        if (item.keyword.value == PaymentType.PAYMENT.code()) {
            NavigationHelper.forFragment(fragment)
                .navigateWithArgs(R.id.action_remitHistoryListFragment_to_remitCommonPayHistoryDetailFragment, args)
        } else if(item.keyword.value == PaymentType.PUBLIC_MONEY_QR_PAYMENT.code()) {
            // A fresh bundle under the same key, so the public money detail receives only the
            // PublicMoneyResultParameter.
            val args1 = Bundle()

            publicMoneyParameter = PublicMoneyResultParameter().apply {
                this.title = item.title.value as String
                this.summary = item.summary.value as String
                this.body = item.body.value as String
                // values that are only required to be set
                item.section.value as String
                item.dimension.value as String
                item.date.value as String
                this.timestamp = item.timestamp.value as Long
                this.code = item.code.value as String
                this.note = item.note.value as String
                this.zone = item.zone.value as String
                this.tier = item.tier.value as String
                this.plan = item.plan.value as String
                this.group = item.group.value as String
                this.step = item.step.value as String
                this.phase = item.phase.value as String
                this.stage = item.stage.value as String
                // Period name and period are read directly as String? through the private
                // extensions at the bottom of the file, not through .value, so they may be null.
                this.periodName = item.mPublicMoneyPeriodName
                this.trail = item.trail.value ?: ""
                this.path = item.path.value ?: ""
                this.period = item.mPublicMoneyPeriod
            }

            args1.putParcelable("NaviParameter", publicMoneyParameter)

            NavigationHelper.forFragment(fragment).navigateWithArgs(R.id.action_remitHistoryListFragment_to_publicMoneyQRPaymentHistoryDetailFragment, args1)



        }else{
            NavigationHelper.forFragment(fragment)
                .navigateWithArgs(R.id.action_remitHistoryListFragment_to_remitImagePayHistoryDetailFragment, args)

        }
    }
}

// The history entry's fields under the names this list reads them by (PaymentResultLoader fills
// them): channel, trade, subscriber name, consumption tax flag part, payout second code, and the
// public-money period name and period kept in the selection fields.
private val DetailState.section get() = author
/**
 * These extensions are private, so the alternate names exist only inside this file; each one reads
 * straight through to the named DetailState field.
 */
private val DetailState.dimension get() = publisher
private val DetailState.memo get() = remark
private val DetailState.category get() = destination
private val DetailState.shop get() = legend
private val DetailState.mPublicMoneyPeriodName: String? get() = selectedId
private val DetailState.mPublicMoneyPeriod: String? get() = selectedName

/*
 * Turns each account into a display item with a formatted account id, a signed yen balance, a
 * usage description and a coloured icon, then binds those items to list rows that report clicks.
 * The items are built once, in onAttachedToRecyclerView, so the adapter must be attached before
 * any row is bound. The selected row is the one whose index matches the view model's selectedIndex
 * at that moment. A later change to selectedIndex does not reach the rows until the adapter is
 * attached again.
 */
package app.passbook.select

import address.list.CellClickListener
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.LoadingDrawable
import app.dortaria.databinding.DortaRiaAccountListItemBinding
import constants.AccountStatus as AccountStatus2
import constants.UsedStatus
import app.text.format.FormatUtils
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.data.DortaRiaAccountListItem
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaSelectAccountFragment

class DortaRiaAccountAdapter(val accounts: List<GetAccountsResponse>,
                               val mFragment: DortaRiaSelectAccountFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class AccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<DortaRiaAccountListItemBinding>(view) !!
    }

    /**
     * Filled on attach with one item per account in the same order, so its size matches
     * accounts.size, which getItemCount returns; reading it before attach throws because it is
     * lateinit.
     */
    lateinit var mAccountItemList: ArrayList<DortaRiaAccountListItem>

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mAccountItemList = ArrayList()
        // selectedIndex.value must be non-null or the !! throws; an index that matches no
        // position, such as -1, leaves every row unselected.
        val selectIndex = mFragment.mViewModel.selectedIndex.value!!.toInt()
        accounts.forEachIndexed { index: Int, account: GetAccountsResponse ->
            val item = DortaRiaAccountListItem()
            val selected = index == selectIndex
            item.let {
                it.title.set(FormatUtils.formatDashedCode(account.accountId))
                it.subtitle.set(FormatUtils.formatSignedYen(account.currentBalance))
                // The plus flag is checked first, so an account with both flags set to used shows
                // the no_passbook_account text.
                if (account.jpbankDirectPlusUtilizationFlag == AccountStatus2.USED.code) {
                    it.description.set(mFragment.getString(R.string.no_passbook_account))
                } else if (account.jpbankDirectUtilizationFlag == UsedStatus.USED.code) {
                    it.description.set(mFragment.getString(R.string.using_direct_yucho))
                } else {
                    it.description.set(mFragment.getString(R.string.no_using_direct_yucho))
                }
                // Every item is disabled here whatever its flags or balance.
                it.enabled.set(false)
                it.iconResId.set(account.colorIndex)

                // Each item gets its own drawable, and the fragment must still have a context or
                // the !! throws.
                var loading = LoadingDrawable(mFragment.context!!)
                if(selected) {
                    it.selected.set(true)
                    loading.setColor(ContextCompat.getColor(mFragment.context!!, R.color.list_select_background_alpha))
                } else {
                    it.selected.set(false)
                    loading.setColor(ContextCompat.getColor(mFragment.context!!, R.color.list_default_background))
                }
                it.icon.set(loading)
            }
            mAccountItemList.add(item)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AccountViewHolder
        val item = mAccountItemList[position]

        val binding = viewHolder.binding
        binding.accountItem = item
        // The listener is given this adapter and the position fixed at bind time.
        binding.rootLayout.setOnClickListener(CellClickListener(this, position, 5))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_no_passbook_select_account, parent, false)
        return AccountViewHolder(view)
    }
    override fun getItemCount() = accounts.size
}

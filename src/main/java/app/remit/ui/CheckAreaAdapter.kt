/*
 * Shows each CheckAreaItem of dataSet as a data-bound row in a RecyclerView and sends row taps to
 * a CellClickListener. The row count and the bound item both read dataSet directly, so changes to
 * the list appear only after the adapter is notified of them.
 */
package app.remit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckBoxFragmentBinding
import address.list.CellClickListener
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentScanConfirmFragment

/**
 * テーブルに表示する列のアダプタ
 *
 * @param dataSet テーブルのデータ
 * @param fragment テーブルの表示する画面
 */
class CheckAreaAdapter(
    private val dataSet: ArrayList<CheckAreaItem>,
    val fragment: TPIPaymentScanConfirmFragment
    ) : RecyclerView.Adapter<CheckAreaAdapter.CheckAreaViewHolder>() {

    override fun onBindViewHolder(holder: CheckAreaViewHolder, position: Int) {
        val item = dataSet[position]
        holder.binding.fragment = item

        // The listener is recreated on every bind, so a recycled row reports the position it now
        // shows rather than an earlier one.
        holder.binding.root.setOnClickListener(CellClickListener(this, position, 12))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckAreaViewHolder {
        return CheckAreaViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_check_area, parent, false))
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    class CheckAreaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertion throws if the inflated row layout has no data binding of this
         * type.
         */
        val binding = DataBindingUtil.bind<CheckBoxFragmentBinding>(view)!!
    }
}

/*
 * Presents remittance change options in a full-screen dialog. It inflates a data-binding layout
 * with this fragment as its item variable, then fills the layout's RecyclerView with a
 * RemitChangeAdapter over the given items. Creating the dialog logs an analytics event, and a back
 * key press handled by DialogBackKeyHelper calls the listener's onDismissed.
 */
package app.ctr.setting

import androidx.databinding.DataBindingUtil

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.databinding.ItemBaseBinding
import jp.pellazo.jp_bank.bankbookapp.R
import app.dialog2.BaseDialogFragment
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper

class RemitChangeDialogFragment(
    val logger: AnalyticsTracker,
    val items: List<CTRRemitChangeListItem>,
    val listener: RemitChangeCallback
) : BaseDialogFragment() {

    interface RemitChangeCallback {
        fun onItemSelected(index: Int)
        fun onDismissed()
    }

    lateinit var mBinding: ItemBaseBinding

    override fun getDelayMillis(): Long = 10L

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        logger.logItemSelection("AccountInfoManagementFragment", "self_init")

        // mBinding is assigned inside this apply block, so the RecyclerView lookup below must come
        // after it; reading mBinding before onCreateDialog runs throws.
        val dialog = Dialog(requireActivity(), R.style.DialogFullScreen).apply {
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this@RemitChangeDialogFragment.context),
                R.layout.bottom_sheet_ctr_remit_change,
                null,
                false,
                null
            )
            mBinding.item = this@RemitChangeDialogFragment
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(mBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(0))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // The adapter receives this fragment and the same list, so row positions index directly
        // into items.
        val changeAdapter  = RemitChangeAdapter(items, this)
        mBinding.root.findViewById<RecyclerView>(R.id.ctr_remit_change_recycle_view).apply {
            layoutManager = LinearLayoutManager(this@RemitChangeDialogFragment.context)
            adapter = changeAdapter
        }
        changeAdapter.notifyDataSetChanged()

        // This callback only calls onDismissed; it does not call dismiss() itself.
        DialogBackKeyHelper.attach(this, object : Callback {
            override fun onComplete() {
                listener.onDismissed()
            }
        }, dialog)

        return dialog
    }
}

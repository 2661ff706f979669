/*
 * Shows a full-screen dialog that lists the remittance limit amounts from the help parameter in a
 * RecyclerView. Creating the dialog sends a display event to Popinfo, named by whether isCotra is
 * set, and logs an item selection to the analytics tracker. Each resume logs a screen view. The
 * back key, through DialogBackKeyHelper, dismisses the fragment.
 */
package app.remit.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.a0_2
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.binding.ButtonListBinding
import app.dialog2.BaseDialogFragment
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper
import app.realm.model.AdapterStrings
import app.screen.state.StatusState
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitLimitAmountHelpParameter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class RemitLimitAmountHelpDialogFragment(
    private val helpParameter: RemitLimitAmountHelpParameter,
    val logger: AnalyticsTracker,
    private val isCotra: Boolean
) : BaseDialogFragment(), CoroutineScope {
    /**
     * As a getter, it builds the context anew on every read.
     */
    override val coroutineContext: CoroutineContext
        get() = a0_2.g(Dispatchers.Main, Dispatchers.Main)

    private lateinit var binding: ButtonListBinding
    private lateinit var recyclerView: RecyclerView

    private val rows = arrayListOf<StatusState>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (!isCotra) {
            // The event name depends only on isCotra, and it is sent once for each creation of the
            // dialog.
            Popinfo.trackEvent(context, "RemitLimitAmountHelpDialog.display", null);
        } else {
            Popinfo.trackEvent(context, "cotraRemitLimitAmountHelpDialog.display", null);
        }
        logger.logItemSelection("RemitLimitAmountHelpDialogFragment", "self_init")
        var dialog: Dialog
        // activity!! throws if the fragment is not attached to an activity when the dialog is
        // created.
        val mContext = activity!!
        dialog = Dialog(mContext, R.style.DialogFullScreen)
        // Inflated with a null parent, so the size comes from the setLayout call below and not
        // from the root's layout params.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_remit_limit_amount_help,
            null,
            false,
            null
        )
        // Layout bindings refer to this fragment as their view model.
        binding.viewModel = this
        recyclerView =
            binding.root.findViewById<View>(R.id.remit_amount_recycler_view) as RecyclerView
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.run {
            AdapterStrings.applyWindowBackground(0, this)
        }
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        recyclerView.adapter = BalanceListAdapter(rows)

        val dividerItemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                activity!!,
                R.drawable.divider_list_item_remit_amount_help
            )!!
        )
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.setHasFixedSize(true)
        // The list stacks vertically and is divided by the custom drawable set above, which must
        // exist, since the !! throws otherwise.
        recyclerView.layoutManager = LinearLayoutManager(activity!!)
        recyclerView.stopScroll()
        // The displayed rows come from helpParameter.limitAmountList.
        recyclerView.adapter = BalanceListAdapter(helpParameter.limitAmountList)
        recyclerView.adapter!!.notifyDataSetChanged()

        // The callback dismisses this fragment when the helper reports the back key as complete.
        DialogBackKeyHelper.attach(
            this,
            object : Callback {
                override fun onComplete() {
                    this@RemitLimitAmountHelpDialogFragment.dismiss()
                }

            },
            dialog
        )
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, unlike the display events, which are sent only when the
        // dialog is created.
        logger.logFragmentScreenView(activity!!, "RemitLimitAmountHelpDialogFragment")
    }

}

/*
 * Shows a full-screen dialog for one payment, built from four strings and an ActionListener given
 * to the constructor. onCreateDialog inflates the layout with this fragment as its fragment
 * variable, so the layout reaches the listener through the listener getter. It then obtains a
 * VariousPaymentItem view model for this fragment, writes the four strings into its LiveData
 * fields and only then sets it as the binding's item.
 */
package app.remit.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.binding.VariousPaymentItemBinding2
import app.dialog2.BaseDialogFragment
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper
import app.realm.model.AdapterStrings as WindowStyler
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.VariousPaymentItem

class VariousPaymentDialog(
    private val title: String,
    private val actionListener: ActionListener,
    private val amount: String,
    private val date: String,
    private val status: String
) : BaseDialogFragment() {

    interface ActionListener {
        fun onCancel()
        fun onConfirm()
    }

    /** actionListener for the Java binding's click listeners. */
    val listener: ActionListener get() = actionListener

    private lateinit var mBinding: VariousPaymentItemBinding2
    private lateinit var mViewModel: VariousPaymentItem

    override fun getDelayMillis(): Long = 10

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws NullPointerException if the dialog is created while the fragment is
        // detached.
        val dialog = Dialog(activity!!, R.style.DialogFullScreen)
        val ui: VariousPaymentItemBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_various_payment,
            null,
            false,
            null
        )
        mBinding = ui
        mBinding.fragment = this
        // The view model is obtained through ViewModelProviders for this fragment and filled from the
        // constructor values below.
        mViewModel = androidx.lifecycle.ViewModelProviders.of(this, null).get(VariousPaymentItem::class.java)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(mBinding.root)
        dialog.window?.let {
            WindowStyler.configure(0, it)
        }
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        // Writing through .value requires the main thread; onCreateDialog is called there.
        mViewModel.titleLiveData.value = title
        mViewModel.subtitleLiveData.value = amount
        mViewModel.amountLiveData.value = date
        mViewModel.dateLiveData.value = status

        // The item is bound after the values are written, so the layout's first read already sees
        // them.
        mBinding.item = mViewModel

        DialogBackKeyHelper.attach(this, object : Callback {
            override fun onComplete() {

            }
        }, dialog)

        return dialog
    }
}

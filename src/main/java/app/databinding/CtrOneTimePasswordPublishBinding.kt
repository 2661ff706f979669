/*
 * Binds the one-time-password publish screen. A fragment and a view model come in through
 * setFragment/setViewModel or setVariable, and each setter sets a dirty bit and requests a rebind.
 * executeBindings later takes a snapshot of those bits, attaches the click listeners and sets the
 * description text. The fragment bit or a full invalidate drives the two nested listeners, which
 * are created once and then repointed at the current fragment. The view-model bit or an invalidate
 * drives the text from accountId. Both listeners read and write one ClickDebouncer time, so a
 * click on either button blocks the other for 500 ms.
 */
package app.databinding

import adapters.BindingAdapters

import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.dialog2.NavigationHelper
import handler.ViewHandlerHolder
import app.home.HomeTab
import compat.ColorResources
import app.setting.callback.OneTimePasswordPublishListener
import app.state2.SharedUiState
import debounce.ClickDebouncer
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTROneTimePasswordPublishFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTROneTimePasswordPublishViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRTelMailSelectViewModel
import ui.UtilDialogFragment

/**
 * The views come from the 10-slot array built by mapBindings. Slot 0 is the root ConstraintLayout
 * and slot 1 the TextView. Slots 3 and 2 are passed, in that order, as the two Buttons.
 */
class CtrOneTimePasswordPublishBinding private constructor(
    bindingComponent: DataBindingComponent?, 
    view: View, 
    bindings: Array<Any?>) : 
    OneTimePasswordPublishBinding(
        bindingComponent, 
        view,
        bindings[3] as Button,
        bindings[2] as Button,
        bindings[1] as TextView){

    // Bit 1: fragment changed, bit 2: view model changed, bit 4: invalidate all
    private var dirtyFlags: Long
    /**
     * Kept across passes so executeBindings reuses the same listener objects and only swaps their
     * fragment. It stays null until a pass runs with a non-null fragment.
     */
    private var backClickListener: StopLoginClickListener? = null
    private var publishClickListener: PublishDialogClickListener? = null

    /**
     * mapBindings walks the view tree into a 10-entry array and uses VIEW_IDS to place the
     * id-matched views in slots 4 to 9.
     */
    public constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent,view,10,null, VIEW_IDS)
    )

    init {
        // Clears the tags these views carried for lookup during mapBindings. The root view is then
        // tagged with this binding so the binding can be found from the view.
        publishButton.setTag(null)
        cancelButton.setTag(null)
        descriptionText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        view.setTag(R.id.dataBinding, this)
        // The -1 is overwritten at once by invalidateAll, which sets exactly bit 4 and schedules
        // the first pass. That pass therefore sets both the listeners and the text.
        dirtyFlags = -1L
        invalidateAll()
    }

    override fun setFragment(fragment: CTROneTimePasswordPublishFragment?) {
        this.fragment = fragment
        // This lock pairs with the one in executeBindings, so a bit set here either lands in the
        // current snapshot or stays for the next pass.
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        // 2 is the same id that setVariable routes to setFragment.
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: CTROneTimePasswordPublishViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun executeBindings() {
        var description_ttemp: String? = null

        val flags: Long
        
        // The bits are read and cleared together. A setter that runs during this pass writes to
        // the fresh dirtyFlags and gets its own rebind.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        val fragment = fragment
        val viewModel =  viewModel
        var backClickListener_ttemp: StopLoginClickListener? = null

        var publishClickListener_ttemp: PublishDialogClickListener? = null

        // Mask 5 means the fragment bit or the invalidate bit. Example: if only setViewModel ran,
        // flags = 2 and 2 and 5 = 0, so the listeners are left untouched; the text block still
        // runs because 2 and 6 = 2.
        if (flags and 5 != 0L) {
            // With a null fragment both listener locals stay null, and the setOnClickListener
            // calls below then detach the buttons' listeners.
            if (fragment != null) {

                var backClickListener_temp = backClickListener

                if (backClickListener_temp == null) {
                    backClickListener_temp = StopLoginClickListener()
                    backClickListener = backClickListener_temp
                }
                // Repointing the existing listener, rather than creating a new one, keeps the
                // instance already set on the button valid for the new fragment.
                backClickListener_temp.fragment = fragment
                backClickListener_ttemp = backClickListener_temp
            }
            if (fragment != null) {

                var publishClickListener_temp = publishClickListener

                if (publishClickListener_temp == null) {
                    publishClickListener_temp = PublishDialogClickListener()
                    publishClickListener = publishClickListener_temp
                }
                publishClickListener_temp.fragment = fragment
                publishClickListener_ttemp = publishClickListener_temp
            }
        }
        // Mask 6 means the view-model bit or the invalidate bit. A null view model leaves the text
        // value null.
        if (flags and 6 != 0L) {
            if (viewModel != null) {
                description_ttemp = viewModel.accountId
            }
        }
        if (flags and 5 != 0L) {
            // The button bound as publishButton gets the StopLoginClickListener, and cancelButton
            // gets the PublishDialogClickListener.
            publishButton.setOnClickListener(backClickListener_ttemp)
            cancelButton.setOnClickListener(publishClickListener_ttemp)
        }
        if (flags and 6 != 0L) {
            BindingAdapters.setText(descriptionText, description_ttemp)
        }
    }

    /**
     * Returns true while any bit from a setter or invalidateAll has not yet been consumed by
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigning 4 replaces any pending bits. Bit 4 passes both masks 5 and 6, so the next pass
     * redoes everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Ids other than 2 and 4 return false, which tells the caller the variable was not taken. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when(variableId){
            2 -> {
                setFragment(variable as CTROneTimePasswordPublishFragment?)
            }
            4 -> {
                setViewModel(variable as CTROneTimePasswordPublishViewModel?)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    companion object {
        /**
         * Maps layout ids to array slots 4 to 9. These views are located by mapBindings but are
         * not kept in fields here.
         */
        private val VIEW_IDS = SparseIntArray().apply {
            put(R.id.lbl_ctr_personal_confirm_code_publish_des_text, 4)
            put(R.id.lbl_tel_title, 5)
            put(R.id.divider_ctr_one_time_password_publish_top, 6)
            put(R.id.cell_tel_area, 7)
            put(R.id.lbl_tel_text, 8)
            put(R.id.divider_ctr_one_time_password_publish_bottom, 9)
        }
    }
    /**
     * Opens the publish confirmation dialog for the bound fragment. executeBindings assigns
     * fragment before attaching this listener, so the lateinit property is set before any click.
     */
    class PublishDialogClickListener : View.OnClickListener {
        lateinit var fragment: CTROneTimePasswordPublishFragment
        
        override fun onClick(view: View) {
            
            // Ignore a click that comes within 500 ms of the previous one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
            // Only accepted clicks move the stored time, so the window counts from the last click
            // that got through. Example: a click accepted at 1000 ms causes clicks at 1300 and
            // 1450 to be dropped, while one at 1510 passes.
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            this@PublishDialogClickListener.fragment.let {
                val title = it.resources.getString(R.string.dialog_title_kotora_mail_publish)
                // The dialog body is the view model's accountId, the same value the binding puts
                // in the description text.
                val main = it.requireViewModel().accountId
                val positiveText = it.resources.getString(R.string.button_text_publish)
                val negativeText = it.resources.getString(R.string.button_text_cancel)
                // Both entries are the same active button color.
                val colorList = intArrayOf(
                    ColorResources.getColor(
                        it.requireContext(),
                        R.color.button_color_active
                    ),
                    ColorResources.getColor(it.requireContext(), R.color.button_color_active)
                )
                val dialog = UtilDialogFragment(
                    title,
                    main,
                    positiveText,
                    negativeText,
                    false,
                    colorList,
                    0L,
                    OneTimePasswordPublishListener(it),
                    Gravity.BOTTOM
                )
                // The analytics item and the Popinfo display event are logged before show is
                // called.
                it.mFireBaseAnalyticsHelper.logItemSelection("CTROneTimePasswordPublishFragment", "btn_one_time_password_publish_click")
                Popinfo.trackEvent(
                    it.context,
                    "cotraOneTimePasswordIssueDialog.remittanceAlternativeCode.display",
                    null
                )
                // The dialog is shown in the parent fragment manager, tagged with
                // UtilDialogFragment's simple class name.
                dialog.show(it.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
            }
        }
    }
    /**
     * Handles the leave action. It logs the click, resets the activity-scoped
     * CTRTelMailSelectViewModel so that every fragment of this activity sees the reset state, then
     * routes on publishCode.
     */
    class StopLoginClickListener : View.OnClickListener {
        lateinit var fragment: CTROneTimePasswordPublishFragment
        
        override fun onClick(view: View) {
            
            // Ignore a click that comes within 500 ms of the previous one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            this@StopLoginClickListener.fragment.also {
                it.mFireBaseAnalyticsHelper.logItemSelection("CTROneTimePasswordPublishFragment", "btn_login_stop_click")
                    // The cast runs before publishCode is checked, so a missing or
                    // non-NavHostFragment parent throws for every code, not only "1".
                    val navHostFragment = it.parentFragment as NavHostFragment
                    // TELメール選択ViewModelをリセット
                    ViewModelProviders.of(
                        it.requireActivity(), null
                    ).get(CTRTelMailSelectViewModel::class.java).reset()
                    // fragment and it are the same object here. For "1", the code pops back to
                    // accountInfoFragment through the host's parent fragment. For "2", it selects
                    // the remit tab and saves RETURN_REMIT_TAB's tabName. Any other value,
                    // including null, stops after the reset.
                    val type = fragment.parameter.publishCode;
                    if ("1" == type) {
                        NavigationHelper.forFragment(navHostFragment.requireParentFragment())
                            .popBackStackTo(R.id.accountInfoFragment, true)
                    } else if ("2" == type) {
                        SharedUiState.stepIndex
                        SharedUiState.selectRemitTab()
                        ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_REMIT_TAB.tabName)
                    }
            }
        }
    }
}

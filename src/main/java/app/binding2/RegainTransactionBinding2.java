/*
 * Wires a transaction-regain layout to its fragment and view model: four click listeners call into
 * the fragment, and two LiveData values set a text and a button's enabled state. Setters and
 * LiveData callbacks only set dirty bits under the object lock and request a rebind.
 * executeBindings takes and clears the bits and touches only matching views. The date listener
 * builds a year-month picker from the selected item, and the confirm listener shows a yes/no
 * dialog. Both share the static ClickDebouncer timestamp.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.home.callbacks.DatePickerDateSetListener;
import app.home.callbacks.RegainDialogListener;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import app.download.RegainTransactionItem;
import app.download.YearMonthPickerFragment;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.RegainTransactionFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.RegainTransactionViewModel;
import kotlinx.coroutines.CoroutineScopeKt;
import ui.UtilDialogFragment;
import text.StringUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Data binding for the regain transaction layout.
 *
 * <p>Dirty bits: 0x1 and 0x2 are the observed view model fields, 0x4 the fragment,
 * 0x8 the view model and 0x10 a full rebind.
 */
public final class RegainTransactionBinding2 extends RegainTransactionBinding {
    /**
     * Maps views without binding expressions to slots 5 to 14; slot 12 holds the RecyclerView
     * passed to the base class.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.attention_message_header, 5);
        VIEW_IDS.put(R.id.mortgage_deposit_list_title_bar, 6);
        VIEW_IDS.put(R.id.lbl_cmn_navi_title, 7);
        VIEW_IDS.put(R.id.scroll_view, 8);
        VIEW_IDS.put(R.id.lbl_regain_transaction_des_text, 9);
        VIEW_IDS.put(R.id.lbl_regain_transaction_tips_text, 10);
        VIEW_IDS.put(R.id.divider_bottom, 11);
        VIEW_IDS.put(R.id.list_regain_selection_account_area, 12);
        VIEW_IDS.put(R.id.lbl_regain_designated_date, 13);
        VIEW_IDS.put(R.id.lbl_regain_designated_date_des_text, 14);
    }

    /**
     * All bits set at first; the constructor's invalidateAll narrows this to the full-rebind bit
     * 0x10.
     */
    public long dirtyFlags = -1L;

    /**
     * Attached to textScreenTips, the same view whose text shows the view model's error message.
     */
    public static final class DesignatedDateClickListener implements View.OnClickListener {
        public RegainTransactionFragment fragment;

        @Override
        public final void onClick(View view) {
            RegainTransactionFragment fragment = this.fragment;
            // Ignore clicks that come within 500 ms of the previous one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                fragment.getFireBaseAnalyticsHelper().logItemSelection("RegainTransactionFragment",
                        "txt_edit_regain_designated_date_click");
                // Start and end both come from the item at the view model's regain index; an index
                // outside the list makes ArrayList.get throw IndexOutOfBoundsException.
                ArrayList regainItems = fragment.getItems();
                String startYearMonth = ((RegainTransactionItem) regainItems.get(
                        fragment.mViewModel.getRegainIndex())).getAmount();
                String endYearMonth = ((RegainTransactionItem) regainItems.get(
                        fragment.mViewModel.getRegainIndex())).getMemo();
                // Year and month of the start and the end, each as yyyyMM
                YearMonthPickerFragment picker = new YearMonthPickerFragment(new int[]{
                        StringUtils.substringToInt(startYearMonth, 0, 4,
                                "this as java.lang.String\u2026ing(startIndex, endIndex)"),
                        StringUtils.substringToInt(startYearMonth, 4, 6,
                                "this as java.lang.String\u2026ing(startIndex, endIndex)"),
                        StringUtils.substringToInt(endYearMonth, 0, 4,
                                "this as java.lang.String\u2026ing(startIndex, endIndex)"),
                        StringUtils.substringToInt(endYearMonth, 4, 6,
                                "this as java.lang.String\u2026ing(startIndex, endIndex)")});
                // The selection comes back to the fragment through DatePickerDateSetListener; the
                // picker is shown on the parent fragment manager, tagged with its simple class
                // name.
                picker.setDateSetListener(new DatePickerDateSetListener(fragment, 0));
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                picker.show(parentFragmentManager, YearMonthPickerFragment.class.getSimpleName());
            }
        }
    }

    /**
     * Attached to imageWarn and forwards every click to onThrottledClick, with no debounce check
     * here.
     */
    public static final class FragmentClickListener implements View.OnClickListener {
        public RegainTransactionFragment fragment;

        @Override
        public final void onClick(View view) {
            fragment.onThrottledClick(view);
        }
    }

    /**
     * Attached to imageIcon; every click goes to the fragment's navigateBack, with no debounce
     * check.
     */
    public static final class ListClickListener implements View.OnClickListener {
        public RegainTransactionFragment fragment;

        @Override
        public final void onClick(View view) {
            fragment.navigateBack(view);
        }
    }

    /**
     * Attached to buttonClose, whose enabled state follows the view model's isRegained value.
     */
    public static final class RegainConfirmClickListener implements View.OnClickListener {
        public RegainTransactionFragment fragment;

        @Override
        public final void onClick(View view) {
            RegainTransactionFragment fragment = this.fragment;
            // Ignore clicks that come within 500 ms of the previous one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                // Records a tracking event with no extra attributes before the dialog is built.
                Popinfo.trackEvent(fragment.getContext(), "transactionDetailReacquireConfirmDialog.display", null);
                fragment.getFireBaseAnalyticsHelper().logItemSelection("RegainTransactionFragment", "btn_regain_click");
                String title = fragment.getString(R.string.dialog_title_regain_transaction_confirm);
                String message = fragment.getString(R.string.msg_tdl_01_01_info_001);
                String positiveText = fragment.getString(R.string.button_text_yes);
                String negativeText = fragment.getString(R.string.button_text_no);
                // RegainDialogListener receives the fragment, so the dialog's buttons report back
                // to it.
                RegainDialogListener dialogListener = new RegainDialogListener(fragment);
                UtilDialogFragment dialog = new UtilDialogFragment(title, message, positiveText, negativeText,
                        false, null, 0L, dialogListener, 112);
                // The dialog is shown inside a coroutine launched on AppDispatchers' dispatcher
                // rather than directly in onClick; the block returns Unit as the coroutine result.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> { dialog.show(fragment.getParentFragmentManager(), UtilDialogFragment.class.getSimpleName()); return kotlin.Unit.INSTANCE; });
            }
        }
    }

    /**
     * Created lazily by executeBindings and reused across rebinds; each pass points them at the
     * current fragment.
     */
    public RegainConfirmClickListener regainConfirmClickListener;
    public FragmentClickListener fragmentClickListener;
    public DesignatedDateClickListener designatedDateClickListener;
    public ListClickListener listClickListener;

    public RegainTransactionBinding2(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills 15 slots: tagged views 0 to 4 plus the VIEW_IDS entries 5 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    private RegainTransactionBinding2(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slot order for the base class: 2 warning image, 1 icon, 4 close button, 12 list, 3
        // screen-tips text.
        super(bindingComponent, root, (ImageView) bindings[2], (AppCompatImageView) bindings[1],
                (Button) bindings[4], (RecyclerView) bindings[12], (TextView) bindings[3]);
        this.imageWarn.setTag(null);
        this.imageIcon.setTag(null);
        this.buttonClose.setTag(null);
        final LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.textScreenTips.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Stores the fragment before setting bit 0x4 under the lock; property id 2 matches
     * setVariable.
     */
    @Override
    public final void setFragment(final RegainTransactionFragment RegainTransactionFragment) {
        this.fragment = RegainTransactionFragment;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Same sequence with bit 0x8 and property id 4.
     */
    @Override
    public final void setViewModel(final RegainTransactionViewModel RegainTransactionViewModel) {
        this.viewModel = RegainTransactionViewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Masks: 20 = 0x10|0x4 means a full rebind or fragment change; 25 = 0x10|0x8|0x1 means error
     * message; 26 = 0x10|0x8|0x2 means isRegained; 27 is either of the last two.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags atomically, so changes during this pass set new bits and
            // trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RegainTransactionFragment fragment = this.fragment;
        RegainTransactionViewModel viewModel = this.viewModel;
        long fragmentDirtyFlags = dirtyFlags & 20L;
        RegainConfirmClickListener regainConfirmListener;
        FragmentClickListener fragmentListener;
        DesignatedDateClickListener designatedDateListener;
        ListClickListener listListener;

        // A null fragment leaves all four listeners null, and the wiring block below then removes
        // the four click handlers.
        if (fragmentDirtyFlags != 0L && fragment != null) {
            // Reuse the cached listeners and point them at the current fragment
            regainConfirmListener = this.regainConfirmClickListener;
            if (regainConfirmListener == null) {
                regainConfirmListener = new RegainConfirmClickListener();
                this.regainConfirmClickListener = regainConfirmListener;
            }
            regainConfirmListener.fragment = fragment;

            fragmentListener = this.fragmentClickListener;
            if (fragmentListener == null) {
                fragmentListener = new FragmentClickListener();
                this.fragmentClickListener = fragmentListener;
            }
            fragmentListener.fragment = fragment;

            designatedDateListener = this.designatedDateClickListener;
            if (designatedDateListener == null) {
                designatedDateListener = new DesignatedDateClickListener();
                this.designatedDateClickListener = designatedDateListener;
            }
            designatedDateListener.fragment = fragment;

            listListener = this.listClickListener;
            if (listListener == null) {
                listListener = new ListClickListener();
                this.listClickListener = listListener;
            }
            listListener.fragment = fragment;
        } else {
            regainConfirmListener = null;
            fragmentListener = null;
            designatedDateListener = null;
            listListener = null;
        }

        boolean viewModelIsEnabledGet = false;
        String viewModelErrorMessageGet;
        if ((dirtyFlags & 27L) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelErrorMessage;
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.getErrorMessage();
                } else {
                    viewModelErrorMessage = null;
                }
                // Local id 0 ties the error LiveData to bit 0x1; a null view model drops the
                // earlier registration.
                updateLiveDataRegistration(0, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGet = viewModelErrorMessage.getValue();
                } else {
                    viewModelErrorMessageGet = null;
                }
            } else {
                viewModelErrorMessageGet = null;
            }
            if ((dirtyFlags & 26L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelIsEnabled;
                if (viewModel != null) {
                    viewModelIsEnabled = viewModel.isRegained();
                } else {
                    viewModelIsEnabled = null;
                }
                // Local id 1 ties isRegained to bit 0x2; a null value unboxes to false.
                updateLiveDataRegistration(1, viewModelIsEnabled);
                viewModelIsEnabledGet = ViewDataBinding.safeUnbox(
                        viewModelIsEnabled != null ? viewModelIsEnabled.getValue() : null);
            }
        } else {
            viewModelErrorMessageGet = null;
        }
        // Runs on a fragment change or full rebind; the pairings are imageWarn to
        // onThrottledClick, imageIcon to navigateBack, buttonClose to confirm and textScreenTips
        // to the date picker.
        if (fragmentDirtyFlags != 0L) {
            this.imageWarn.setOnClickListener(fragmentListener);
            this.imageIcon.setOnClickListener(listListener);
            this.buttonClose.setOnClickListener(regainConfirmListener);
            this.textScreenTips.setOnClickListener(designatedDateListener);
        }
        if ((dirtyFlags & 26L) != 0L) {
            // Example: isRegained null or false leaves the close button disabled; true enables it.
            this.buttonClose.setEnabled(viewModelIsEnabledGet);
        }
        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.textScreenTips, viewModelErrorMessageGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including bits that setters or callbacks set after
            // the last pass.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x10 is part of every mask in executeBindings,
            // so the next pass rewires the listeners and rereads both LiveData values.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids follow the registrations in executeBindings: 0 error message (bit 0x1), 1
        // isRegained (bit 0x2). Other ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelIsEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    public boolean onChangeViewModelErrorMessage(final androidx.lifecycle.MutableLiveData ViewModelErrorMessage,
            final int fieldId) {
        // Only fieldId 0, a change to the whole LiveData value, marks the view dirty; a true
        // return asks the framework for a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    public boolean onChangeViewModelIsEnabled(final androidx.lifecycle.MutableLiveData ViewModelIsEnabled, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int localFieldId, final Object object) {
        boolean matchLocalFieldId = true;
        // Ids 2 and 4 match the property ids the setters notify; any other id returns false. An
        // object of the wrong type throws ClassCastException.
        if (2 == localFieldId) {
            setFragment((RegainTransactionFragment) object);
        } else if (4 == localFieldId) {
            setViewModel((RegainTransactionViewModel) object);
        } else {
            matchLocalFieldId = false;
        }
        return matchLocalFieldId;
    }
}

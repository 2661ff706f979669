/*
 * Implements the alias delete screen's binding. It wires click listeners from the fragment and
 * enables the delete button only while the view model's selected index is above -1. Setters and
 * the LiveData callback set bits in dirtyFlags (0x1 selected index, 0x2 fragment, 0x4 view model,
 * 0x8 full refresh) and request a rebind. executeBindings consumes the bits and refreshes only the
 * matching views. The delete listener debounces clicks, logs analytics, builds a confirmation
 * dialog from the selected alias and records a Popinfo event before showing it.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import constants.AliasType;
import app.analytics.AnalyticsTracker;
import app.setting.callback.DeleteSelectDialogListener;
import compat.ColorResources;
import debounce.ClickDebouncer;
import app.dialog2.BaseDialogFragment;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailDeleteSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRTelMailDeleteViewModel;
import ui.UtilDialogFragment;

public final class CtrTelMailDeleteBindingImpl extends CtrTelMailDeleteBinding {

    /**
     * Slots 4 to 9 of the 10-slot array are found by id. Slot 8 becomes personalList; the other
     * slots are only located.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.lbl_ctr_personal_select_des_text, 5);
        sViewsWithIds.put(R.id.lbl_personal_title, 6);
        sViewsWithIds.put(R.id.divider_ctr_tel_mail_delete, 7);
        sViewsWithIds.put(R.id.list_personal_area, 8);
        sViewsWithIds.put(R.id.button_ctr_tel_mail_delete, 9);
    }

    /**
     * Each listener is created once and reused, and every rewiring repoints its value to the
     * current fragment.
     */
    public CTRTelMailDeleteSelectFragmentOnClickBack backClickListener;
    public CTRTelMailDeleteSelectFragmentOnClickSelectPersonal selectClickListener;
    public CTRTelMailDeleteSelectFragmentOnClickDelete deleteClickListener;

    /**
     * Every bit stays set until the constructor's invalidateAll leaves only 0x8.
     */
    public long dirtyFlags = -1L;

    /**
     * A second ImageView, taken from slot 1. It receives the back listener and is separate from
     * the base class's backIcon in slot 2.
     */
    public final ImageView backIcon2;

    public CtrTelMailDeleteBindingImpl(View _root, DataBindingComponent _bindingComponent) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, sViewsWithIds));
    }

    private CtrTelMailDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (Button) bindings[3], (RecyclerView) bindings[8]);
        this.backIcon.setTag(null);
        this.deleteButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.backIcon2 = (ImageView) bindings[1];
        this.backIcon2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(CTRTelMailDeleteSelectFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // 0x2 only matches mask 0xa, so a new fragment rewires the listeners and leaves the
            // button state alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(CTRTelMailDeleteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies inside mask 0xd, so a new view model re-registers the selected index
            // LiveData and recomputes the button state.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means changes flagged during this
            // pass trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CTRTelMailDeleteSelectFragment fragment = this.fragment;
        CTRTelMailDeleteViewModel viewModel = this.viewModel;
        Integer nullValue = null;
        CTRTelMailDeleteSelectFragmentOnClickBack fragmentBackListener;
        CTRTelMailDeleteSelectFragmentOnClickSelectPersonal fragmentSelectListener;
        CTRTelMailDeleteSelectFragmentOnClickDelete fragmentDeleteListener;

        // 0xa means the fragment changed or a full refresh is due. With no fragment, the else
        // branch leaves all three listeners null, and the views below lose their handlers.
        if ((dirtyFlags & 0xaL) != 0 && fragment != null) {
            // read fragment::onClickBack
            fragmentBackListener = backClickListener;
            if (fragmentBackListener == null) {
                fragmentBackListener = new CTRTelMailDeleteSelectFragmentOnClickBack();
                backClickListener = fragmentBackListener;
            }
            fragmentBackListener.value = fragment;
            // read fragment::onClickSelectPersonal
            fragmentSelectListener = selectClickListener;
            if (fragmentSelectListener == null) {
                fragmentSelectListener = new CTRTelMailDeleteSelectFragmentOnClickSelectPersonal();
                selectClickListener = fragmentSelectListener;
            }
            fragmentSelectListener.value = fragment;
            fragmentDeleteListener = deleteClickListener;
            if (fragmentDeleteListener == null) {
                fragmentDeleteListener = new CTRTelMailDeleteSelectFragmentOnClickDelete();
                deleteClickListener = fragmentDeleteListener;
            }
            fragmentDeleteListener.value = fragment;
        } else {
            fragmentBackListener = null;
            fragmentSelectListener = null;
            fragmentDeleteListener = null;
        }
        long viewModelDirty = dirtyFlags & 0xdL;
        boolean flag = false;
        if (viewModelDirty != 0) {
            androidx.lifecycle.MutableLiveData<Integer> viewModelDeletenum;
            if (viewModel != null) {
                // read viewModel.deleteNum
                viewModelDeletenum = viewModel.getSelectedIndex();
            } else {
                viewModelDeletenum = null;
            }
            // Observed as local field 0, which onFieldChange maps to bit 0x1.
            updateLiveDataRegistration(0, viewModelDeletenum);

            // read ((viewModel.deleteNum.value)) > (-1)
            if (ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(viewModelDeletenum != null ? viewModelDeletenum.getValue() : nullValue)) > -1) {
                flag = true;
            }
            if (viewModelDirty != 0) {
                dirtyFlags |= flag ? 0x20L : 0x10L;
            }
        }
        // Listeners are rewired only under mask 0xa, the same condition that built them above.
        if ((dirtyFlags & 0xaL) != 0) {
            this.backIcon.setOnClickListener(fragmentSelectListener);
            this.deleteButton.setOnClickListener(fragmentDeleteListener);
            this.backIcon2.setOnClickListener(fragmentBackListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // flag is recomputed above whenever this mask matches, so the enabled state comes from
            // the current pass.
            this.deleteButton.setEnabled(flag);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 lies in both masks, so the dropped pending bits add
            // nothing.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only registration, so any other id returns false.
                return onChangeViewModeldeletenum((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModeldeletenum(androidx.lifecycle.MutableLiveData<Integer> ViewModeldeletenum, int fieldId) {
        // Only field id 0 marks the index dirty; returning true lets the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 4 match the notifyPropertyChanged calls in the setters; any other id is
        // reported as not handled.
        if (2 == variableId) {
            setFragment((CTRTelMailDeleteSelectFragment) variable);
        } else if (4 == variableId) {
            setViewModel((CTRTelMailDeleteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards clicks to onClickBack; value is set before the listener is attached.
     */
    public static final class CTRTelMailDeleteSelectFragmentOnClickBack implements View.OnClickListener {
        public CTRTelMailDeleteSelectFragment value;

        @Override
        public final void onClick(View arg0) {
            this.value.onClickBack(arg0);
        }
    }

    public static final class CTRTelMailDeleteSelectFragmentOnClickSelectPersonal implements View.OnClickListener {
        public CTRTelMailDeleteSelectFragment value;

        @Override
        public final void onClick(View arg0) {
            this.value.onClickBack(arg0);
        }
    }

    public static final class CTRTelMailDeleteSelectFragmentOnClickDelete implements View.OnClickListener {
        public CTRTelMailDeleteSelectFragment value;

        @Override
        public final void onClick(View arg0) {
            CTRTelMailDeleteSelectFragment fragment = this.value;
            // ignore a click that follows the previous one within 500 ms
            boolean tooSoon;
            // Shares the static timestamp with other debounced buttons, so a tap within 500 ms of
            // any accepted tap is dropped and does not extend the window.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                AnalyticsTracker tracker = fragment.mFireBaseAnalyticsHelper;
                tracker.logEvent("CTRTelMailDeleteSelectFragment", "btn_delete_click");
                // The selected entry's value is its type code, which is compared below with the
                // MAIL and TEL codes.
                String type = fragment.mViewModel.getAliasList().get(fragment.mViewModel.selectedIndex()).getValue();
                String title;
                // The MAIL and TEL codes choose matching dialog titles; any other code, including
                // null, gives an empty title.
                if (Objects.equals(type, AliasType.MAIL.getCode())) {
                    title = fragment.getResources().getString(R.string.dialog_title_kotora_mail_delete);
                } else if (Objects.equals(type, AliasType.TEL.getCode())) {
                    title = fragment.getResources().getString(R.string.dialog_title_kotora_tel_delete);
                } else {
                    title = "";
                }
                // The selected alias's label becomes the dialog message.
                String message = fragment.mViewModel.getAliasList().get(fragment.mViewModel.selectedIndex()).getLabel();
                String positiveText = fragment.getResources().getString(R.string.button_text_delete);
                String negativeText = fragment.getResources().getString(R.string.button_text_cancel);
                int[] colors = new int[2];
                // requireContext throws if the fragment is not attached to a context.
                Context context = fragment.requireContext();
                colors[0] = ColorResources.ColorLookup.getColor(context, R.color.button_color_active);
                colors[1] = ColorResources.ColorLookup.getColor(fragment.requireContext(), R.color.button_color_active);
                // The listener carries the fragment, so the dialog's answer is handled there.
                DeleteSelectDialogListener listener = new DeleteSelectDialogListener(fragment);
                BaseDialogFragment confirmDialog = new UtilDialogFragment(title, message, positiveText, negativeText, false, colors, 0L, listener, 80);
                // Records the display event before the dialog is shown.
                Popinfo.trackEvent(fragment.getContext(), "cotraDeleteConfirmDialog.remittanceAlternativeCode.display", null);
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                confirmDialog.show(parentFragmentManager, UtilDialogFragment.class.getSimpleName());
            }
        }
    }
}

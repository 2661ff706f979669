/*
 * Keeps the views of a transfer-destination account list screen in step with a fragment and a view
 * model using a pending-change bit mask. Bits 1 and 2 mark changes to the observed
 * delete-button-enabled and list-ready LiveData. Bits 4 and 8 mark a new fragment or view model,
 * and bit 16 marks a full refresh. executeBindings clears the mask, wires three reused click
 * listeners to the fragment and updates only the views whose inputs changed. The delete listener
 * debounces taps and opens a confirmation dialog.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ctr.setting.DeleteDialogFragment;
import app.ctr.setting.DeleteDialogFragment2;
import app.dialog2.BaseDialogFragment;
import app.setting.callback.CtrAccountListListener;
import debounce.ClickDebouncer;
import kotlin.jvm.internal.Intrinsics;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRToAccountListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRToAccountListViewModel;

public final class CTRToAccountListFragmentBinding extends CtrToAccountListBinding {

    /**
     * Gives slots 5 to 14 of the 15-entry bindings array to views located by id. Slots 0 to 4 hold
     * tagged views.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    // listener
    public BackClickListener backListener;
    /**
     * Created lazily and re-pointed at the current fragment whenever bit 4 or 16 is pending.
     */
    public DeleteClickListener deleteListener;
    public ProcessClickListener processListener;
    /**
     * Starts at -1 but is set to 16 by the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.header, 5);
        viewIndexMap.put(R.id.lbl_cmn_navi_title, 6);
        viewIndexMap.put(R.id.lbl_account_id_area, 7);
        viewIndexMap.put(R.id.lbl_account_id_text, 8);
        viewIndexMap.put(R.id.img_original_account_icon, 9);
        viewIndexMap.put(R.id.lbl_original_account_id, 10);
        viewIndexMap.put(R.id.lbl_remittee_account_list_des_text, 11);
        viewIndexMap.put(R.id.divide_line, 12);
        viewIndexMap.put(R.id.list_remittee_account_area, 13);
        viewIndexMap.put(R.id.lbl_empty_text, 14);
    }

    public CTRToAccountListFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIndexMap));
    }

    /**
     * Clears the lookup tags on the located views and tags root with this binding. invalidateAll
     * then schedules the first full pass.
     */
    private CTRToAccountListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[3], (ImageView) bindings[2], (ImageView) bindings[1], (Button) bindings[4], (View) bindings[12], (ImageView) bindings[9], (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[11], (RecyclerView) bindings[13]);
        this.rootLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.nextButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(CTRToAccountListFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(CTRToAccountListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so changes made during the pass
        // are kept for the next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CTRToAccountListFragment fragment = this.fragment;
        CTRToAccountListViewModel viewModel = this.viewModel;
        DeleteClickListener deleteClickListener = null;
        BackClickListener backClickListener = null;
        ProcessClickListener processClickListener = null;

        // 20 = 4|16. With a null fragment all three listeners stay null and the views' click
        // listeners are cleared.
        if ((dirtyFlags & 20) != 0 && fragment != null) {
            BackClickListener backClickListener2 = this.backListener;
            if (backClickListener2 == null) {
                backClickListener2 = new BackClickListener();
                this.backListener = backClickListener2;
            }
            backClickListener2.fragment = fragment;
            backClickListener = backClickListener2;
            ProcessClickListener processClickListener2 = this.processListener;
            if (processClickListener2 == null) {
                processClickListener2 = new ProcessClickListener();
                this.processListener = processClickListener2;
            }
            processClickListener2.fragment = fragment;
            processClickListener = processClickListener2;
            DeleteClickListener deleteClickListener2 = this.deleteListener;
            if (deleteClickListener2 == null) {
                deleteClickListener2 = new DeleteClickListener();
                this.deleteListener = deleteClickListener2;
            }
            deleteClickListener2.fragment = fragment;
            deleteClickListener = deleteClickListener2;
        }
        // Defaults when no view model is set: nextButton disabled and rootLayout visible.
        boolean msglbl = false;
        int toAccountIdVisible = View.VISIBLE;
        // 27 = 1|2|8|16.
        if ((27 & dirtyFlags) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> msglbl2 = null;
            androidx.lifecycle.MutableLiveData<Boolean> toAccountListVisible = null;
            // 25 = 1|8|16. getDeleteButtonEnabled is observed under local id 0. A null LiveData or
            // value unboxes to false, which disables nextButton.
            if ((dirtyFlags & 25) != 0) {
                if (viewModel != null) {
                    toAccountListVisible = viewModel.getDeleteButtonEnabled();
                }
                updateLiveDataRegistration(0, toAccountListVisible);
                msglbl = ViewDataBinding.safeUnbox(toAccountListVisible != null ? toAccountListVisible.getValue() : null);
            }
            // 26 = 2|8|16. getListReady is observed under local id 1. True shows rootLayout, while
            // false or null hides it with GONE.
            if ((26 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    msglbl2 = viewModel.getListReady();
                }
                updateLiveDataRegistration(1, msglbl2);
                boolean toAccountIdVisible2 = ViewDataBinding.safeUnbox(msglbl2 != null ? msglbl2.getValue() : null);
                // Bits 32 and 64 change only the local copy and are not read afterwards.
                if ((dirtyFlags & 26) != 0) {
                    if (toAccountIdVisible2) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                toAccountIdVisible = toAccountIdVisible2 ? View.VISIBLE : View.GONE;
            }
        }
        if ((26 & dirtyFlags) != 0) {
            this.rootLayout.setVisibility(toAccountIdVisible);
        }
        if ((dirtyFlags & 20) != 0) {
            // leftIcon forwards to onThrottledClick, rightIcon to onClickBack, and nextButton to
            // the delete dialog logic.
            this.leftIcon.setOnClickListener(processClickListener);
            this.rightIcon.setOnClickListener(backClickListener);
            this.nextButton.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 25) != 0) {
            this.nextButton.setEnabled(msglbl);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setFragment((CTRToAccountListFragment) variable);
        } else if (4 != variableId) {
            return false;
        } else {
            setViewModel((CTRToAccountListViewModel) variable);
        }
        return true;
    }

    public static final class BackClickListener implements View.OnClickListener {
        // fragment
        protected CTRToAccountListFragment fragment;

        public CTRToAccountListFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onClickBack(view);
        }
    }

    public static final class ProcessClickListener implements View.OnClickListener {
        // fragment
        protected CTRToAccountListFragment fragment;

        public CTRToAccountListFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onThrottledClick(view);
        }
    }

    /**
     * Runs the fragment's delete action directly. It needs a fragment whose analytics helper and
     * parent fragment manager are available.
     */
    public static final class DeleteClickListener implements View.OnClickListener {
        // fragment
        protected CTRToAccountListFragment fragment;

        public CTRToAccountListFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRToAccountListFragment fragment1 = this.fragment;
            fragment1.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // ignore clicks that come within 500 ms of the last accepted one
            boolean throttled;
            // Shares the static ClickDebouncer timestamp with other debounced taps. A tap less
            // than 500 ms after the last accepted one does nothing.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                fragment1.getFirebaseAnalyticsHelper().logItemSelection("CTRToAccountListFragment", "btn_delete_click");
                // The dialog receives the analytics helper and a CtrAccountListListener built
                // around this fragment.
                BaseDialogFragment deleteDialogFragment = new DeleteDialogFragment2(fragment1.getFirebaseAnalyticsHelper(), new CtrAccountListListener(fragment1));
                FragmentManager parentFragmentManager = fragment1.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                // The dialog is shown under the simple name of DeleteDialogFragment, not that of
                // the DeleteDialogFragment2 instance.
                deleteDialogFragment.show(parentFragmentManager, DeleteDialogFragment.class.getSimpleName());
            }
        }
    }
}

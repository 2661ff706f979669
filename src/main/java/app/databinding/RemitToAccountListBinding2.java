/*
 * Binds the remittee account list screen to a fragment and a view model with a dirty-bit mask.
 * Setters and LiveData callbacks set bits under the lock, and executeBindings takes and clears
 * them, then updates only the matching views. The view model's loading LiveData sets whether
 * selectButton is enabled, and its submitting LiveData shows or hides listLayout. Three cached
 * click listeners receive the fragment: one calls onClickBack, one calls onThrottledClick, and one
 * opens a delete dialog after a shared 500 ms debounce.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ctr.setting.DeleteDialogFragment;
import app.dialog2.BaseDialogFragment;
import app.setting.callback.RemitToAccountClickListener;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.RemitToAccountListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.RemitToAccountListViewModel;

public final class RemitToAccountListBinding2 extends RemitToAccountListBinding {

    /**
     * Maps ten view ids to slots 5 to 14 of the fifteen-slot array that mapBindings fills.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.header, 5);
        VIEWS_WITH_IDS.put(R.id.lbl_cmn_navi_title, 6);
        VIEWS_WITH_IDS.put(R.id.lbl_account_id_text, 7);
        VIEWS_WITH_IDS.put(R.id.img_original_account_icon, 8);
        VIEWS_WITH_IDS.put(R.id.lbl_original_account_id, 9);
        VIEWS_WITH_IDS.put(R.id.lbl_remittee_account_list_tips_text, 10);
        VIEWS_WITH_IDS.put(R.id.lbl_empty_text, 11);
        VIEWS_WITH_IDS.put(R.id.lbl_remittee_account_list_des_text, 12);
        VIEWS_WITH_IDS.put(R.id.divide_line, 13);
        VIEWS_WITH_IDS.put(R.id.list_remittee_account_area, 14);
    }

    /**
     * Cached like the other two listeners below, and retargeted to the current fragment on each
     * rebind with bit 0x4 or 0x10.
     */
    public BackClickListener backClickListener;

    /**
     * Sets bit 0x4, which only the listener mask 0x14 reads.
     */
    @Override
    public final void setFragment(RemitToAccountListFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Sets bit 0x8, which is part of both LiveData masks (0x19 and 0x1a), so the next rebind
     * rereads and re-registers both values.
     */
    @Override
    public final void setViewModel(RemitToAccountListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    public ListItemClickListener listItemClickListener;

    public DeleteClickListener deleteClickListener;

    /**
     * Bits: 0x1 is the loading LiveData, 0x2 the submitting LiveData, 0x4 the fragment, 0x8 the
     * view model and 0x10 full invalidation. The -1 start value is replaced by invalidateAll in
     * the constructor.
     */
    public long dirtyFlags = -1L;

    public RemitToAccountListBinding2(View root, DataBindingComponent bindingComponent) {
        // Fifteen slots: index 0 is the root LinearLayout, 1 to 4 are the tagged views, and 5 to
        // 14 are the views located through VIEWS_WITH_IDS.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEWS_WITH_IDS));
    }

    private RemitToAccountListBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[3], (ImageView) bindings[2], (ImageView) bindings[1],
                (Button) bindings[4], (View) bindings[13], (ImageView) bindings[8], (TextView) bindings[11],
                (TextView) bindings[9], (TextView) bindings[10], (RecyclerView) bindings[14]);
        // Clears the binding tags that mapBindings used to find these views.
        this.listLayout.setTag(null);
        this.backIcon.setTag(null);
        this.nextIcon.setTag(null);
        this.selectButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // 0x10 is in every mask that executeBindings checks, so the first pass sets the listeners,
        // the list visibility and the enabled state.
        invalidateAll();
    }

    public static final class BackClickListener implements View.OnClickListener {
        protected RemitToAccountListFragment fragment;

        public RemitToAccountListFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // Forwards the clicked view to the fragment without applying a debounce of its own.
            this.fragment.onClickBack(view);
        }
    }

    public static final class DeleteClickListener implements View.OnClickListener {
        protected RemitToAccountListFragment fragment;

        public RemitToAccountListFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            final RemitToAccountListFragment fragment = this.fragment;

            // Ignores clicks that follow the previous one within 500 ms.
            if (!(System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L)) {
                // The static timestamp is shared with the confirm-code binding's listeners, so a
                // recent click there also blocks this one.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                fragment.getAnalyticsHelper().logItemSelection("RemitToAccountListFragment", "btn_delete_confirm_click");
                // The dialog reports back through a RemitToAccountClickListener built around the
                // same fragment.
                BaseDialogFragment dialog = new DeleteDialogFragment(new RemitToAccountClickListener(fragment));
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                dialog.show(parentFragmentManager, DeleteDialogFragment.class.getSimpleName());
            }
        }
    }

    public static final class ListItemClickListener implements View.OnClickListener {
        protected RemitToAccountListFragment fragment;

        public RemitToAccountListFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // Forwards to the fragment's onThrottledClick. No debounce is applied in this class.
            this.fragment.onThrottledClick(view);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RemitToAccountListFragment fragment = this.fragment;
        RemitToAccountListViewModel viewModel = this.viewModel;
        BackClickListener backClickListener1;
        ListItemClickListener listItemClickListener1;
        DeleteClickListener deleteClickListener1;
        // 0x14 is the fragment bit plus full invalidation. A null fragment leaves all three
        // listeners null, and the setOnClickListener calls below then apply those nulls.
        if ((dirtyFlags & 0x14L) != 0L && fragment != null) {
            backClickListener1 = backClickListener;
            if (backClickListener1 == null) {
                backClickListener1 = new BackClickListener();
                backClickListener = backClickListener1;
            }
            backClickListener1.fragment = fragment;
            listItemClickListener1 = listItemClickListener;
            if (listItemClickListener1 == null) {
                listItemClickListener1 = new ListItemClickListener();
                listItemClickListener = listItemClickListener1;
            }
            listItemClickListener1.fragment = fragment;
            deleteClickListener1 = deleteClickListener;
            if (deleteClickListener1 == null) {
                deleteClickListener1 = new DeleteClickListener();
                deleteClickListener = deleteClickListener1;
            }
            deleteClickListener1.fragment = fragment;
        } else {
            backClickListener1 = null;
            listItemClickListener1 = null;
            deleteClickListener1 = null;
        }
        // Starts as VISIBLE and becomes GONE only when the submitting value is false or null.
        int listVisibility = View.VISIBLE;
        boolean deleteEnabled;
        if ((dirtyFlags & 0x1bL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                // The getLoading value becomes the select button's enabled state. It is registered
                // in slot 0, which onFieldChange maps to bit 0x1, and a missing view model unboxes
                // to false.
                LiveData<Boolean> viewModelIsDeleteEnabled = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(0, viewModelIsDeleteEnabled);
                deleteEnabled = ViewDataBinding.safeUnbox(viewModelIsDeleteEnabled != null ? viewModelIsDeleteEnabled.getValue() : null);
            } else {
                deleteEnabled = false;
            }
            long listFlags = dirtyFlags & 0x1aL;
            if (listFlags != 0L) {
                // Registered in slot 1 and mapped to bit 0x2. safeUnbox turns a missing view model
                // or a null value into false, which hides the list.
                LiveData<Boolean> viewModelIsListVisible = viewModel != null ? viewModel.getSubmitting() : null;
                updateLiveDataRegistration(1, viewModelIsListVisible);
                boolean listVisible = ViewDataBinding.safeUnbox(viewModelIsListVisible != null ? viewModelIsListVisible.getValue() : null);
                if (listFlags != 0L) {
                    if (listVisible) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if (!listVisible) {
                    listVisibility = View.GONE;
                }
            }
        } else {
            deleteEnabled = false;
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.listLayout.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // backIcon gets the listener that calls onThrottledClick, nextIcon gets the one that
            // calls onClickBack, and selectButton gets the delete-dialog listener.
            this.backIcon.setOnClickListener(listItemClickListener1);
            this.nextIcon.setOnClickListener(backClickListener1);
            this.selectButton.setOnClickListener(deleteClickListener1);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.selectButton.setEnabled(deleteEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsDeleteEnabled((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsListVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 0x1, which masks 0x19 and 0x1b read. Returning true lets
     * ViewDataBinding schedule a rebind.
     */
    private boolean onChangeViewModelIsDeleteEnabled(LiveData<Boolean> ViewModelIsDeleteEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x2 for the list-visibility masks 0x1a and 0x1b.
     */
    private boolean onChangeViewModelIsListVisible(LiveData<Boolean> ViewModelIsListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((RemitToAccountListFragment) variable);
        } else if (4 == variableId) {
            setViewModel((RemitToAccountListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}

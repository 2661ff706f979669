/*
 * Generated binding for the home setting screen. The fragment supplies click handlers for the icon
 * and indicator views, and the view model's showPassbookEmptyNotice LiveData decides whether the
 * add-to-home layout is shown. setFragment, setViewModel and the LiveData callback each set a bit
 * in dirtyFlags and request a rebind. executeBindings snapshots and clears the bits under the lock
 * and applies only the affected views. The LiveData is local field 0 and is observed only while
 * the binding has a lifecycle owner, and the two RecyclerViews are exposed but not bound here.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.HomeSettingFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.HomeSettingViewModel;

public final class HomeSettingBindingImpl extends HomeSettingBinding {

    /**
     * Seven views, two of them the lists, are found by id in slots 4 to 10. Slots 0 to 3 come from
     * tagged views, which gives the 11 slots requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.header_content_no_passbook, 5);
        sViewsWithIds.put(R.id.lbl_in_display_text, 6);
        sViewsWithIds.put(R.id.lbl_current_balance_text, 7);
        sViewsWithIds.put(R.id.list_in_display_area, 8);
        sViewsWithIds.put(R.id.lbl_add_to_home_text, 9);
        sViewsWithIds.put(R.id.list_add_to_home_area, 10);
    }
    /**
     * The cached listeners are reused on every rebind, and only their fragment reference changes.
     */
    public BackClickListener backClickListener;
    public PageClickListener pageClickListener;
    // 0x1: showPassbookEmptyNotice, 0x2: fragment, 0x4: viewModel, 0x8: rebind everything
    public long dirtyFlags = -1;
    public final ImageView indicatorView;

    public HomeSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private HomeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[10]
            );
        this.iconView.setTag(null);
        this.addToHomeLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.indicatorView = (ImageView) bindings[1];
        this.indicatorView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the fragment and id 4 the view model; any other id returns false.
        if (2 == variableId) {
            setFragment((HomeSettingFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((HomeSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFragment(HomeSettingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(HomeSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The notice LiveData is the only local field, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPassbookEmptyNotice((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPassbookEmptyNotice(MutableLiveData ViewModelShowPassbookEmptyNotice, int fieldId) {
        // fieldId 0 is what a LiveData change reports, and any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeSettingFragment fragment = mFragment;
        HomeSettingViewModel viewModel = mViewModel;
        BackClickListener backListener;
        PageClickListener pageListener;
        // 0xa is the fragment bit plus the full-rebind bit. A null fragment yields null listeners,
        // so the clicks are removed.
        if ((dirtyFlags & 0xaL) != 0 && fragment != null) {
            backListener = backClickListener;
            if (backListener == null) {
                backListener = new BackClickListener();
                backClickListener = backListener;
            }
            backListener.value = fragment;
            pageListener = pageClickListener;
            if (pageListener == null) {
                pageListener = new PageClickListener();
                pageClickListener = pageListener;
            }
            pageListener.value = fragment;
        } else {
            backListener = null;
            pageListener = null;
        }
        // 0xd covers the notice, view model and full-rebind bits. Replacing the view model
        // therefore registers the new model's LiveData and drops the old registration.
        long noticeDirty = dirtyFlags & 0xdL;
        // It starts as visible so the variable always has a value, though the layout is touched
        // only when 0xd is set.
        int viewModelShowPassbookEmptyNoticeViewInt8 = View.VISIBLE;
        if (noticeDirty != 0) {
            MutableLiveData<Boolean> viewModelShowPassbookEmptyNotice = null;
            if (viewModel != null) {
                viewModelShowPassbookEmptyNotice = viewModel.getShowPassbookEmptyNotice();
            }
            updateLiveDataRegistration(0, viewModelShowPassbookEmptyNotice);
            // A null view model, LiveData or value unboxes to false. Example: setViewModel with a
            // model whose value is null gives dirtyFlags 0x4, the mask matches, and the layout is
            // set to GONE.
            boolean viewModelShowPassbookEmptyNoticeInt8 = ViewDataBinding.safeUnbox(viewModelShowPassbookEmptyNotice != null ? viewModelShowPassbookEmptyNotice.getValue() : null);
            if (noticeDirty != 0) {
                dirtyFlags |= viewModelShowPassbookEmptyNoticeInt8 ? 0x20L : 0x10L;
            }
            // The layout gets View.VISIBLE only when the flag evaluates true. Otherwise it is
            // set to GONE and takes no space.
            if (!viewModelShowPassbookEmptyNoticeInt8) {
                // View.GONE
                viewModelShowPassbookEmptyNoticeViewInt8 = View.GONE;
            }
        }
        // Example: setFragment(f) alone gives 0x2. 0x2 & 0xa is nonzero but 0x2 & 0xd is zero, so
        // only the click listeners change.
        if ((dirtyFlags & 0xaL) != 0) {
            this.iconView.setOnClickListener(pageListener);
            this.indicatorView.setOnClickListener(backListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.addToHomeLayout.setVisibility(viewModelShowPassbookEmptyNoticeViewInt8);
        }
    }
    // Listener Stub Implementations
    public static final class BackClickListener implements View.OnClickListener {
        /**
         * executeBindings fills this in before the listener is attached, and onClick relies on it
         * being set.
         */
        public HomeSettingFragment value;
        @Override
        public final void onClick(View view) {
            this.value.onClickBack(view);
        }
    }
    public static final class PageClickListener implements View.OnClickListener {
        public HomeSettingFragment value;
        @Override
        public final void onClick(View view) {
            this.value.onThrottledClick(view);
        }
    }
}

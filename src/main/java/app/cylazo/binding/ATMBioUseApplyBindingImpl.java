/*
 * Binds one screen's layout to its fragment and view model. The constructor maps the inflated
 * views into slots and marks everything dirty. setFragment and setViewModel each store a value and
 * set one dirty bit, and a LiveData change reaches onFieldChange and sets another. executeBindings
 * takes and clears the bits under the instance lock. It re-wires the three click listeners when
 * the fragment bit or the full-rebind bit is set, and re-reads the view model's
 * imageContentDescription text when the LiveData, view model or full-rebind bit is set.
 */
package app.cylazo.binding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentActivity;

import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseApplyFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioUseApplyViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel;

public final class ATMBioUseApplyBindingImpl extends ATMBioUseApplyBinding  {

    /**
     * Maps layout view ids to slots 5 to 14 of the bindings array. Slots 0 to 4 are the tagged
     * views the constructor reads by index, which is why mapBindings is asked for 15 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.lbl_title_text, 7);
        sViewsWithIds.put(R.id.lbl_account_id_area, 8);
        sViewsWithIds.put(R.id.lbl_account_id_text, 9);
        sViewsWithIds.put(R.id.lbl_des_text, 10);
        sViewsWithIds.put(R.id.btn_first, 11);
        sViewsWithIds.put(R.id.img_app_icon, 12);
        sViewsWithIds.put(R.id.lbl_app_text, 13);
        sViewsWithIds.put(R.id.btn_app_start, 14);
    }
    /**
     * Back icon from slot 1; executeBindings gives it the back listener.
     */
    public final android.widget.ImageView mboundView1;
    // The base class's views under this layout's names (same order and types as passed to super).
    public final android.widget.ImageView actionIcon = imgIcon;
    public final android.widget.LinearLayout installButton = layoutContent;
    public final android.widget.TextView messageText = lblText;
    /**
     * The three listener fields are created on the first bind with a non-null fragment and then
     * kept, so later binds only retarget their value instead of allocating new listeners.
     */
    public ATMBioUseApplyBindingImpl.FragmentClickListener mFragmentClickListener;
    public InstallClickListener mInstallClickListener;
    public BackClickListener mBackClickListener;

    /**
     * All bits are set until the constructor's invalidateAll narrows this to the full-rebind bit
     * 0x8, so hasPendingBindings reports true from the start.
     */
    public long mDirtyFlags = -1;
    public ATMBioUseApplyBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * Slots 2, 4 and 3 go to the base class as the icon, the install layout and the message text;
     * slot 0 is the root layout and slot 1 the back icon.
     */
    private ATMBioUseApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.actionIcon.setTag(null);
        this.installButton.setTag(null);
        this.messageText.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Storing this under R.id.dataBinding lets a later lookup from the root view find this
        // same binding instance.
        root.setTag(R.id.dataBinding, this);
        // Sets only bit 0x8, which both masks in executeBindings include, so the first pass binds
        // listeners and text.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x8 alone is enough because both masks in
                // executeBindings (0xa and 0xd) contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is between a setter, field change or
            // invalidateAll and the next executeBindings, which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts only ids 2 and 4, the same ids the setters pass to notifyPropertyChanged; any
        // other id returns false and leaves the binding unchanged. A value of the wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((ATMBioUseApplyFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((ATMBioUseApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFragment(ATMBioUseApplyFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-wire the listeners (mask 0xa) without
            // re-reading the text (mask 0xd).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(ATMBioUseApplyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 only falls in mask 0xd, so a new view model re-reads and re-registers the
            // text LiveData but leaves the listeners as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the imageContentDescription LiveData registered in executeBindings,
        // is observed. A change with field id 0 sets bit 0x1 and returns true so the base class
        // schedules a rebind; any other slot or field id is ignored with false.
        switch (localFieldId) {
            case 0 :
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter or LiveData change that arrives while
            // binding sets fresh bits and gets its own pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ATMBioUseApplyFragment fragment = this.fragment;
        java.lang.String viewModelImageContentDescription = null;
        ATMBioUseApplyViewModel viewModel = this.viewModel;
        BackClickListener viewModelBackAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageContentDescription1 = null;
        ATMBioUseApplyBindingImpl.FragmentClickListener fragmentOnThrottledClickAndroidViewViewOnClickListener = null;
        InstallClickListener viewModelInstallAndroidViewViewOnClickListener = null;

        // Example: after setViewModel alone the flags are 0x4, and 0x4 & 0xa is 0, so this block
        // is skipped and the listener locals stay null. Those locals are only applied under the
        // same mask, so the attached listeners are not cleared.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null fragment the listener locals stay null, and the block below then
                // attaches null, which removes all three click listeners. Each listener's value is
                // only ever set here from a non-null fragment before it is attached.
                if (fragment != null) {
                    // read fragment.onClickBack
                    viewModelBackAndroidViewViewOnClickListener = mBackClickListener;
                    if (viewModelBackAndroidViewViewOnClickListener == null) {
                        viewModelBackAndroidViewViewOnClickListener = new BackClickListener();
                        mBackClickListener = viewModelBackAndroidViewViewOnClickListener;
                    }
                    viewModelBackAndroidViewViewOnClickListener.value = fragment;
                    // read fragment.onThrottledClick
                    fragmentOnThrottledClickAndroidViewViewOnClickListener = mFragmentClickListener;
                    if (fragmentOnThrottledClickAndroidViewViewOnClickListener == null) {
                        fragmentOnThrottledClickAndroidViewViewOnClickListener = new ATMBioUseApplyBindingImpl.FragmentClickListener();
                        mFragmentClickListener = fragmentOnThrottledClickAndroidViewViewOnClickListener;
                    }
                    fragmentOnThrottledClickAndroidViewViewOnClickListener.value = fragment;
                    viewModelInstallAndroidViewViewOnClickListener = mInstallClickListener;
                    if (viewModelInstallAndroidViewViewOnClickListener == null) {
                        viewModelInstallAndroidViewViewOnClickListener = new InstallClickListener();
                        mInstallClickListener = viewModelInstallAndroidViewViewOnClickListener;
                    }
                    viewModelInstallAndroidViewViewOnClickListener.value = fragment;
                }
        }
        // Mask 0xd covers the LiveData bit 0x1, the view model bit 0x4 and the full-rebind bit
        // 0x8.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageContentDescription
                    viewModelImageContentDescription1 = viewModel.imageContentDescription;
                }
                // Called even when the LiveData is null, so a previous registration in slot 0 is
                // dropped when the view model is gone or swapped. A non-null one is observed, and
                // its changes come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelImageContentDescription1);


                // A null view model or LiveData leaves the text null, and that null is still
                // passed to BindingAdapters.setText below.
                if (viewModelImageContentDescription1 != null) {
                    viewModelImageContentDescription = viewModelImageContentDescription1.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.actionIcon.setOnClickListener(fragmentOnThrottledClickAndroidViewViewOnClickListener);
            this.installButton.setOnClickListener(viewModelInstallAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setText(this.messageText, viewModelImageContentDescription);
        }
    }
    /**
     * Forwards back-icon clicks straight to onClickBack without the 500 ms check used by the
     * install listener.
     */
    public static final class BackClickListener implements android.view.View.OnClickListener{
        public ATMBioUseApplyFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Forwards action-icon clicks to the fragment's onThrottledClick; this listener applies no
     * timing check of its own.
     */
    public static final class FragmentClickListener implements android.view.View.OnClickListener{
        public ATMBioUseApplyFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onThrottledClick(arg0); 
        }
    }
    /**
     * Install button handler. On an accepted click it logs an analytics event and calls
     * startInstall. It then asks AppStoreComponentViewModel for the install status of the
     * fragment's activity and calls handleInstallStatusZero only when that status equals the
     * string "0"; a null status compares false.
     */
    public static final class InstallClickListener implements android.view.View.OnClickListener{
        public ATMBioUseApplyFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            ATMBioUseApplyFragment fragment = this.value;
            // ignore clicks that follow the previous one within 500 ms
            boolean throttled;
            // ClickDebouncer.lastClickTime is static and is also written by the finish screen's
            // listeners, so the window spans screens. Example: with the last accepted click at
            // 1000 ms, a click at 1300 gives 300 < 500 and is dropped without updating the time. A
            // click at 1500 gives exactly 500, passes, and moves the time to 1500.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                fragment.firebaseAnalyticsHelper.logEvent("ATMBioUseApplyFragment", "btn_install_click");
                fragment.startInstall();
                FragmentActivity activity = fragment.getActivity();
                if ("0".equals(AppStoreComponentViewModel.getInstallStatus(activity))) {
                    fragment.handleInstallStatusZero();
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.imageContentDescription
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds the repeal layout's back icon, action icon, install button and message text to its
 * fragment and view model. Setters and a LiveData change each set a dirty bit under the instance
 * lock and request a rebind. executeBindings consumes the bits, attaching three fragment-backed
 * click listeners when the fragment or full-rebind bit is set. It refreshes the message from
 * imageContentDescription when the LiveData, view model or full-rebind bit is set. The install
 * listener applies the shared 500 ms click window before logging, starting the install and
 * checking the install status.
 */
package app.cylazo.binding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentActivity;

import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseRepealFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioUseRepealViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel;

public final class ATMBioUseRepealBindingImpl extends ATMBioUseRepealBinding  {

    /**
     * Ten id-mapped views occupy slots 5 to 14; together with the tagged slots 0 to 4 they account
     * for the 15 slots requested from mapBindings.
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
     * Back icon taken from slot 1; it is the view that receives the back listener.
     */
    public final android.widget.ImageView mboundView1;
    /**
     * Created the first time a non-null fragment is bound and reused afterwards, with only their
     * value field retargeted.
     */
    public ATMBioUseRepealBindingImpl.FragmentClickListener mFragmentClickListener;
    public InstallClickListener mInstallClickListener;
    public BackClickListener mBackClickListener;

    /**
     * All bits are set before the constructor calls invalidateAll, which replaces them with 0x8.
     */
    public long mDirtyFlags = -1;
    public ATMBioUseRepealBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * Slot 2 becomes actionIcon, slot 4 installButton and slot 3 messageText in the base class.
     */
    private ATMBioUseRepealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Attaches this binding to the root view under R.id.dataBinding so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both executeBindings masks, 0xa and 0xd, so one pass does
                // all the work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 2 and 4 are handled, matching the setters' notifyPropertyChanged ids; others
        // return false. A mismatched type throws ClassCastException at the cast.
        if (2 == variableId) {
            setFragment((ATMBioUseRepealFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((ATMBioUseRepealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFragment(ATMBioUseRepealFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 selects only the listener work (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(ATMBioUseRepealViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects only the text work (mask 0xd), including re-registering the new view
            // model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the imageContentDescription LiveData. A field id 0 notice marks bit 0x1 and
        // returns true to get a rebind scheduled; everything else returns false.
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
            // Taking and zeroing the flags together under the lock keeps a change made during
            // binding from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ATMBioUseRepealFragment fragment = mFragment;
        ATMBioUseRepealViewModel viewModel = mViewModel;
        BackClickListener viewModelBackAndroidViewViewOnClickListener = null;
        java.lang.String viewModelImageContentDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageContentDescription1 = null;
        ATMBioUseRepealBindingImpl.FragmentClickListener fragmentOnThrottledClickAndroidViewViewOnClickListener = null;
        InstallClickListener viewModelInstallAndroidViewViewOnClickListener = null;

        // Example: the first pass after construction has flags 0x8, and both 0x8 & 0xa and 0x8 &
        // 0xd are non-zero, so listeners and text are bound. A LiveData change alone gives 0x1,
        // which fails 0xa and passes 0xd, so only the text is refreshed.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null fragment leaves the locals null, and null is then set on all three views,
                // removing their listeners. The value field is set only from a non-null fragment.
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
                        fragmentOnThrottledClickAndroidViewViewOnClickListener = new ATMBioUseRepealBindingImpl.FragmentClickListener();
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
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageContentDescription
                    viewModelImageContentDescription1 = viewModel.imageContentDescription;
                }
                // A null LiveData unregisters slot 0, so an old view model's LiveData stops
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelImageContentDescription1);


                // Without a view model or LiveData, the message is set to null.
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
     * Sends back-icon clicks to onClickBack, with no 500 ms check.
     */
    public static final class BackClickListener implements android.view.View.OnClickListener{
        public ATMBioUseRepealFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Sends action-icon clicks to onThrottledClick, with no timing check in the listener.
     */
    public static final class FragmentClickListener implements android.view.View.OnClickListener{
        public ATMBioUseRepealFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onThrottledClick(arg0); 
        }
    }
    /**
     * Install button handler. Accepted clicks log the analytics event, call startInstall, then
     * fetch the install status for the fragment's activity. handleInstallStatusZero runs only when
     * the status equals "0"; a null status compares false.
     */
    public static final class InstallClickListener implements android.view.View.OnClickListener{
        public ATMBioUseRepealFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            ATMBioUseRepealFragment fragment = this.value;
            // ignore clicks that follow the previous one within 500 ms
            boolean throttled;
            // The window uses the static ClickDebouncer.lastClickTime that the other screens'
            // listeners also update. A rejected click leaves the stored time unchanged, so it does
            // not extend the window.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                fragment.firebaseAnalyticsHelper.logEvent("ATMBioUseRepealFragment", "btn_install_click");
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

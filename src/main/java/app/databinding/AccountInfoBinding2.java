/*
 * Binds the account information screen to a fragment and a view model, and updates a view only
 * when one of its inputs is marked dirty. Setters and LiveData change callbacks OR bits into
 * mDirtyFlags and call requestRebind. executeBindings takes the mask and clears it under the lock,
 * reads only the inputs whose bits are set, and writes only the views those bits cover. Three
 * click listeners are created on first need, kept in fields and pointed at the current fragment on
 * each pass that covers it. The LiveData ids 0 and 1 registered in executeBindings are turned back
 * into bits 0x1 and 0x2 by onFieldChange.
 */
package app.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.AccountInfoViewModel;
import androidx.navigation.fragment.NavHostFragment;

/**口座情報一覧
 */
@SuppressWarnings("unchecked")
public final class AccountInfoBinding2 extends AccountInfoBinding  {

    /**
     * Maps the ids of views that have no binding expression to slots 7 to 15 of the bindings
     * array. Slots 0 to 6 hold the bound views, so mapBindings is asked for 16 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 7);
        sViewsWithIds.put(R.id.lbl_contractor_info_text, 8);
        sViewsWithIds.put(R.id.lbl_full_name_text, 9);
        sViewsWithIds.put(R.id.lbl_full_name, 10);
        sViewsWithIds.put(R.id.lbl_birth_day_text, 11);
        sViewsWithIds.put(R.id.lbl_account_management_text, 12);
        sViewsWithIds.put(R.id.list_account_area, 13);
        sViewsWithIds.put(R.id.lbl_account_add_text, 14);
        sViewsWithIds.put(R.id.img_add_indicator, 15);
    }
    // views
    @NonNull
    public final android.widget.ImageView backImage;
    /**
     * Like backImage, filled from the bindings array in the constructor (slot 3). It gets its text
     * from viewModel.nickname in executeBindings.
     */
    @NonNull
    public final android.widget.TextView nicknameText;
    // listeners
    public BackClickListener backClickListener;
    /**
     * Cached like backClickListener. It is created on the first pass that has a non-null fragment,
     * and after that only its fragment field is replaced.
     */
    public ActionClickListener actionClickListener;
    public AddAccountClickListener addAccountClickListener;
    /**
     * Bits are listed in the flag mapping at the end of the class. 0x10 is the full-rebind bit and
     * is part of every mask read in executeBindings().
     */
    public long mDirtyFlags = -1L;

    public AccountInfoBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Finds the views under root once and passes the 16-slot array to the private constructor,
        // so every cast there works on the same lookup.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private AccountInfoBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent, @NonNull Object[] bindings) {
        // Passes slots 5, 2, 4, 13 and 6 to the base constructor. If a slot holds a view that is
        // not of the cast type, a ClassCastException is thrown when the binding is created.
        super(bindingComponent, root, (LinearLayout) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[13]
            , (RelativeLayout) bindings[6]
            );
        // views with ids but without binding expressions
        ImageView imgAddIndicator = (ImageView) bindings[15];
        // These locals are cast but never stored. A layout whose view at one of these slots
        // changes type still fails here, even though nothing binds that view.
        ConstraintLayout layoutTitle = (ConstraintLayout) bindings[7];
        TextView lblAccountAddText = (TextView) bindings[14];
        TextView lblAccountManagementText = (TextView) bindings[12];
        TextView lblBirthDayText = (TextView) bindings[11];
        TextView lblContractorInfoText = (TextView) bindings[8];
        LinearLayout lblFullName = (LinearLayout) bindings[10];
        TextView lblFullNameText = (TextView) bindings[9];
        // Sets the plain tag of each bound view, and of the root at slot 0, to null, so no tag
        // value from the inflated layout stays on them.
        this.container.setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.emptyLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is where data binding
        // looks it up again for that root view.
        root.setTag(R.id.dataBinding, this);
        // This must stay last in the constructor. It replaces the initial -1 with the full-rebind
        // bit, so the first executeBindings() binds every view.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a change flagged while the views
        // are being written stays set and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so every step of this pass works with the same fragment and
        // view model even if a setter replaces them meanwhile.
        AccountInfoFragment fragment = this.fragment;
        AccountInfoViewModel viewModel = this.viewModel;
        BackClickListener backListener = null;
        ActionClickListener actionListener = null;
        AddAccountClickListener addAccountListener = null;
        // Keeps VISIBLE unless the 0x18 branch runs. It is written to the container only under
        // that same mask, so the default is never applied alone.
        int containerVisibility = View.VISIBLE;
        String errorMessageValue = null;
        String nicknameValue = null;

        // 0x14 is fragment (0x4) or full rebind (0x10). With a null fragment the three listeners
        // stay null, and the writes below clear all three click handlers.
        if ((dirtyFlags & 0x14L) != 0 && fragment != null) {
            backListener = backClickListener;
            if (backListener == null) {
                backListener = new BackClickListener();
                backClickListener = backListener;
            }
            // Only the fragment reference is replaced, so the views keep the same listener objects
            // across rebinds.
            backListener.fragment = fragment;
            actionListener = actionClickListener;
            if (actionListener == null) {
                actionListener = new ActionClickListener();
                actionClickListener = actionListener;
            }
            actionListener.fragment = fragment;
            addAccountListener = addAccountClickListener;
            if (addAccountListener == null) {
                addAccountListener = new AddAccountClickListener();
                addAccountClickListener = addAccountListener;
            }
            addAccountListener.fragment = fragment;
        }
        // 0x1b is the union of the three masks checked inside: errorMessage, nickname, viewModel
        // and full rebind.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is errorMessage (0x1), viewModel (0x8) or full rebind. A null viewModel gives a
            // null LiveData and a null text.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.errorMessage
                    androidx.lifecycle.MutableLiveData<String> viewModelErrorMessage = viewModel != null ? viewModel.errorMessage : null;

                // Id 0 must match case 0 in onFieldChange().
                updateLiveDataRegistration(0, viewModelErrorMessage);


                    // read viewModel.errorMessage value
                    errorMessageValue = viewModelErrorMessage != null ? viewModelErrorMessage.getValue() : null;
                }
            // 0x18 is viewModel or full rebind. initialized is read as a plain field and is not
            // observed, so a later change to it shows only after setViewModel or invalidateAll. A
            // null viewModel reads as false and hides the container.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read viewModel.initialized
                    boolean viewModelInitialized = viewModel != null ? viewModel.initialized : false;
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelInitialized) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.initialized ? View.VISIBLE : View.GONE
                    containerVisibility = viewModelInitialized ? View.VISIBLE : View.GONE;
                }
            // 0x1a is nickname (0x2), viewModel or full rebind. Id 1 must match case 1 in onFieldChange().
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.nickname
                    androidx.lifecycle.MutableLiveData<String> viewModelNickname = viewModel != null ? viewModel.nickname : null;

                // The registration under id 1 follows whichever nickname LiveData the current
                // viewModel holds, so after setViewModel the new one drives onFieldChange.
                updateLiveDataRegistration(1, viewModelNickname);


                    // read viewModel.nickname value
                    nicknameValue = viewModelNickname != null ? viewModelNickname.getValue() : null;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1
            this.container.setVisibility(containerVisibility);
        }
        // Uses the same 0x14 mask as the listener setup, so a null listener is written exactly
        // when the fragment was null on that pass.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1
            this.icon.setOnClickListener(actionListener);
            // icon gets the action listener, backImage the back listener and emptyLayout the
            // add-account listener.
            this.backImage.setOnClickListener(backListener);
            this.emptyLayout.setOnClickListener(addAccountListener);
        }
        // titleText shows the view model's errorMessage, written under the same 0x19 mask used to
        // read it.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1
            BindingAdapters.setText(this.titleText, errorMessageValue);
        }
        // nicknameText is rewritten on a nickname change (0x2) without touching titleText or the
        // container.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1
            BindingAdapters.setText(this.nicknameText, nicknameValue);
        }
    }
    // Listener Stub Implementations
    public static final class BackClickListener implements android.view.View.OnClickListener{
        /**
         * Set in executeBindings() only from a non-null fragment. onClick uses it without a check.
         */
        protected AccountInfoFragment fragment;

        /**
         * Returns the fragment from the last pass that had a non-null fragment, or null if no such
         * pass has run yet.
         */
        public AccountInfoFragment getFragment() {
                return fragment;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment's back handler.
            this.fragment.onClickBack(arg0);
        }
    }
    public static final class ActionClickListener implements android.view.View.OnClickListener{
        protected AccountInfoFragment fragment;

        public AccountInfoFragment getFragment() {
                return fragment;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // This listener makes no time check. The click goes straight to onThrottledClick.
            this.fragment.onThrottledClick(arg0);
        }
    }
    /**
     * Unlike the other two listeners, handles the click here: it debounces, logs an analytics
     * event and navigates.
     */
    public static final class AddAccountClickListener implements android.view.View.OnClickListener{
        protected AccountInfoFragment fragment;

        public AccountInfoFragment getFragment() {
                return fragment;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // ignore clicks within 500 ms of the previous one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // ClickDebouncer.lastClickTime is static and shared with HomeClickListener in
                // CtrTelMailDeleteFinishBinding, so a click accepted on either screen blocks the
                // other for 500 ms. Example: after a click accepted at 1000, a click at 1400 is
                // dropped without updating the time, and one at 1600 passes.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                // The event is logged before navigating, so it is recorded even if navigate
                // throws.
                this.fragment.getAnalyticsTracker().logEvent("AccountInfoFragment", "view_account_add_select");
                // findNavController walks up from the fragment to its NavHostFragment. navigate
                // throws if the current destination has no action with this id.
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_accountInfoFragment_to_addAccountFragment);
            }
        }
    }

    /**
     * Returns true while any bit is pending, including bits set during the last executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and onFieldChange handlers that write bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending bits. The full-rebind bit 0x10 is in every
            // mask in executeBindings, so the next pass covers them all anyway.
            mDirtyFlags = 16L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int arg1) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 for errorMessage and 1
        // for nickname. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<String>) obj, arg1);
            case 1 :
                return onChangeViewModelNickname((androidx.lifecycle.MutableLiveData<String>) obj, arg1);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<String> viewModelErrorMessage, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole LiveData value, marks the bit. Returning true
            // lets the base class request a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.lifecycle.MutableLiveData<String> viewModelNickname, int fieldId) {
        switch (fieldId) {
            // Marks 0x2, which alone matches only the 0x1a and 0x1b masks, so only nicknameText is
            // rewritten.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids 2 and 4 map to fragment and viewModel. A value of the wrong type for its id
        // throws ClassCastException, and an unknown id returns false and changes nothing.
        if (2 == variableId) {
            setFragment((AccountInfoFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((AccountInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setFragment(@Nullable AccountInfoFragment Fragment) {
        // The field is written before the bit, so the pass triggered below reads the new fragment.
        this.fragment = Fragment;
        synchronized(this) {
            // 0x4 alone selects only the listener steps (mask 0x14). The text and visibility steps
            // are not run.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 2 changed; 2 is the same id setVariable
        // uses for the fragment.
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AccountInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x18 and 0x1a, so a new view model rereads errorMessage,
            // initialized and nickname in one pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel.nickname
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.initialized ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.initialized ? View.VISIBLE : View.GONE
    flag mapping end*/
}

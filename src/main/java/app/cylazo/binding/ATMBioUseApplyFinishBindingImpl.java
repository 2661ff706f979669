/*
 * Binds the apply-finish layout to its fragment and view model. Setters and LiveData changes set
 * dirty bits under the instance lock and ask for a rebind. executeBindings takes the bits and
 * re-wires the action icon, ATM-menu and home click listeners when the fragment or full-rebind bit
 * is set. It re-reads the primary and secondary text LiveData independently, each on its own bit,
 * the view model bit or the full-rebind bit. The menu and home listeners share a 500 ms click
 * window with other screens through ClickDebouncer, then log an analytics event and launch a
 * coroutine task that receives the fragment.
 */
package app.cylazo.binding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.atm.listener.ApplyFinishMenuCoroutine;
import app.atm.listener.ApplyFinishToHomeTask;
import app.coroutine.CoroutineScopes;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseApplyFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioUseApplyFinishViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ATMBioUseApplyFinishBindingImpl extends ATMBioUseApplyFinishBinding  {

    /**
     * View ids fill slots 6 to 12 of a 13-slot bindings array. Slots 9 and 11 reach the base class
     * as the success image and the list, so those two come from ids rather than tags and are not
     * cleared in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.layout_system_information, 8);
        sViewsWithIds.put(R.id.img_success, 9);
        sViewsWithIds.put(R.id.lbl_success_text, 10);
        sViewsWithIds.put(R.id.list_utilization_request_item, 11);
        sViewsWithIds.put(R.id.lbl_des_text, 12);
    }
    /**
     * Listener instances kept across binds. mBackClickListener holds the AtmMenuClickListener that
     * executeBindings attaches to atmMenuButton.
     */
    public ATMBioUseApplyFinishBindingImpl.FragmentClickListener mFragmentClickListener;
    public HomeClickListener mHomeClickListener;
    public AtmMenuClickListener mBackClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x10.
     */
    public long mDirtyFlags = -1;
    public ATMBioUseApplyFinishBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * Slot 1 is the action icon, slots 4 and 5 the menu and home buttons, slots 2 and 3 the
     * primary and secondary text, and slot 0 the root layout.
     */
    private ATMBioUseApplyFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.actionIcon.setTag(null);
        this.atmMenuButton.setTag(null);
        this.homeButton.setTag(null);
        this.secondaryText.setTag(null);
        this.primaryText.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under R.id.dataBinding so it can be found from
        // that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask used by executeBindings (0x14, 0x1b, 0x19 and 0x1a),
                // so one pass refreshes all listeners and both texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ids 2 and 4 match the ids the setters report through notifyPropertyChanged. Unknown ids
        // return false, and a wrong value type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((ATMBioUseApplyFinishFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((ATMBioUseApplyFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFragment(ATMBioUseApplyFinishFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 only appears in mask 0x14, so a new fragment re-wires the listeners without
            // re-reading either text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(ATMBioUseApplyFinishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in 0x19 and 0x1a, so a new view model re-reads and re-registers both
            // text LiveData but leaves the listeners alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the primary text LiveData and slot 1 the secondary, as registered in
        // executeBindings. A whole-value change (field id 0) sets bit 0x1 or 0x2 and returns true
        // so a rebind is scheduled; anything else returns false.
        switch (localFieldId) {
            case 0 :
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed inside the lock, so bits set during this pass trigger a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ATMBioUseApplyFinishFragment fragment = mFragment;
        java.lang.String viewModelTextPrimaryText = null;
        ATMBioUseApplyFinishViewModel viewModel = mViewModel;
        AtmMenuClickListener viewModelResumonAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextPrimaryText1 = null;
        java.lang.String viewModelTextSecondaryText = null;
        HomeClickListener viewModelGoToAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextSecondaryText1 = null;
        ATMBioUseApplyFinishBindingImpl.FragmentClickListener fragmentOnThrottledClickAndroidViewViewOnClickListener = null;

        // Mask 0x14 is the fragment bit plus full rebind. With a null fragment the three locals
        // stay null, and the matching block below attaches null, removing the listeners. A
        // listener's value is only set here, from a non-null fragment.
        if ((dirtyFlags & 0x14L) != 0) {



                if (fragment != null) {
                    viewModelResumonAndroidViewViewOnClickListener = mBackClickListener;
                    if (viewModelResumonAndroidViewViewOnClickListener == null) {
                        viewModelResumonAndroidViewViewOnClickListener = new AtmMenuClickListener();
                        mBackClickListener = viewModelResumonAndroidViewViewOnClickListener;
                    }
                    viewModelResumonAndroidViewViewOnClickListener.value = fragment;
                    viewModelGoToAndroidViewViewOnClickListener = mHomeClickListener;
                    if (viewModelGoToAndroidViewViewOnClickListener == null) {
                        viewModelGoToAndroidViewViewOnClickListener = new HomeClickListener();
                        mHomeClickListener = viewModelGoToAndroidViewViewOnClickListener;
                    }
                    viewModelGoToAndroidViewViewOnClickListener.value = fragment;
                    // read fragment.onThrottledClick
                    fragmentOnThrottledClickAndroidViewViewOnClickListener = mFragmentClickListener;
                    if (fragmentOnThrottledClickAndroidViewViewOnClickListener == null) {
                        fragmentOnThrottledClickAndroidViewViewOnClickListener = new ATMBioUseApplyFinishBindingImpl.FragmentClickListener();
                        mFragmentClickListener = fragmentOnThrottledClickAndroidViewViewOnClickListener;
                    }
                    fragmentOnThrottledClickAndroidViewViewOnClickListener.value = fragment;
                }
        }
        // The outer mask 0x1b joins both text checks. Example: if only the secondary LiveData
        // changed, the flags are 0x2. Then 0x2 & 0x19 is 0, so the primary text and its slot-0
        // registration are untouched, while 0x2 & 0x1a is 2, so only the secondary text is re-read
        // and set.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textPrimaryText
                            viewModelTextPrimaryText1 = viewModel.getTextPrimaryText();
                        }
                        // Passing null when the view model is null drops the slot-0 observer;
                        // otherwise the LiveData is observed and its changes arrive as local field
                        // 0.
                        updateLiveDataRegistration(0, viewModelTextPrimaryText1);


                        if (viewModelTextPrimaryText1 != null) {
                            viewModelTextPrimaryText = viewModelTextPrimaryText1.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textSecondaryText
                            viewModelTextSecondaryText1 = viewModel.getTextSecondaryText();
                        }
                        // Does the same for slot 1 with the secondary text LiveData.
                        updateLiveDataRegistration(1, viewModelTextSecondaryText1);


                        if (viewModelTextSecondaryText1 != null) {
                            viewModelTextSecondaryText = viewModelTextSecondaryText1.getValue();
                        }
                }
        }
        // Uses the same mask as the listener block above, so listeners are applied only in passes
        // that computed them.
        if ((dirtyFlags & 0x14L) != 0) {

            this.actionIcon.setOnClickListener(fragmentOnThrottledClickAndroidViewViewOnClickListener);
            this.atmMenuButton.setOnClickListener(viewModelResumonAndroidViewViewOnClickListener);
            this.homeButton.setOnClickListener(viewModelGoToAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or LiveData sends null to BindingAdapters.setText.
            BindingAdapters.setText(this.secondaryText, viewModelTextSecondaryText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.setText(this.primaryText, viewModelTextPrimaryText);
        }
    }
    /**
     * ATM-menu button handler. The 500 ms check reads and writes the static
     * ClickDebouncer.lastClickTime, which is shared with the home listener and the apply screens,
     * so tapping home and then this button within 500 ms drops the second tap.
     */
    public static final class AtmMenuClickListener implements android.view.View.OnClickListener{
        public ATMBioUseApplyFinishFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            ATMBioUseApplyFinishFragment fragment = this.value;
            // ignore clicks that follow the previous one within 500 ms
            boolean throttled;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                fragment.firebaseAnalyticsHelper.logEvent("ATMBioUseApplyFinishFragment", "btn_to_atm_biometric_authentication_menu_click");
                // Each accepted click builds a new scope on the AppDispatchers dispatcher and
                // launches ApplyFinishMenuCoroutine for this fragment right away
                // (CoroutineStart.DEFAULT) with no extra context. onClick returns without waiting
                // for it.
                BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ApplyFinishMenuCoroutine(fragment).run(cont));
            }
        }
    }
    /**
     * Forwards action-icon clicks to onThrottledClick, with no timing check in this listener.
     */
    public static final class FragmentClickListener implements android.view.View.OnClickListener{
        public ATMBioUseApplyFinishFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onThrottledClick(arg0); 
        }
    }
    /**
     * Home button handler. It follows the same 500 ms window, analytics logging and launch pattern
     * as the menu listener but runs ApplyFinishToHomeTask.
     */
    public static final class HomeClickListener implements android.view.View.OnClickListener{
        public ATMBioUseApplyFinishFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            ATMBioUseApplyFinishFragment fragment = this.value;
            // ignore clicks that follow the previous one within 500 ms
            boolean throttled;
            // Example: with the last accepted click at 2000 ms, a tap at 2499 gives 499 < 500 and
            // is ignored without moving the time. A tap at 2500 is accepted and stores 2500.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                fragment.firebaseAnalyticsHelper.logEvent("ATMBioUseApplyFinishFragment", "btn_to_home_click");
                BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ApplyFinishToHomeTask(fragment).invoke(cont));
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.textPrimaryText
        flag 1 (0x2L): viewModel.textSecondaryText
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
